/*
 * Gives the rate-us fragment typed, final references to its views so callers read fields instead
 * of looking views up. Both inflate overloads end in bind, which finds each required child by id
 * and casts the root to ConstraintLayout. It then passes everything to the private constructor. If
 * any child is missing, construction stops with a NullPointerException naming that id. One
 * instance stays tied to the single view tree it was built from, since no field can be reassigned.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class FragmentRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crvRate;

  /**
   * Not looked up by id: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslRateUs;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imvEmoji;

  @NonNull
  public final AppCompatRatingBar rbRateUs;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final TextView tvButtonRate;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private FragmentRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crvRate, @NonNull ConstraintLayout cslRateUs,
      @NonNull Guideline guideline7, @NonNull ImageView imvEmoji,
      @NonNull AppCompatRatingBar rbRateUs, @NonNull RelativeLayout rlRateUs,
      @NonNull TextView tvButtonRate, @NonNull TextView tvContentMessage,
      @NonNull TextView tvMessage, @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.crvRate = crvRate;
    this.cslRateUs = cslRateUs;
    this.guideline7 = guideline7;
    this.imvEmoji = imvEmoji;
    this.rbRateUs = rbRateUs;
    this.rlRateUs = rlRateUs;
    this.tvButtonRate = tvButtonRate;
    this.tvContentMessage = tvContentMessage;
    this.tvMessage = tvMessage;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated layout has
    // no container to build its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params
    // and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found, and control falls through to the throw.
    missingId: {
      id = R.id.crvRate;
      MaterialCardView crvRate = ViewBindings.findChildViewById(rootView, id);
      if (crvRate == null) {
        break missingId;
      }

      // The root is the ConstraintLayout exposed as cslRateUs; this cast throws ClassCastException
      // if bind is handed a view of another type.
      ConstraintLayout cslRateUs = (ConstraintLayout) rootView;

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imvEmoji;
      ImageView imvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imvEmoji == null) {
        break missingId;
      }

      id = R.id.rbRateUs;
      AppCompatRatingBar rbRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rbRateUs == null) {
        break missingId;
      }

      id = R.id.rlRateUs;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.tvButtonRate;
      TextView tvButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonRate == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // Reached only when all eight id lookups succeeded; the root cast repeats the one used for
      // cslRateUs.
      return new FragmentRateUsBinding((ConstraintLayout) rootView, crvRate, cslRateUs, guideline7,
          imvEmoji, rbRateUs, rlRateUs, tvButtonRate, tvContentMessage, tvMessage, tvTitleMessage);
    }
    // Example: if rbRateUs is absent, crvRate, guideline7 and imvEmoji were found, id still equals
    // R.id.rbRateUs, and the message carries the full resource name ending in id/rbRateUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
