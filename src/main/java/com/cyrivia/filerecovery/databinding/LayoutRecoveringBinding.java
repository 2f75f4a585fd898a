/*
 * Holds typed references to the views of the layout_recovering layout: a ConstraintLayout root, a
 * ProgressBar and three TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind casts the root, looks up each child by id and hands them to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final and set once, so
 * a binding always points at the tree it was built from.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class LayoutRecoveringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root's own id; bind casts the one view
   * twice to fill both.
   */
  @NonNull
  public final ConstraintLayout cslRecovering;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvAmountFileRecover;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvTotalFileRecover;

  private LayoutRecoveringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRecovering, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvAmountFileRecover, @NonNull TextView tvDivide,
      @NonNull TextView tvTotalFileRecover) {
    this.rootView = rootView;
    this.cslRecovering = cslRecovering;
    this.pbLoading = pbLoading;
    this.tvAmountFileRecover = tvAmountFileRecover;
    this.tvDivide = tvDivide;
    this.tvTotalFileRecover = tvTotalFileRecover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecoveringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecoveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand still lets parent supply layout params, and
    // the returned view is the layout's root rather than parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_recovering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecoveringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout cslRecovering = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so if several views are absent the earliest is reported;
      // with tvDivide and tvTotalFileRecover both missing, the break happens at tvDivide.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvAmountFileRecover;
      TextView tvAmountFileRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFileRecover == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvTotalFileRecover;
      TextView tvTotalFileRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFileRecover == null) {
        break missingId;
      }

      return new LayoutRecoveringBinding((ConstraintLayout) rootView, cslRecovering, pbLoading,
          tvAmountFileRecover, tvDivide, tvTotalFileRecover);
    }
    // id still holds the value set just before the failed lookup, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
