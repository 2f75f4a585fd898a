/*
 * Binds the children of R.layout.layout_recover_success to typed final fields. These include image
 * views, three plain Views, a Lottie animation view, two TemplateView instances from the ads
 * package, and paired FrameLayout and RelativeLayout containers under a root ConstraintLayout.
 * inflate builds the tree and always hands its root to bind. bind resolves 27 children by id in a
 * fixed order, reuses the cast root as cslRecoverSuccess, and passes them all by position to the
 * private constructor. Any missing id ends binding with a NullPointerException naming it, so a
 * partly filled instance is never returned.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

/**
 * Holds direct references only and does no lookups after construction, so a view later removed
 * from the tree stays referenced here.
 */
public final class LayoutRecoverSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRecoverSuccess;

  @NonNull
  public final ImageView imvBackRecoverSuccess;

  @NonNull
  public final ImageView imvHome;

  @NonNull
  public final ImageView ivmArrowAudio;

  @NonNull
  public final ImageView ivmArrowRecover;

  @NonNull
  public final ImageView ivmArrowVideo;

  @NonNull
  public final ImageView ivmAudio;

  @NonNull
  public final ImageView ivmRecover;

  @NonNull
  public final ImageView ivmVideo;

  /**
   * lightView, lightViewAudio and lightViewVideo are typed as plain View, so bind accepts any view
   * class at their ids.
   */
  @NonNull
  public final View lightView;

  @NonNull
  public final View lightViewAudio;

  @NonNull
  public final View lightViewVideo;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * bind only casts the view at this id to TemplateView; any setup of the template is left to
   * callers.
   */
  @NonNull
  public final TemplateView myTemplatePhoto;

  @NonNull
  public final TemplateView myTemplateVideo;

  /**
   * Each rlContinue name comes in two forms: the singular id is read as a FrameLayout and the
   * plural id as a RelativeLayout. These are separate views, so callers must pick the one whose
   * type they need.
   */
  @NonNull
  public final FrameLayout rlContinueAudio;

  @NonNull
  public final RelativeLayout rlContinueAudios;

  @NonNull
  public final FrameLayout rlContinueRecovered;

  @NonNull
  public final RelativeLayout rlContinueRecovereds;

  @NonNull
  public final FrameLayout rlContinueVideo;

  @NonNull
  public final RelativeLayout rlContinueVideos;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSaveTo;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvView;

  /**
   * Takes 29 parameters matched by position. The adjacent ImageView, View, FrameLayout,
   * RelativeLayout and TextView runs each share a type, so a reordered argument still compiles and
   * binds a field to the wrong view.
   */
  private LayoutRecoverSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRecoverSuccess, @NonNull ImageView imvBackRecoverSuccess,
      @NonNull ImageView imvHome, @NonNull ImageView ivmArrowAudio,
      @NonNull ImageView ivmArrowRecover, @NonNull ImageView ivmArrowVideo,
      @NonNull ImageView ivmAudio, @NonNull ImageView ivmRecover, @NonNull ImageView ivmVideo,
      @NonNull View lightView, @NonNull View lightViewAudio, @NonNull View lightViewVideo,
      @NonNull LinearLayout llContinue, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TemplateView myTemplatePhoto, @NonNull TemplateView myTemplateVideo,
      @NonNull FrameLayout rlContinueAudio, @NonNull RelativeLayout rlContinueAudios,
      @NonNull FrameLayout rlContinueRecovered, @NonNull RelativeLayout rlContinueRecovereds,
      @NonNull FrameLayout rlContinueVideo, @NonNull RelativeLayout rlContinueVideos,
      @NonNull TextView textView3, @NonNull TextView tvContinue, @NonNull TextView tvResult,
      @NonNull TextView tvSaveTo, @NonNull TextView tvSuccess, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.cslRecoverSuccess = cslRecoverSuccess;
    this.imvBackRecoverSuccess = imvBackRecoverSuccess;
    this.imvHome = imvHome;
    this.ivmArrowAudio = ivmArrowAudio;
    this.ivmArrowRecover = ivmArrowRecover;
    this.ivmArrowVideo = ivmArrowVideo;
    this.ivmAudio = ivmAudio;
    this.ivmRecover = ivmRecover;
    this.ivmVideo = ivmVideo;
    this.lightView = lightView;
    this.lightViewAudio = lightViewAudio;
    this.lightViewVideo = lightViewVideo;
    this.llContinue = llContinue;
    this.lottieAnimationView = lottieAnimationView;
    this.myTemplatePhoto = myTemplatePhoto;
    this.myTemplateVideo = myTemplateVideo;
    this.rlContinueAudio = rlContinueAudio;
    this.rlContinueAudios = rlContinueAudios;
    this.rlContinueRecovered = rlContinueRecovered;
    this.rlContinueRecovereds = rlContinueRecovereds;
    this.rlContinueVideo = rlContinueVideo;
    this.rlContinueVideos = rlContinueVideos;
    this.textView3 = textView3;
    this.tvContinue = tvContinue;
    this.tvResult = tvResult;
    this.tvSaveTo = tvSaveTo;
    this.tvSuccess = tvSuccess;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in cslRecoverSuccess.
    return rootView;
  }

  @NonNull
  public static LayoutRecoverSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params, for
    // callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecoverSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when given, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_recover_success, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecoverSuccessBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root of another class throws ClassCastException before any of
      // the 27 lookups run.
      ConstraintLayout cslRecoverSuccess = (ConstraintLayout) rootView;

      // bind stops at the first null in this sequence, so if both tvResult and tvView are missing,
      // only tvResult is reported.
      id = R.id.imvBackRecoverSuccess;
      ImageView imvBackRecoverSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvBackRecoverSuccess == null) {
        break missingId;
      }

      id = R.id.imvHome;
      ImageView imvHome = ViewBindings.findChildViewById(rootView, id);
      if (imvHome == null) {
        break missingId;
      }

      id = R.id.ivmArrowAudio;
      ImageView ivmArrowAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivmArrowAudio == null) {
        break missingId;
      }

      id = R.id.ivmArrowRecover;
      ImageView ivmArrowRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivmArrowRecover == null) {
        break missingId;
      }

      id = R.id.ivmArrowVideo;
      ImageView ivmArrowVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivmArrowVideo == null) {
        break missingId;
      }

      id = R.id.ivmAudio;
      ImageView ivmAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivmAudio == null) {
        break missingId;
      }

      id = R.id.ivmRecover;
      ImageView ivmRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivmRecover == null) {
        break missingId;
      }

      id = R.id.ivmVideo;
      ImageView ivmVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivmVideo == null) {
        break missingId;
      }

      id = R.id.lightView;
      View lightView = ViewBindings.findChildViewById(rootView, id);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.lightViewAudio;
      View lightViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (lightViewAudio == null) {
        break missingId;
      }

      id = R.id.lightViewVideo;
      View lightViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (lightViewVideo == null) {
        break missingId;
      }

      id = R.id.llContinue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The assigned type drives an unchecked cast. A view at this id that is not a
      // LottieAnimationView throws ClassCastException here instead of taking the missing-view
      // path.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.myTemplatePhoto;
      TemplateView myTemplatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (myTemplatePhoto == null) {
        break missingId;
      }

      id = R.id.myTemplateVideo;
      TemplateView myTemplateVideo = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateVideo == null) {
        break missingId;
      }

      // rlContinueAudio must be a FrameLayout in the layout file and rlContinueAudios below a
      // RelativeLayout, or the cast on assignment throws.
      id = R.id.rlContinueAudio;
      FrameLayout rlContinueAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueAudio == null) {
        break missingId;
      }

      id = R.id.rlContinueAudios;
      RelativeLayout rlContinueAudios = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueAudios == null) {
        break missingId;
      }

      id = R.id.rlContinueRecovered;
      FrameLayout rlContinueRecovered = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueRecovered == null) {
        break missingId;
      }

      id = R.id.rlContinueRecovereds;
      RelativeLayout rlContinueRecovereds = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueRecovereds == null) {
        break missingId;
      }

      id = R.id.rlContinueVideo;
      FrameLayout rlContinueVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueVideo == null) {
        break missingId;
      }

      id = R.id.rlContinueVideos;
      RelativeLayout rlContinueVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueVideos == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSaveTo;
      TextView tvSaveTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTo == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast for rootView and once as cslRecoverSuccess.
      // The other 27 arguments follow the constructor's parameter order exactly.
      return new LayoutRecoverSuccessBinding((ConstraintLayout) rootView, cslRecoverSuccess,
          imvBackRecoverSuccess, imvHome, ivmArrowAudio, ivmArrowRecover, ivmArrowVideo, ivmAudio,
          ivmRecover, ivmVideo, lightView, lightViewAudio, lightViewVideo, llContinue,
          lottieAnimationView, myTemplatePhoto, myTemplateVideo, rlContinueAudio, rlContinueAudios,
          rlContinueRecovered, rlContinueRecovereds, rlContinueVideo, rlContinueVideos, textView3,
          tvContinue, tvResult, tvSaveTo, tvSuccess, tvView);
    }
    // id holds the last value set before the break, so the message names the failed lookup; an
    // absent myTemplateVideo, for example, gives a message ending id/myTemplateVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
