/*
 * Turns the inflated activity_scan_file layout into one object whose public final fields hold its
 * required views. These include three TemplateView slots, a CircularProgressBar, and an included
 * premium popup wrapped in its own PopupPremiumBinding. Instances come only from bind, which is
 * reached directly or through inflate. bind checks each id in turn and stops at the first one it
 * cannot find, throwing a NullPointerException that names it, so a returned object never has an
 * empty field.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityScanFileBinding implements ViewBinding {
  /**
   * Not public; callers get the same object back from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView btnScanVideo;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView imvBackScan;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final ImageView ivmScanType;

  @NonNull
  public final LinearLayout llAmountFile;

  /**
   * Its type is a binding, not a view: bind finds the included root under this id and wraps it, so
   * the popup's own views are read through this field.
   */
  @NonNull
  public final PopupPremiumBinding llUpgradeNoAds;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TemplateView templateBottom;

  @NonNull
  public final TemplateView templateMiddle;

  @NonNull
  public final TemplateView templateTop;

  @NonNull
  public final TextView tvAmountFile;

  @NonNull
  public final TextView tvPathImage;

  @NonNull
  public final TextView tvScanType;

  @NonNull
  public final TextView tvTypeFile;

  /**
   * Only bind calls this, and only once all nineteen views and the nested binding exist.
   */
  private ActivityScanFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPremium, @NonNull TextView btnScan, @NonNull TextView btnScanVideo,
      @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout flLoading,
      @NonNull ImageView imvBackScan, @NonNull ImageView imvScan, @NonNull ImageView ivmScanType,
      @NonNull LinearLayout llAmountFile, @NonNull PopupPremiumBinding llUpgradeNoAds,
      @NonNull ProgressBar progressBar, @NonNull TemplateView templateBottom,
      @NonNull TemplateView templateMiddle, @NonNull TemplateView templateTop,
      @NonNull TextView tvAmountFile, @NonNull TextView tvPathImage, @NonNull TextView tvScanType,
      @NonNull TextView tvTypeFile) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnScan = btnScan;
    this.btnScanVideo = btnScanVideo;
    this.circularProgressBar = circularProgressBar;
    this.flLoading = flLoading;
    this.imvBackScan = imvBackScan;
    this.imvScan = imvScan;
    this.ivmScanType = ivmScanType;
    this.llAmountFile = llAmountFile;
    this.llUpgradeNoAds = llUpgradeNoAds;
    this.progressBar = progressBar;
    this.templateBottom = templateBottom;
    this.templateMiddle = templateMiddle;
    this.templateTop = templateTop;
    this.tvAmountFile = tvAmountFile;
    this.tvPathImage = tvPathImage;
    this.tvScanType = tvScanType;
    this.tvTypeFile = tvTypeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_scan_file, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the constructor call and jumps straight to the error at the
    // end of the method.
    missingId: {
      // Assigning id before the lookup keeps the failed id available after the break. For example,
      // if flLoading is missing, the four checks before it pass, id holds R.id.flLoading, and the
      // exception names it.
      id = R.id.btnPremium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnScan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnScanVideo;
      TextView btnScanVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnScanVideo == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // The assignment casts whatever view carries this id to CircularProgressBar, so a view of a
      // different class there causes ClassCastException rather than the missing-id message.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.imvBackScan;
      ImageView imvBackScan = ViewBindings.findChildViewById(rootView, id);
      if (imvBackScan == null) {
        break missingId;
      }

      id = R.id.imvScan;
      ImageView imvScan = ViewBindings.findChildViewById(rootView, id);
      if (imvScan == null) {
        break missingId;
      }

      id = R.id.ivmScanType;
      ImageView ivmScanType = ViewBindings.findChildViewById(rootView, id);
      if (ivmScanType == null) {
        break missingId;
      }

      id = R.id.llAmountFile;
      LinearLayout llAmountFile = ViewBindings.findChildViewById(rootView, id);
      if (llAmountFile == null) {
        break missingId;
      }

      id = R.id.llUpgradeNoAds;
      // Only its presence is checked here; the wrapping happens on the next line.
      View llUpgradeNoAds = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeNoAds == null) {
        break missingId;
      }
      // Built before the lookups that follow, so an exception from this call stops the method
      // before progressBar and later ids are checked.
      PopupPremiumBinding binding_llUpgradeNoAds = PopupPremiumBinding.bind(llUpgradeNoAds);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.templateBottom;
      TemplateView templateBottom = ViewBindings.findChildViewById(rootView, id);
      if (templateBottom == null) {
        break missingId;
      }

      id = R.id.templateMiddle;
      TemplateView templateMiddle = ViewBindings.findChildViewById(rootView, id);
      if (templateMiddle == null) {
        break missingId;
      }

      id = R.id.templateTop;
      TemplateView templateTop = ViewBindings.findChildViewById(rootView, id);
      if (templateTop == null) {
        break missingId;
      }

      id = R.id.tvAmountFile;
      TextView tvAmountFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFile == null) {
        break missingId;
      }

      id = R.id.tvPathImage;
      TextView tvPathImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPathImage == null) {
        break missingId;
      }

      id = R.id.tvScanType;
      TextView tvScanType = ViewBindings.findChildViewById(rootView, id);
      if (tvScanType == null) {
        break missingId;
      }

      id = R.id.tvTypeFile;
      TextView tvTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFile == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // even though every child was found.
      return new ActivityScanFileBinding((ConstraintLayout) rootView, btnPremium, btnScan,
          btnScanVideo, circularProgressBar, flLoading, imvBackScan, imvScan, ivmScanType,
          llAmountFile, binding_llUpgradeNoAds, progressBar, templateBottom, templateMiddle,
          templateTop, tvAmountFile, tvPathImage, tvScanType, tvTypeFile);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
