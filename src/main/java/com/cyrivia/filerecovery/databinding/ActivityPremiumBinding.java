/*
 * Holds typed references to the views of the activity_premium layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance through inflate, which builds
 * the view tree from the layout resource and hands its root to bind, or by calling bind directly
 * on a tree that already exists. bind looks up each required child by resource id in a fixed order
 * and passes them all to the private constructor. The first child not found stops the binding with
 * a NullPointerException that names its id. After that the instance only exposes final fields,
 * each tied to the one view tree it was bound against.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

/**
 * Instances exist only through bind, because the constructor is private. As a result, every
 * looked-up child field has passed a null check before a caller can see it.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView crvSubscribe;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imvCheckNo;

  @NonNull
  public final ImageView imvCheckUn;

  @NonNull
  public final ImageView imvFullHd;

  @NonNull
  public final ImageView imvLargeFile;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final ImageView ivBestValue;

  @NonNull
  public final LinearLayout llBilledWeek;

  @NonNull
  public final LinearLayout llSelectPlan;

  @NonNull
  public final RelativeLayout materialCardView3;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvFastScan;

  @NonNull
  public final TextView tvFullHd;

  @NonNull
  public final TextView tvLargeFile;

  @NonNull
  public final TextView tvMonthLy;

  @NonNull
  public final TextView tvNoAds;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBilledWeek;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final TextView tvWeeklyPay;

  @NonNull
  public final TextView tvYearly;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so the references are
   * stored without further checks. Argument order must match this parameter list exactly: many
   * neighbours share a type (such as the run of TextView parameters), so a swap would still
   * compile.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView crvSubscribe, @NonNull ImageView imageView5, @NonNull ImageView imvCheckNo,
      @NonNull ImageView imvCheckUn, @NonNull ImageView imvFullHd, @NonNull ImageView imvLargeFile,
      @NonNull ImageView imvScan, @NonNull ImageView ivBestValue,
      @NonNull LinearLayout llBilledWeek, @NonNull LinearLayout llSelectPlan,
      @NonNull RelativeLayout materialCardView3, @NonNull RelativeLayout rlPayment,
      @NonNull TextView textView1, @NonNull TextView textView20, @NonNull TextView tvFastScan,
      @NonNull TextView tvFullHd, @NonNull TextView tvLargeFile, @NonNull TextView tvMonthLy,
      @NonNull TextView tvNoAds, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBilledWeek, @NonNull TextView tvUnlimited, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekly, @NonNull TextView tvWeeklyPay, @NonNull TextView tvYearly) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.crvSubscribe = crvSubscribe;
    this.imageView5 = imageView5;
    this.imvCheckNo = imvCheckNo;
    this.imvCheckUn = imvCheckUn;
    this.imvFullHd = imvFullHd;
    this.imvLargeFile = imvLargeFile;
    this.imvScan = imvScan;
    this.ivBestValue = ivBestValue;
    this.llBilledWeek = llBilledWeek;
    this.llSelectPlan = llSelectPlan;
    this.materialCardView3 = materialCardView3;
    this.rlPayment = rlPayment;
    this.textView1 = textView1;
    this.textView20 = textView20;
    this.tvFastScan = tvFastScan;
    this.tvFullHd = tvFullHd;
    this.tvLargeFile = tvLargeFile;
    this.tvMonthLy = tvMonthLy;
    this.tvNoAds = tvNoAds;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvPriceBilledWeek = tvPriceBilledWeek;
    this.tvUnlimited = tvUnlimited;
    this.tvWeek = tvWeek;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyPay = tvWeeklyPay;
    this.tvYearly = tvYearly;
  }

  /**
   * Returns the view that bind received. The ConstraintLayout cast happens in bind, so a root of
   * another type fails there with ClassCastException before any instance exists.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return parent rather than the layout's root, and bind needs the root. Passing parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or the addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from activity_premium. The root must be a ConstraintLayout, or the
   * cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup so that, when a
    // lookup fails, the code after the block still knows which id failed.
    int id;
    // The labeled block acts as a forward jump. Every break lands just past it at the exception,
    // while a full pass returns from inside and never reaches that code.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id. The typed local assumes the layout declares that view with a
      // matching class; a mismatch shows up as ClassCastException, not as null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Checks run in this fixed order. If btnClose and tvPrice were both absent, only btnClose
      // would be reported, and fixing it would then reveal tvPrice on the next bind.
      id = R.id.crvSubscribe;
      TextView crvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (crvSubscribe == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imvCheckNo;
      ImageView imvCheckNo = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckNo == null) {
        break missingId;
      }

      id = R.id.imvCheckUn;
      ImageView imvCheckUn = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckUn == null) {
        break missingId;
      }

      id = R.id.imvFullHd;
      ImageView imvFullHd = ViewBindings.findChildViewById(rootView, id);
      if (imvFullHd == null) {
        break missingId;
      }

      id = R.id.imvLargeFile;
      ImageView imvLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (imvLargeFile == null) {
        break missingId;
      }

      id = R.id.imvScan;
      ImageView imvScan = ViewBindings.findChildViewById(rootView, id);
      if (imvScan == null) {
        break missingId;
      }

      id = R.id.ivBestValue;
      ImageView ivBestValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBestValue == null) {
        break missingId;
      }

      id = R.id.llBilledWeek;
      LinearLayout llBilledWeek = ViewBindings.findChildViewById(rootView, id);
      if (llBilledWeek == null) {
        break missingId;
      }

      id = R.id.llSelectPlan;
      LinearLayout llSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlan == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      RelativeLayout materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.rlPayment;
      RelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvFastScan;
      TextView tvFastScan = ViewBindings.findChildViewById(rootView, id);
      if (tvFastScan == null) {
        break missingId;
      }

      id = R.id.tvFullHd;
      TextView tvFullHd = ViewBindings.findChildViewById(rootView, id);
      if (tvFullHd == null) {
        break missingId;
      }

      id = R.id.tvLargeFile;
      TextView tvLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeFile == null) {
        break missingId;
      }

      id = R.id.tvMonthLy;
      TextView tvMonthLy = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLy == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBilledWeek;
      TextView tvPriceBilledWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBilledWeek == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPay;
      TextView tvWeeklyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPay == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have returned non-null views. The root fills the first of
      // the 29 constructor arguments and is cast here.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnClose, crvSubscribe,
          imageView5, imvCheckNo, imvCheckUn, imvFullHd, imvLargeFile, imvScan, ivBestValue,
          llBilledWeek, llSelectPlan, materialCardView3, rlPayment, textView1, textView20,
          tvFastScan, tvFullHd, tvLargeFile, tvMonthLy, tvNoAds, tvPlanName, tvPrice,
          tvPriceBilledWeek, tvUnlimited, tvWeek, tvWeekly, tvWeeklyPay, tvYearly);
    }
    // Full resource name, in the form package:type/entry, for example
    // com.cyrivia.filerecovery:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
