/*
 * Binds the children of R.layout.layout_no_file_recovered to typed final fields. These are a
 * MaterialCardView, a Guideline and two TextViews inside a root ConstraintLayout. inflate creates
 * the tree and passes it to bind, which resolves each child by id. It then returns a binding
 * pointing at them, or throws naming the first missing id.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class LayoutNoFileRecoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crvScanFile;

  @NonNull
  public final ConstraintLayout cslNoFileRecovered;

  /**
   * A Guideline is a view too, so it must exist at this id like the visible children, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvScanFile;

  private LayoutNoFileRecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crvScanFile, @NonNull ConstraintLayout cslNoFileRecovered,
      @NonNull Guideline guideline5, @NonNull TextView textView12, @NonNull TextView tvScanFile) {
    this.rootView = rootView;
    this.crvScanFile = crvScanFile;
    this.cslNoFileRecovered = cslNoFileRecovered;
    this.guideline5 = guideline5;
    this.textView12 = textView12;
    this.tvScanFile = tvScanFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFileRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFileRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_file_recovered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFileRecoveredBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Here this lookup runs before the root cast. A root that lacks crvScanFile fails with the
      // missing-view NullPointerException even if it is not a ConstraintLayout.
      id = R.id.crvScanFile;
      MaterialCardView crvScanFile = ViewBindings.findChildViewById(rootView, id);
      if (crvScanFile == null) {
        break missingId;
      }

      // A root that passes the crvScanFile lookup but is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cslNoFileRecovered = (ConstraintLayout) rootView;

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvScanFile;
      TextView tvScanFile = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFile == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and cslNoFileRecovered hold the
      // same object.
      return new LayoutNoFileRecoveredBinding((ConstraintLayout) rootView, crvScanFile,
          cslNoFileRecovered, guideline5, textView12, tvScanFile);
    }
    // id still holds the failed lookup, so the message names it in package:type/entry form, for
    // example ending id/textView12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
