/*
 * Holds typed references to the views of the layout_size layout: a ConstraintLayout root with
 * three ImageViews and three TextViews, paired by the suffixes All, Newest and Oldest. Either
 * inflate overload creates the tree and passes it to bind. bind casts the root and resolves the
 * six children by id, stopping at the first one it cannot find. The private constructor only
 * stores what bind found, so a binding exists only when every view is present.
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

public final class LayoutSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, held under a second name; bind fills it from the same cast as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cslLayoutSize;

  @NonNull
  public final ImageView imvSelectAllSize;

  @NonNull
  public final ImageView imvSelectNewestSize;

  @NonNull
  public final ImageView imvSelectOldestSize;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final TextView tvNewestSize;

  @NonNull
  public final TextView tvOldestSize;

  private LayoutSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLayoutSize, @NonNull ImageView imvSelectAllSize,
      @NonNull ImageView imvSelectNewestSize, @NonNull ImageView imvSelectOldestSize,
      @NonNull TextView tvAllSize, @NonNull TextView tvNewestSize, @NonNull TextView tvOldestSize) {
    this.rootView = rootView;
    this.cslLayoutSize = cslLayoutSize;
    this.imvSelectAllSize = imvSelectAllSize;
    this.imvSelectNewestSize = imvSelectNewestSize;
    this.imvSelectOldestSize = imvSelectOldestSize;
    this.tvAllSize = tvAllSize;
    this.tvNewestSize = tvNewestSize;
    this.tvOldestSize = tvOldestSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no container layout params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root while parent still provides
    // layout params. The manual addView afterward needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any lookup
      // is tried.
      ConstraintLayout cslLayoutSize = (ConstraintLayout) rootView;

      // The three ImageViews are checked before the three TextViews. If imvSelectOldestSize and
      // tvAllSize are both absent, id is left at imvSelectOldestSize and that name goes into the
      // exception.
      id = R.id.imvSelectAllSize;
      ImageView imvSelectAllSize = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectAllSize == null) {
        break missingId;
      }

      id = R.id.imvSelectNewestSize;
      ImageView imvSelectNewestSize = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectNewestSize == null) {
        break missingId;
      }

      id = R.id.imvSelectOldestSize;
      ImageView imvSelectOldestSize = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectOldestSize == null) {
        break missingId;
      }

      id = R.id.tvAllSize;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      id = R.id.tvNewestSize;
      TextView tvNewestSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestSize == null) {
        break missingId;
      }

      id = R.id.tvOldestSize;
      TextView tvOldestSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOldestSize == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object as cslLayoutSize.
      return new LayoutSizeBinding((ConstraintLayout) rootView, cslLayoutSize, imvSelectAllSize,
          imvSelectNewestSize, imvSelectOldestSize, tvAllSize, tvNewestSize, tvOldestSize);
    }
    // The label exits with id unchanged since the failed lookup, so getResourceName reports
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
