/*
 * Wraps the confirm-replace dialog layout, whose root is a card, and gives callers typed
 * references to its guideline and four text views. Both inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind looks up each child by id in a fixed order and
 * either returns a fully filled instance or throws on the first child it cannot find. Every field
 * is final and set once by the private constructor, so no instance holds a partly bound layout.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class CustomDialogConfirmFileReplaceBinding implements ViewBinding {
  /**
   * Root passed to bind, typed as a MaterialCardView and reachable only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView tvCancelReplace;

  @NonNull
  public final TextView tvMessageDialogReplace;

  @NonNull
  public final TextView tvOkReplace;

  @NonNull
  public final TextView tvTitleDialog;

  private CustomDialogConfirmFileReplaceBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline6, @NonNull TextView tvCancelReplace,
      @NonNull TextView tvMessageDialogReplace, @NonNull TextView tvOkReplace,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.tvCancelReplace = tvCancelReplace;
    this.tvMessageDialogReplace = tvMessageDialogReplace;
    this.tvOkReplace = tvOkReplace;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogConfirmFileReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it; the root is never
   * attached there. It is added by hand when attachToParent is true, so parent must be non-null in
   * that case or addView fails.
   */
  @NonNull
  public static CustomDialogConfirmFileReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_confirm_file_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being searched, so leaving the labelled block early leaves it naming
   * the first absent view. For example, if guideline6 exists but tvCancelReplace does not, the
   * message names tvCancelReplace and the last three views are never searched.
   */
  @NonNull
  public static CustomDialogConfirmFileReplaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.tvCancelReplace;
      TextView tvCancelReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReplace == null) {
        break missingId;
      }

      id = R.id.tvMessageDialogReplace;
      TextView tvMessageDialogReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogReplace == null) {
        break missingId;
      }

      id = R.id.tvOkReplace;
      TextView tvOkReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvOkReplace == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new CustomDialogConfirmFileReplaceBinding((MaterialCardView) rootView, guideline6,
          tvCancelReplace, tvMessageDialogReplace, tvOkReplace, tvTitleDialog);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
