/*
 * Holds typed references to the views of the layout_rescan layout: a RelativeLayout root with a
 * LinearLayout, an ImageView, a LottieAnimationView and four TextViews. Either inflate overload
 * builds the tree and passes it to bind. bind finds each child by id in a fixed order and throws
 * as soon as one is absent. The root is stored twice, as rootView behind getRoot and as the public
 * rlRescan field, and both refer to the same view.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.filerecovery.R;

public final class LayoutRescanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRescan;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieSun;

  /**
   * This is the same view as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRescan;

  @NonNull
  public final TextView tvFileFound;

  @NonNull
  public final TextView tvNumberFound;

  @NonNull
  public final TextView tvTapFile;

  @NonNull
  public final TextView tvTitleRescan;

  private LayoutRescanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnRescan,
      @NonNull ImageView ivIcon, @NonNull LottieAnimationView lottieSun,
      @NonNull RelativeLayout rlRescan, @NonNull TextView tvFileFound,
      @NonNull TextView tvNumberFound, @NonNull TextView tvTapFile,
      @NonNull TextView tvTitleRescan) {
    this.rootView = rootView;
    this.btnRescan = btnRescan;
    this.ivIcon = ivIcon;
    this.lottieSun = lottieSun;
    this.rlRescan = rlRescan;
    this.tvFileFound = tvFileFound;
    this.tvNumberFound = tvNumberFound;
    this.tvTapFile = tvTapFile;
    this.tvTitleRescan = tvTitleRescan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRescanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no container, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, which bind needs.
    // parent then only supplies layout params, and the add is done by hand; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_rescan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRescanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names. If btnRescan and tvTapFile
      // are both absent, the block exits at btnRescan, the first check.
      id = R.id.btnRescan;
      LinearLayout btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lottieSun;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to.
      LottieAnimationView lottieSun = ViewBindings.findChildViewById(rootView, id);
      if (lottieSun == null) {
        break missingId;
      }

      // The root cast comes after three lookups. A wrong root type is therefore reported only if
      // btnRescan, ivIcon and lottieSun are all found; otherwise the missing-view exception comes
      // first.
      RelativeLayout rlRescan = (RelativeLayout) rootView;

      id = R.id.tvFileFound;
      TextView tvFileFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFileFound == null) {
        break missingId;
      }

      id = R.id.tvNumberFound;
      TextView tvNumberFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFound == null) {
        break missingId;
      }

      id = R.id.tvTapFile;
      TextView tvTapFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTapFile == null) {
        break missingId;
      }

      id = R.id.tvTitleRescan;
      TextView tvTitleRescan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRescan == null) {
        break missingId;
      }

      return new LayoutRescanBinding((RelativeLayout) rootView, btnRescan, ivIcon, lottieSun,
          rlRescan, tvFileFound, tvNumberFound, tvTapFile, tvTitleRescan);
    }
    // Resolves the last id tried into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
