/*
 * Binds the rename dialog layout, rooted in a card, to an edit field, a guideline, an inner card
 * and three text views. inflate produces the view tree from the layout resource and passes it to
 * bind. bind resolves all six children by id in a fixed order; the first absent one aborts it with
 * a NullPointerException naming that id, and otherwise it builds an immutable instance. getRoot
 * returns the same card that was passed to bind.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class CustomDialogRenameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only editable view in this binding; it has type EditText.
   */
  @NonNull
  public final EditText edtNameFolderFile;

  @NonNull
  public final Guideline guideline6;

  /**
   * An inner card looked up by id beneath the root rather than taken from it, so it is a separate
   * view from rootView.
   */
  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView tvCancelRename;

  @NonNull
  public final TextView tvOkRename;

  @NonNull
  public final TextView tvTitleDialog;

  private CustomDialogRenameBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText edtNameFolderFile, @NonNull Guideline guideline6,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView tvCancelRename,
      @NonNull TextView tvOkRename, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.edtNameFolderFile = edtNameFolderFile;
    this.guideline6 = guideline6;
    this.materialCardView2 = materialCardView2;
    this.tvCancelRename = tvCancelRename;
    this.tvOkRename = tvOkRename;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is built with attach forced to false and then added with addView when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static CustomDialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in declaration order and each failure jumps past the return. If, say,
   * materialCardView2 is absent, edtNameFolderFile and guideline6 were found, id holds
   * R.id.materialCardView2, and the three text views are never searched.
   */
  @NonNull
  public static CustomDialogRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtNameFolderFile;
      EditText edtNameFolderFile = ViewBindings.findChildViewById(rootView, id);
      if (edtNameFolderFile == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tvCancelRename;
      TextView tvCancelRename = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRename == null) {
        break missingId;
      }

      id = R.id.tvOkRename;
      TextView tvOkRename = ViewBindings.findChildViewById(rootView, id);
      if (tvOkRename == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a layout with a different top element fails here,
      // after every child lookup has passed.
      return new CustomDialogRenameBinding((MaterialCardView) rootView, edtNameFolderFile,
          guideline6, materialCardView2, tvCancelRename, tvOkRename, tvTitleDialog);
    }
    // Converts the id left from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
