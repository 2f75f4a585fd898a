/*
 * Binds the views of the activity_video layout to typed final fields. The inflate overloads
 * produce the view tree and pass its root to bind, which checks eight required ids in order and
 * builds the binding only when all are present. The two included layouts, layoutNoFileFound and
 * layoutRescan, are each wrapped in their own binding class. A missing id makes bind throw with
 * that id's resource name.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adCollapseBanner;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View bgProgressVideo;

  @NonNull
  public final ImageView imvBackVideo;

  /**
   * The two included layouts are held as nested bindings, not Views. Both are built inside bind
   * from the views found under these ids.
   */
  @NonNull
  public final LayoutFinishedZeroFileFoundBinding layoutNoFileFound;

  @NonNull
  public final LayoutRescanBinding layoutRescan;

  @NonNull
  public final ProgressBar progressBarVideo;

  @NonNull
  public final RecyclerView rcvCollectionVideo;

  @NonNull
  public final TextView textView2;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adCollapseBanner, @NonNull View bgProgressVideo,
      @NonNull ImageView imvBackVideo, @NonNull LayoutFinishedZeroFileFoundBinding layoutNoFileFound,
      @NonNull LayoutRescanBinding layoutRescan, @NonNull ProgressBar progressBarVideo,
      @NonNull RecyclerView rcvCollectionVideo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adCollapseBanner = adCollapseBanner;
    this.bgProgressVideo = bgProgressVideo;
    this.imvBackVideo = imvBackVideo;
    this.layoutNoFileFound = layoutNoFileFound;
    this.layoutRescan = layoutRescan;
    this.progressBarVideo = progressBarVideo;
    this.rcvCollectionVideo = rcvCollectionVideo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the returned root is the layout's own. addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup, and a break leaves it on the first one that came back null.
    missingId: {
      id = R.id.adCollapseBanner;
      FrameLayout adCollapseBanner = ViewBindings.findChildViewById(rootView, id);
      if (adCollapseBanner == null) {
        break missingId;
      }

      id = R.id.bgProgressVideo;
      View bgProgressVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgProgressVideo == null) {
        break missingId;
      }

      id = R.id.imvBackVideo;
      ImageView imvBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvBackVideo == null) {
        break missingId;
      }

      id = R.id.layoutNoFileFound;
      View layoutNoFileFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFileFound == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the checks for layoutRescan and the
      // rest.
      LayoutFinishedZeroFileFoundBinding binding_layoutNoFileFound = LayoutFinishedZeroFileFoundBinding.bind(layoutNoFileFound);

      id = R.id.layoutRescan;
      View layoutRescan = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescan == null) {
        break missingId;
      }
      LayoutRescanBinding binding_layoutRescan = LayoutRescanBinding.bind(layoutRescan);

      id = R.id.progressBarVideo;
      ProgressBar progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.rcvCollectionVideo;
      RecyclerView rcvCollectionVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectionVideo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVideoBinding((ConstraintLayout) rootView, adCollapseBanner, bgProgressVideo,
          imvBackVideo, binding_layoutNoFileFound, binding_layoutRescan, progressBarVideo,
          rcvCollectionVideo, textView2);
    }
    // For example, if progressBarVideo is absent, the message ends with its resource name,
    // id/progressBarVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
