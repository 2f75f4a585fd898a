/*
 * Wraps the rename-error dialog layout, rooted in a card, with typed access to its message, OK and
 * title text views. The inflate overloads create the views and defer to bind. bind fetches the
 * three children by id in order and either returns a complete binding or throws for the first
 * child it cannot find.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class CustomDialogErrorRenameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvMessageErrorReplace;

  @NonNull
  public final TextView tvOkErrorReplace;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private CustomDialogErrorRenameBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvMessageErrorReplace, @NonNull TextView tvOkErrorReplace,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvMessageErrorReplace = tvMessageErrorReplace;
    this.tvOkErrorReplace = tvOkErrorReplace;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogErrorRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added to the parent afterwards only when
   * asked, which requires a non-null parent.
   */
  @NonNull
  public static CustomDialogErrorRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_error_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as a single exit for every failed lookup. With tvMessageErrorReplace
   * absent, the break happens on the first check and neither later view is searched.
   */
  @NonNull
  public static CustomDialogErrorRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessageErrorReplace;
      TextView tvMessageErrorReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageErrorReplace == null) {
        break missingId;
      }

      id = R.id.tvOkErrorReplace;
      TextView tvOkErrorReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvOkErrorReplace == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException even when
      // all children exist.
      return new CustomDialogErrorRenameBinding((MaterialCardView) rootView, tvMessageErrorReplace,
          tvOkErrorReplace, tvTitleDialog);
    }
    // Only reached by a break, so id here is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
