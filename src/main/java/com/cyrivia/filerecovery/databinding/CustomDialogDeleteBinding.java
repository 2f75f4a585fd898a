/*
 * Binds the delete dialog layout, whose root is a card, to two child cards, a guideline and two
 * text views. inflate turns the layout resource into views and passes the root to bind. bind
 * checks each child by id in the declared order and returns an instance only when all five exist;
 * otherwise it throws, naming the first one missing. The result is immutable, and getRoot returns
 * the same card that was bound.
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

public final class CustomDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id beneath the root. It is a separate view from rootView even though
   * both have type MaterialCardView.
   */
  @NonNull
  public final MaterialCardView btnCancelDel;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private CustomDialogDeleteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnCancelDel, @NonNull MaterialCardView btnDelete,
      @NonNull Guideline guideline3, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnCancelDel = btnCancelDel;
    this.btnDelete = btnDelete;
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
  public static CustomDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, so attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static CustomDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups share one id variable. If textView7 is absent, id still holds R.id.textView7 at
   * the break, so the message names it and textView8 is never searched.
   */
  @NonNull
  public static CustomDialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelDel;
      MaterialCardView btnCancelDel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // Only the root is cast; the children were already typed by the lookups above.
      return new CustomDialogDeleteBinding((MaterialCardView) rootView, btnCancelDel, btnDelete,
          guideline3, textView7, textView8);
    }
    // Builds the error from the resource name of the id that was last searched, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
