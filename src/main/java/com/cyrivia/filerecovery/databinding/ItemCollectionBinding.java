/*
 * Binds an item layout with a FrameLayout root, unlike the ConstraintLayout roots of the other
 * bindings here. The root holds a RecyclerView and five TextViews exposed as final fields. Inflate
 * builds the view tree and bind resolves each child by id in a fixed order. Bind returns a fully
 * populated binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * getRoot returns this with its FrameLayout type, and bind casts the incoming view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageViewArrow;

  @NonNull
  public final RecyclerView rcvPreviewItem;

  @NonNull
  public final TextView tvClickCollection;

  @NonNull
  public final TextView tvCountSize;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitleCollection;

  /**
   * Parameter order mirrors the call in bind; five of the six children are TextViews, so a
   * reordering would compile and mix up fields.
   */
  private ItemCollectionBinding(@NonNull FrameLayout rootView, @NonNull TextView imageViewArrow,
      @NonNull RecyclerView rcvPreviewItem, @NonNull TextView tvClickCollection,
      @NonNull TextView tvCountSize, @NonNull TextView tvSelected,
      @NonNull TextView tvTitleCollection) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.rcvPreviewItem = rcvPreviewItem;
    this.tvClickCollection = tvClickCollection;
    this.tvCountSize = tvCountSize;
    this.tvSelected = tvSelected;
    this.tvTitleCollection = tvTitleCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root for bind; only the branch below
    // attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, and control
    // reaches the throw after it.
    missingId: {
      id = R.id.imageViewArrow;
      TextView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.rcvPreviewItem;
      RecyclerView rcvPreviewItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvPreviewItem == null) {
        break missingId;
      }

      id = R.id.tvClickCollection;
      TextView tvClickCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCollection == null) {
        break missingId;
      }

      id = R.id.tvCountSize;
      TextView tvCountSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSize == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitleCollection;
      TextView tvTitleCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollection == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemCollectionBinding((FrameLayout) rootView, imageViewArrow, rcvPreviewItem,
          tvClickCollection, tvCountSize, tvSelected, tvTitleCollection);
    }
    // Example: if tvSelected is absent, the four lookups before it passed, id is R.id.tvSelected,
    // and the message ends in id/tvSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
