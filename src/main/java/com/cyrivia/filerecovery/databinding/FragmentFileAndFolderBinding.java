/*
 * Binds the file-and-folder fragment layout, rooted in a ConstraintLayout, to ten typed children:
 * an inner layout, a guideline, six image views, a RecyclerView and a text view. inflate builds
 * the views from the layout resource and passes the root to bind. bind looks up each child by id
 * in declaration order, stopping at the first one missing and throwing a NullPointerException that
 * names it. When all ten are found, they and the root go to the private constructor, and the
 * result is immutable.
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

public final class FragmentFileAndFolderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, the same type as the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id beneath the root; it is a separate view from rootView
   * even though both share this type.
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
  public final ImageView imvFileNotFound;

  @NonNull
  public final ImageView imvMove;

  @NonNull
  public final ImageView imvRename;

  @NonNull
  public final ImageView imvShare;

  /**
   * The binding only holds the list view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvStorage;

  @NonNull
  public final TextView tvNoFileFound;

  /**
   * Takes the root and ten children in the same order bind finds them; changing the order of these
   * parameters means changing the return call in bind to match.
   */
  private FragmentFileAndFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslHandleFileAndFolder, @NonNull Guideline guideline4,
      @NonNull ImageView imvCopy, @NonNull ImageView imvDelete, @NonNull ImageView imvFileNotFound,
      @NonNull ImageView imvMove, @NonNull ImageView imvRename, @NonNull ImageView imvShare,
      @NonNull RecyclerView rcvStorage, @NonNull TextView tvNoFileFound) {
    this.rootView = rootView;
    this.cslHandleFileAndFolder = cslHandleFileAndFolder;
    this.guideline4 = guideline4;
    this.imvCopy = imvCopy;
    this.imvDelete = imvDelete;
    this.imvFileNotFound = imvFileNotFound;
    this.imvMove = imvMove;
    this.imvRename = imvRename;
    this.imvShare = imvShare;
    this.rcvStorage = rcvStorage;
    this.tvNoFileFound = tvNoFileFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentFileAndFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching is done by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentFileAndFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_and_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten lookups share one id variable. For example, if imvMove is missing, the four views
   * before it are found, the break leaves id at R.id.imvMove, the message names that id, and
   * imvRename through tvNoFileFound are never searched.
   */
  @NonNull
  public static FragmentFileAndFolderBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.imvFileNotFound;
      ImageView imvFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imvFileNotFound == null) {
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

      id = R.id.rcvStorage;
      RecyclerView rcvStorage = ViewBindings.findChildViewById(rootView, id);
      if (rcvStorage == null) {
        break missingId;
      }

      id = R.id.tvNoFileFound;
      TextView tvNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFileFound == null) {
        break missingId;
      }

      // The root is cast, not searched, so its type must match ConstraintLayout or this throws
      // ClassCastException after all lookups pass.
      return new FragmentFileAndFolderBinding((ConstraintLayout) rootView, cslHandleFileAndFolder,
          guideline4, imvCopy, imvDelete, imvFileNotFound, imvMove, imvRename, imvShare, rcvStorage,
          tvNoFileFound);
    }
    // Reached only via a break, so the name looked up is always that of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
