/*
 * Binds the views of the custom_dialog_back_recover_file layout, whose root is a MaterialCardView,
 * to typed final fields. The inflate overloads produce the unattached view tree and pass its root
 * to bind. bind looks up btnCancelBack and btnExit (both MaterialCardView), a Guideline and two
 * text views, in that order. If any id is not found, bind throws a NullPointerException naming it,
 * so a constructed binding has every field set.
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

public final class CustomDialogBackRecoverFileBinding implements ViewBinding {
  /**
   * Unlike the activity bindings above, the root here is a MaterialCardView, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnCancelBack;

  @NonNull
  public final MaterialCardView btnExit;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private CustomDialogBackRecoverFileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnCancelBack, @NonNull MaterialCardView btnExit,
      @NonNull Guideline guideline3, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnCancelBack = btnCancelBack;
    this.btnExit = btnExit;
    this.guideline3 = guideline3;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBackRecoverFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBackRecoverFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The optional addView below keeps the returned root as the card itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_back_recover_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBackRecoverFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancelBack;
      MaterialCardView btnCancelBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBack == null) {
        break missingId;
      }

      id = R.id.btnExit;
      MaterialCardView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; another root type fails here with
      // a ClassCastException.
      return new CustomDialogBackRecoverFileBinding((MaterialCardView) rootView, btnCancelBack,
          btnExit, guideline3, textView7, textView8);
    }
    // For example, a missing textView8 yields a message ending in id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
