/*
 * Binds the views of the custom_dialog_close_app layout to typed final fields under a
 * MaterialCardView root. The inflate overloads inflate it without attaching, add it to a parent
 * only when asked, and pass the root to bind. bind looks up btnCancelExitApp, btnLeaveExitApp,
 * guideline3 and textView7 in that order. A missing id ends the lookup with a NullPointerException
 * carrying its resource name.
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

public final class CustomDialogCloseAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnCancelExitApp;

  @NonNull
  public final MaterialCardView btnLeaveExitApp;

  /**
   * Required like the visible views: if this Guideline is absent from the layout, bind throws.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textView7;

  private CustomDialogCloseAppBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnCancelExitApp, @NonNull MaterialCardView btnLeaveExitApp,
      @NonNull Guideline guideline3, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnCancelExitApp = btnCancelExitApp;
    this.btnLeaveExitApp = btnLeaveExitApp;
    this.guideline3 = guideline3;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCloseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCloseAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always names the lookup in progress, so on a break it identifies the first absent view.
    missingId: {
      id = R.id.btnCancelExitApp;
      MaterialCardView btnCancelExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelExitApp == null) {
        break missingId;
      }

      id = R.id.btnLeaveExitApp;
      MaterialCardView btnLeaveExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveExitApp == null) {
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

      // Reached only when all four views were found. The cast requires a MaterialCardView root.
      return new CustomDialogCloseAppBinding((MaterialCardView) rootView, btnCancelExitApp,
          btnLeaveExitApp, guideline3, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it on and never return a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
