/*
 * Binds the create-folder error dialog layout, rooted in a card, to three typed text views.
 * inflate builds the tree from the layout resource and hands it to bind, which finds each child by
 * id and only builds an instance once all three are present. A missing child ends in a
 * NullPointerException naming that child's resource.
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

public final class CustomDialogCreateFolderErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvOkError;

  @NonNull
  public final TextView tvPathFolderExist;

  @NonNull
  public final TextView tvTitleDialog;

  private CustomDialogCreateFolderErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvOkError, @NonNull TextView tvPathFolderExist,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvOkError = tvOkError;
    this.tvPathFolderExist = tvPathFolderExist;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CustomDialogCreateFolderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCreateFolderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root matching layout params;
    // attachment then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_create_folder_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tvOkError, tvPathFolderExist, tvTitleDialog, and the first null stops
   * the search. So if only tvTitleDialog is absent, the first two are found and the error names
   * tvTitleDialog.
   */
  @NonNull
  public static CustomDialogCreateFolderErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOkError;
      TextView tvOkError = ViewBindings.findChildViewById(rootView, id);
      if (tvOkError == null) {
        break missingId;
      }

      id = R.id.tvPathFolderExist;
      TextView tvPathFolderExist = ViewBindings.findChildViewById(rootView, id);
      if (tvPathFolderExist == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Casting the root rather than searching it means the layout's top element must be a
      // MaterialCardView.
      return new CustomDialogCreateFolderErrorBinding((MaterialCardView) rootView, tvOkError,
          tvPathFolderExist, tvTitleDialog);
    }
    // The label's break skips the return, so this line runs only when some lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
