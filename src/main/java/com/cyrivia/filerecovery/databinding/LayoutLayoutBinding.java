/*
 * Binds the children of R.layout.layout_layout to typed final fields. inflate builds the view tree
 * and always passes its root to bind. bind looks up each required child by id and either returns a
 * filled instance or throws. The root ConstraintLayout is held twice, as rootView for getRoot and
 * as the public cslLayoutLayout.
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

public final class LayoutLayoutBinding implements ViewBinding {
  /**
   * Set from the same cast root as cslLayoutLayout, so the two fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLayoutLayout;

  @NonNull
  public final ImageView imvSelectFourColumns;

  @NonNull
  public final ImageView imvSelectThreeColumns;

  @NonNull
  public final ImageView imvSelectTwoColumns;

  @NonNull
  public final TextView tvFourColumns;

  @NonNull
  public final TextView tvThreeColumns;

  @NonNull
  public final TextView tvTwoColumns;

  /**
   * Only bind calls this, and only after all six child lookups found a view, so no field is null
   * here.
   */
  private LayoutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLayoutLayout, @NonNull ImageView imvSelectFourColumns,
      @NonNull ImageView imvSelectThreeColumns, @NonNull ImageView imvSelectTwoColumns,
      @NonNull TextView tvFourColumns, @NonNull TextView tvThreeColumns,
      @NonNull TextView tvTwoColumns) {
    this.rootView = rootView;
    this.cslLayoutLayout = cslLayoutLayout;
    this.imvSelectFourColumns = imvSelectFourColumns;
    this.imvSelectThreeColumns = imvSelectThreeColumns;
    this.imvSelectTwoColumns = imvSelectTwoColumns;
    this.tvFourColumns = tvFourColumns;
    this.tvThreeColumns = tvThreeColumns;
    this.tvTwoColumns = tvTwoColumns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent only supplies layout
    // params; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.layout_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any child is looked up.
      ConstraintLayout cslLayoutLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first missing id, so only that one id is
      // reported even if several views are absent.
      id = R.id.imvSelectFourColumns;
      ImageView imvSelectFourColumns = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectFourColumns == null) {
        break missingId;
      }

      id = R.id.imvSelectThreeColumns;
      ImageView imvSelectThreeColumns = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectThreeColumns == null) {
        break missingId;
      }

      id = R.id.imvSelectTwoColumns;
      ImageView imvSelectTwoColumns = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectTwoColumns == null) {
        break missingId;
      }

      id = R.id.tvFourColumns;
      TextView tvFourColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvFourColumns == null) {
        break missingId;
      }

      id = R.id.tvThreeColumns;
      TextView tvThreeColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeColumns == null) {
        break missingId;
      }

      id = R.id.tvTwoColumns;
      TextView tvTwoColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoColumns == null) {
        break missingId;
      }

      return new LayoutLayoutBinding((ConstraintLayout) rootView, cslLayoutLayout,
          imvSelectFourColumns, imvSelectThreeColumns, imvSelectTwoColumns, tvFourColumns,
          tvThreeColumns, tvTwoColumns);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTwoColumns gives a
    // message ending in id/tvTwoColumns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
