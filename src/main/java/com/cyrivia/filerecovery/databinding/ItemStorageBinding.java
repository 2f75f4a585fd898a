/*
 * Binds the item_storage layout. bind finds a checkbox, an image and four text views by id under a
 * ConstraintLayout root and passes them to the private constructor. The inflate overloads only
 * create the view tree and then defer to bind. Any missing id stops the process with an exception
 * that names it.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ItemStorageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbFileAndFolder;

  @NonNull
  public final ImageView imvItemStorage;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvDateCreateFile;

  @NonNull
  public final TextView tvNameFileOrFolder;

  @NonNull
  public final TextView tvNumberChildFile;

  private ItemStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFileAndFolder, @NonNull ImageView imvItemStorage,
      @NonNull TextView textView15, @NonNull TextView tvDateCreateFile,
      @NonNull TextView tvNameFileOrFolder, @NonNull TextView tvNumberChildFile) {
    this.rootView = rootView;
    this.cbFileAndFolder = cbFileAndFolder;
    this.imvItemStorage = imvItemStorage;
    this.textView15 = textView15;
    this.tvDateCreateFile = tvDateCreateFile;
    this.tvNameFileOrFolder = tvNameFileOrFolder;
    this.tvNumberChildFile = tvNumberChildFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is neither attached nor given parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; addView below does the attaching when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookup order decides which id the exception reports when more than one is absent:
    // cbFileAndFolder is checked first and tvNumberChildFile last.
    missingId: {
      id = R.id.cbFileAndFolder;
      // findChildViewById returns a generic type, so the cast to AppCompatCheckBox happens at this
      // assignment. A view with this id of another class would throw ClassCastException here
      // rather than return null.
      AppCompatCheckBox cbFileAndFolder = ViewBindings.findChildViewById(rootView, id);
      if (cbFileAndFolder == null) {
        break missingId;
      }

      id = R.id.imvItemStorage;
      ImageView imvItemStorage = ViewBindings.findChildViewById(rootView, id);
      if (imvItemStorage == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvDateCreateFile;
      TextView tvDateCreateFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreateFile == null) {
        break missingId;
      }

      id = R.id.tvNameFileOrFolder;
      TextView tvNameFileOrFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFileOrFolder == null) {
        break missingId;
      }

      id = R.id.tvNumberChildFile;
      TextView tvNumberChildFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChildFile == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null views.
      return new ItemStorageBinding((ConstraintLayout) rootView, cbFileAndFolder, imvItemStorage,
          textView15, tvDateCreateFile, tvNameFileOrFolder, tvNumberChildFile);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
