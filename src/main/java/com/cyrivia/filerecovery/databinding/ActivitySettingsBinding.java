/*
 * Exposes the required views of the activity_settings layout as public final fields on one object.
 * inflate creates the layout and hands its root to bind, which finds eight ids in order and builds
 * the object only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The only non-public view; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crvRemoveAds;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final FrameLayout flRateUs;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind after all lookups passed, which keeps each field
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crvRemoveAds, @NonNull LinearLayout feedback,
      @NonNull FrameLayout flRateUs, @NonNull ImageView imvBack, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout rateUs, @NonNull LinearLayout shareApp, @NonNull TextView textView) {
    this.rootView = rootView;
    this.crvRemoveAds = crvRemoveAds;
    this.feedback = feedback;
    this.flRateUs = flRateUs;
    this.imvBack = imvBack;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, while the parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks here and skips the constructor call.
    missingId: {
      // id tracks the current lookup; for example, if rateUs is missing, id holds R.id.rateUs when
      // the block is left.
      id = R.id.crvRemoveAds;
      MaterialCardView crvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (crvRemoveAds == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.flRateUs;
      FrameLayout flRateUs = ViewBindings.findChildViewById(rootView, id);
      if (flRateUs == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, crvRemoveAds, feedback,
          flRateUs, imvBack, privacyPolicy, rateUs, shareApp, textView);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
