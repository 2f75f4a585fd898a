/*
 * Holds typed references to the views of the activity_preview layout, using the same
 * inflate-then-bind path. inflate builds the tree and can attach it to a parent, then hands the
 * root to bind. bind finds each required child by id, and the first one missing stops it with a
 * NullPointerException naming that id. Three children are included sub-layouts: for each, bind
 * finds the container view and passes it to that nested binding class's own bind, storing the
 * resulting binding instead of the view. cslPreviewActivity is never looked up; it is the root
 * view itself.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Same object as cslPreviewActivity, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteDetails;

  @NonNull
  public final LinearLayout btnRecoverDetails;

  @NonNull
  public final ConstraintLayout cslPreviewActivity;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvAudioPreview;

  @NonNull
  public final ImageView imvBtnRecover;

  @NonNull
  public final ImageView imvFile;

  @NonNull
  public final ImageView imvPreviewBack;

  @NonNull
  public final ImageView imvPreviewDeleteFile;

  @NonNull
  public final ImageView imvPreviewShareFile;

  /**
   * These three fields are bindings for included sub-layouts rather than views; their inner
   * children are reached through these objects' own fields.
   */
  @NonNull
  public final LayoutRecoverSuccessBinding layoutRecoverSuccess;

  @NonNull
  public final LayoutRecoveringBinding layoutRecovering;

  @NonNull
  public final PopupPremiumBinding llUpgradeNoAds;

  @NonNull
  public final TextView tvBtnRecover;

  @NonNull
  public final VideoView videoViewPreview;

  /**
   * Called only from bind, where rootView and cslPreviewActivity receive the same object.
   */
  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteDetails, @NonNull LinearLayout btnRecoverDetails,
      @NonNull ConstraintLayout cslPreviewActivity, @NonNull Guideline guideline,
      @NonNull ImageView imvAudioPreview, @NonNull ImageView imvBtnRecover,
      @NonNull ImageView imvFile, @NonNull ImageView imvPreviewBack,
      @NonNull ImageView imvPreviewDeleteFile, @NonNull ImageView imvPreviewShareFile,
      @NonNull LayoutRecoverSuccessBinding layoutRecoverSuccess,
      @NonNull LayoutRecoveringBinding layoutRecovering,
      @NonNull PopupPremiumBinding llUpgradeNoAds, @NonNull TextView tvBtnRecover,
      @NonNull VideoView videoViewPreview) {
    this.rootView = rootView;
    this.btnDeleteDetails = btnDeleteDetails;
    this.btnRecoverDetails = btnRecoverDetails;
    this.cslPreviewActivity = cslPreviewActivity;
    this.guideline = guideline;
    this.imvAudioPreview = imvAudioPreview;
    this.imvBtnRecover = imvBtnRecover;
    this.imvFile = imvFile;
    this.imvPreviewBack = imvPreviewBack;
    this.imvPreviewDeleteFile = imvPreviewDeleteFile;
    this.imvPreviewShareFile = imvPreviewShareFile;
    this.layoutRecoverSuccess = layoutRecoverSuccess;
    this.layoutRecovering = layoutRecovering;
    this.llUpgradeNoAds = llUpgradeNoAds;
    this.tvBtnRecover = tvBtnRecover;
    this.videoViewPreview = videoViewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs. Attaching
    // is done by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    missingId: {
      id = R.id.btnDeleteDetails;
      ImageView btnDeleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDetails == null) {
        break missingId;
      }

      id = R.id.btnRecoverDetails;
      LinearLayout btnRecoverDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverDetails == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used as is, since findChildViewById only
      // searches below the root. A root that is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      ConstraintLayout cslPreviewActivity = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imvAudioPreview;
      ImageView imvAudioPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvAudioPreview == null) {
        break missingId;
      }

      id = R.id.imvBtnRecover;
      ImageView imvBtnRecover = ViewBindings.findChildViewById(rootView, id);
      if (imvBtnRecover == null) {
        break missingId;
      }

      id = R.id.imvFile;
      ImageView imvFile = ViewBindings.findChildViewById(rootView, id);
      if (imvFile == null) {
        break missingId;
      }

      id = R.id.imvPreviewBack;
      ImageView imvPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imvPreviewBack == null) {
        break missingId;
      }

      id = R.id.imvPreviewDeleteFile;
      ImageView imvPreviewDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (imvPreviewDeleteFile == null) {
        break missingId;
      }

      id = R.id.imvPreviewShareFile;
      ImageView imvPreviewShareFile = ViewBindings.findChildViewById(rootView, id);
      if (imvPreviewShareFile == null) {
        break missingId;
      }

      id = R.id.layoutRecoverSuccess;
      // Looked up as a plain View; its inner structure is handled by the nested binding. A null
      // here means the included container itself is absent.
      View layoutRecoverSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoverSuccess == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw its own exception for a view missing
      // inside the include. That exception is not caught here, so it also ends this bind.
      LayoutRecoverSuccessBinding binding_layoutRecoverSuccess = LayoutRecoverSuccessBinding.bind(layoutRecoverSuccess);

      id = R.id.layoutRecovering;
      View layoutRecovering = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecovering == null) {
        break missingId;
      }
      LayoutRecoveringBinding binding_layoutRecovering = LayoutRecoveringBinding.bind(layoutRecovering);

      id = R.id.llUpgradeNoAds;
      View llUpgradeNoAds = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeNoAds == null) {
        break missingId;
      }
      // The include with id llUpgradeNoAds is bound with PopupPremiumBinding, so the field name
      // and the binding class name differ. Both must change together if the included layout
      // changes.
      PopupPremiumBinding binding_llUpgradeNoAds = PopupPremiumBinding.bind(llUpgradeNoAds);

      id = R.id.tvBtnRecover;
      TextView tvBtnRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecover == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      VideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The three nested bindings built above are
      // passed in place of their container views.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, btnDeleteDetails,
          btnRecoverDetails, cslPreviewActivity, guideline, imvAudioPreview, imvBtnRecover, imvFile,
          imvPreviewBack, imvPreviewDeleteFile, imvPreviewShareFile, binding_layoutRecoverSuccess,
          binding_layoutRecovering, binding_llUpgradeNoAds, tvBtnRecover, videoViewPreview);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view in lookup order, including a missing include container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
