/*
 * Gives a fragment typed access to a layout with a RecyclerView, a Guideline, a nested
 * ConstraintLayout, six ImageViews and a TextView under a ConstraintLayout root. Every instance is
 * created through bind, either on an existing view or after one of the inflate overloads. Bind
 * checks the ten required children one by one in a fixed order and throws on the first absent one,
 * so a returned binding has every field set. The fields are public and final: callers use the
 * views directly but cannot swap them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own id, unlike the root itself, so the layout must contain a separate
   * view with this id below the root.
   */
  @NonNull
  public final ConstraintLayout cslHandleFileAndFolder;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imvCopy;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvFileNotFoundSearch;

  @NonNull
  public final ImageView imvMove;

  @NonNull
  public final ImageView imvRename;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final RecyclerView rcvStorageSearch;

  @NonNull
  public final TextView tvNoFileFoundSearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslHandleFileAndFolder, @NonNull Guideline guideline4,
      @NonNull ImageView imvCopy, @NonNull ImageView imvDelete,
      @NonNull ImageView imvFileNotFoundSearch, @NonNull ImageView imvMove,
      @NonNull ImageView imvRename, @NonNull ImageView imvShare,
      @NonNull RecyclerView rcvStorageSearch, @NonNull TextView tvNoFileFoundSearch) {
    this.rootView = rootView;
    this.cslHandleFileAndFolder = cslHandleFileAndFolder;
    this.guideline4 = guideline4;
    this.imvCopy = imvCopy;
    this.imvDelete = imvDelete;
    this.imvFileNotFoundSearch = imvFileNotFoundSearch;
    this.imvMove = imvMove;
    this.imvRename = imvRename;
    this.imvShare = imvShare;
    this.rcvStorageSearch = rcvStorageSearch;
    this.tvNoFileFoundSearch = tvNoFileFoundSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this form never touches a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root equal to the inflated layout, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order matters only for reporting: when several views are missing, the first absent
    // one in this sequence is the one named.
    missingId: {
      id = R.id.cslHandleFileAndFolder;
      ConstraintLayout cslHandleFileAndFolder = ViewBindings.findChildViewById(rootView, id);
      if (cslHandleFileAndFolder == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imvCopy;
      ImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imvFileNotFoundSearch;
      ImageView imvFileNotFoundSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvFileNotFoundSearch == null) {
        break missingId;
      }

      id = R.id.imvMove;
      ImageView imvMove = ViewBindings.findChildViewById(rootView, id);
      if (imvMove == null) {
        break missingId;
      }

      id = R.id.imvRename;
      ImageView imvRename = ViewBindings.findChildViewById(rootView, id);
      if (imvRename == null) {
        break missingId;
      }

      id = R.id.imvShare;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.rcvStorageSearch;
      RecyclerView rcvStorageSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvStorageSearch == null) {
        break missingId;
      }

      id = R.id.tvNoFileFoundSearch;
      TextView tvNoFileFoundSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFileFoundSearch == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cslHandleFileAndFolder,
          guideline4, imvCopy, imvDelete, imvFileNotFoundSearch, imvMove, imvRename, imvShare,
          rcvStorageSearch, tvNoFileFoundSearch);
    }
    // Example: if imvShare is removed from the layout, the seven lookups before it succeed, id
    // equals R.id.imvShare, and the message ends in id/imvShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
