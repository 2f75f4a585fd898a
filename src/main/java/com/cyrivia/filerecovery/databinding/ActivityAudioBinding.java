/*
 * Wraps the view tree of the activity_audio layout so callers reach its children through typed
 * fields instead of repeated id lookups. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up each required child once, wraps the two included sub-layouts in
 * their own binding objects, and hands everything to the private constructor. Because bind throws
 * on the first absent id, an instance that exists never holds a null field, and getRoot returns
 * the same root that was bound.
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

/**
 * Instances come only from inflate or bind, since the constructor is private, so every field has
 * passed the null checks before it is stored.
 */
public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adCollapseBanner;

  @NonNull
  public final View bgProgressAudio;

  @NonNull
  public final ImageView imvBackVideo;

  /**
   * Holds the binding of the included layout rather than its raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutFinishedZeroFileFoundBinding layoutNoFileFound;

  @NonNull
  public final LayoutRescanBinding layoutRescan;

  @NonNull
  public final ProgressBar progressBarAudio;

  @NonNull
  public final RecyclerView rcvCollectionAudio;

  @NonNull
  public final TextView textView2;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adCollapseBanner, @NonNull View bgProgressAudio,
      @NonNull ImageView imvBackVideo, @NonNull LayoutFinishedZeroFileFoundBinding layoutNoFileFound,
      @NonNull LayoutRescanBinding layoutRescan, @NonNull ProgressBar progressBarAudio,
      @NonNull RecyclerView rcvCollectionAudio, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adCollapseBanner = adCollapseBanner;
    this.bgProgressAudio = bgProgressAudio;
    this.imvBackVideo = imvBackVideo;
    this.layoutNoFileFound = layoutNoFileFound;
    this.layoutRescan = layoutRescan;
    this.progressBarAudio = progressBarAudio;
    this.rcvCollectionAudio = rcvCollectionAudio;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root and not the parent, while parent still supplies layout params. Passing
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adCollapseBanner;
      // Lookups run in field order: if both bgProgressAudio and textView2 are absent, the
      // exception names bgProgressAudio because it is checked first.
      FrameLayout adCollapseBanner = ViewBindings.findChildViewById(rootView, id);
      if (adCollapseBanner == null) {
        break missingId;
      }

      id = R.id.bgProgressAudio;
      View bgProgressAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgProgressAudio == null) {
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
      // The included layout is wrapped right after it is found; checking the views inside it is
      // left to LayoutFinishedZeroFileFoundBinding.bind.
      LayoutFinishedZeroFileFoundBinding binding_layoutNoFileFound = LayoutFinishedZeroFileFoundBinding.bind(layoutNoFileFound);

      id = R.id.layoutRescan;
      View layoutRescan = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescan == null) {
        break missingId;
      }
      LayoutRescanBinding binding_layoutRescan = LayoutRescanBinding.bind(layoutRescan);

      id = R.id.progressBarAudio;
      ProgressBar progressBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.rcvCollectionAudio;
      RecyclerView rcvCollectionAudio = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectionAudio == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAudioBinding((ConstraintLayout) rootView, adCollapseBanner,
          bgProgressAudio, imvBackVideo, binding_layoutNoFileFound, binding_layoutRescan,
          progressBarAudio, rcvCollectionAudio, textView2);
    }
    // id still holds the value assigned just before the break, so getResourceName turns it into
    // the full resource name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
