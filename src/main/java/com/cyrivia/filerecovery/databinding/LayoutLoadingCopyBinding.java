/*
 * Binds the children of R.layout.layout_loading_copy to typed final fields. These are a back
 * ImageView, a Material LinearProgressIndicator, four TextViews and a plain View inside a root
 * ConstraintLayout. Both inflate overloads create the tree and route it through bind, which finds
 * each child by id in a fixed order and throws on the first one missing. rootView and
 * cslLoadingCopy refer to the same root object.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cyrivia.filerecovery.R;

/**
 * Instances come only from bind, called directly on an existing view or through either inflate
 * overload.
 */
public final class LayoutLoadingCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLoadingCopy;

  @NonNull
  public final ImageView imvBackLoadingCopy;

  @NonNull
  public final LinearProgressIndicator progressBarLinearCopy;

  @NonNull
  public final TextView tvCategoryLoading;

  @NonNull
  public final TextView tvLoadPercentage;

  @NonNull
  public final TextView tvNameFileCopy;

  @NonNull
  public final TextView tvTitleLoading;

  /**
   * Typed as plain View, so bind accepts any view class found at this id.
   */
  @NonNull
  public final View view2;

  /**
   * Arguments are matched by position, and the four TextView parameters share a type, so swapping
   * two of them would compile and bind the fields to the wrong views.
   */
  private LayoutLoadingCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLoadingCopy, @NonNull ImageView imvBackLoadingCopy,
      @NonNull LinearProgressIndicator progressBarLinearCopy,
      @NonNull TextView tvCategoryLoading, @NonNull TextView tvLoadPercentage,
      @NonNull TextView tvNameFileCopy, @NonNull TextView tvTitleLoading, @NonNull View view2) {
    this.rootView = rootView;
    this.cslLoadingCopy = cslLoadingCopy;
    this.imvBackLoadingCopy = imvBackLoadingCopy;
    this.progressBarLinearCopy = progressBarLinearCopy;
    this.tvCategoryLoading = tvCategoryLoading;
    this.tvLoadPercentage = tvLoadPercentage;
    this.tvNameFileCopy = tvNameFileCopy;
    this.tvTitleLoading = tvTitleLoading;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below, so the parent, if any, only provides layout
    // params.
    View root = inflater.inflate(R.layout.layout_loading_copy, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCopyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is used directly rather than looked up, because findChildViewById searches only
      // beneath the root.
      ConstraintLayout cslLoadingCopy = (ConstraintLayout) rootView;

      id = R.id.imvBackLoadingCopy;
      ImageView imvBackLoadingCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvBackLoadingCopy == null) {
        break missingId;
      }

      id = R.id.progressBarLinearCopy;
      // findChildViewById returns the type of the variable it is assigned to. A view at this id
      // that is not a LinearProgressIndicator therefore throws ClassCastException here instead of
      // giving null.
      LinearProgressIndicator progressBarLinearCopy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLinearCopy == null) {
        break missingId;
      }

      id = R.id.tvCategoryLoading;
      TextView tvCategoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadPercentage;
      TextView tvLoadPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPercentage == null) {
        break missingId;
      }

      id = R.id.tvNameFileCopy;
      TextView tvNameFileCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFileCopy == null) {
        break missingId;
      }

      id = R.id.tvTitleLoading;
      TextView tvTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLoading == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutLoadingCopyBinding((ConstraintLayout) rootView, cslLoadingCopy,
          imvBackLoadingCopy, progressBarLinearCopy, tvCategoryLoading, tvLoadPercentage,
          tvNameFileCopy, tvTitleLoading, view2);
    }
    // Only reached through a break, with id still holding the lookup that failed; a missing view2,
    // for example, gives a message ending id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
