/*
 * Binds the layout_finished_zero_file_found layout. bind uses the root ConstraintLayout directly
 * as cslNoFileFound and finds an image and three text views below it by id. Both inflate overloads
 * finish in bind. A missing child id ends in an exception that names it, not a partial binding.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class LayoutFinishedZeroFileFoundBinding implements ViewBinding {
  /**
   * The same object as cslNoFileFound, since bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslNoFileFound;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvNameZeroFile;

  private LayoutFinishedZeroFileFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslNoFileFound, @NonNull ImageView imageView3,
      @NonNull TextView textView11, @NonNull TextView textView9,
      @NonNull TextView tvNameZeroFile) {
    this.rootView = rootView;
    this.cslNoFileFound = cslNoFileFound;
    this.imageView3 = imageView3;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.tvNameZeroFile = tvNameZeroFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishedZeroFileFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishedZeroFileFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_finished_zero_file_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishedZeroFileFoundBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root doubles as cslNoFileFound, so this field needs no lookup and cannot be missing. A
      // non-ConstraintLayout root throws ClassCastException here, before any id is checked.
      ConstraintLayout cslNoFileFound = (ConstraintLayout) rootView;

      // The four lookups run in a fixed order; the first absent one is the id reported.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvNameZeroFile;
      TextView tvNameZeroFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameZeroFile == null) {
        break missingId;
      }

      return new LayoutFinishedZeroFileFoundBinding((ConstraintLayout) rootView, cslNoFileFound,
          imageView3, textView11, textView9, tvNameZeroFile);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
