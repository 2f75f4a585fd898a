/*
 * Wraps the inflated activity_recovered layout in one object whose final fields hold its required
 * child views, so callers reach each view by name. inflate creates the layout and passes its root
 * to bind, and bind can also be called on a root the caller already holds. bind looks up every id
 * in a fixed order and wraps the included no-file layout in its own binding. It then either builds
 * the object or throws a NullPointerException naming the first id it could not find.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class ActivityRecoveredBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewParent;

  @NonNull
  public final FrameLayout adViewRecovery;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final MaterialCardView crvAudios;

  @NonNull
  public final MaterialCardView crvPhotos;

  @NonNull
  public final MaterialCardView crvVideos;

  @NonNull
  public final ImageView imvBackRecovered;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvDeleteDisable;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final ImageView imvShareDisable;

  /**
   * Holds a binding for an included layout rather than a view, so that layout's children are
   * reached one level down, through this object.
   */
  @NonNull
  public final LayoutNoFileRecoveredBinding layoutNoFileRecovered;

  @NonNull
  public final LinearLayout llToastActionSuccess;

  @NonNull
  public final RecyclerView rcvRecovered;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAudios;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvToastActionSuccess;

  @NonNull
  public final TextView tvVideos;

  private ActivityRecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewParent, @NonNull FrameLayout adViewRecovery,
      @NonNull CheckBox checkBoxAll, @NonNull MaterialCardView crvAudios,
      @NonNull MaterialCardView crvPhotos, @NonNull MaterialCardView crvVideos,
      @NonNull ImageView imvBackRecovered, @NonNull ImageView imvDelete,
      @NonNull ImageView imvDeleteDisable, @NonNull ImageView imvShare,
      @NonNull ImageView imvShareDisable, @NonNull LayoutNoFileRecoveredBinding layoutNoFileRecovered,
      @NonNull LinearLayout llToastActionSuccess, @NonNull RecyclerView rcvRecovered,
      @NonNull TextView textView6, @NonNull TextView tvAudios, @NonNull TextView tvPhotos,
      @NonNull TextView tvToastActionSuccess, @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.adViewParent = adViewParent;
    this.adViewRecovery = adViewRecovery;
    this.checkBoxAll = checkBoxAll;
    this.crvAudios = crvAudios;
    this.crvPhotos = crvPhotos;
    this.crvVideos = crvVideos;
    this.imvBackRecovered = imvBackRecovered;
    this.imvDelete = imvDelete;
    this.imvDeleteDisable = imvDeleteDisable;
    this.imvShare = imvShare;
    this.imvShareDisable = imvShareDisable;
    this.layoutNoFileRecovered = layoutNoFileRecovered;
    this.llToastActionSuccess = llToastActionSuccess;
    this.rcvRecovered = rcvRecovered;
    this.textView6 = textView6;
    this.tvAudios = tvAudios;
    this.tvPhotos = tvPhotos;
    this.tvToastActionSuccess = tvToastActionSuccess;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with true
    // would return the parent instead of the layout root, and bind needs the layout root. The
    // parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_recovered, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true and a null parent this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, and control falls to the code after it,
    // which builds the error from whatever id was set last.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failed id. For
      // example, if imvDelete is absent, the seven checks before it pass, id ends as
      // R.id.imvDelete, and the message names that view.
      id = R.id.adViewParent;
      // Null means no view with this id was found under rootView. The result is assigned to a
      // FrameLayout with no type check, so a view of another type under this id fails with
      // ClassCastException instead.
      FrameLayout adViewParent = ViewBindings.findChildViewById(rootView, id);
      if (adViewParent == null) {
        break missingId;
      }

      id = R.id.adViewRecovery;
      FrameLayout adViewRecovery = ViewBindings.findChildViewById(rootView, id);
      if (adViewRecovery == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.crvAudios;
      MaterialCardView crvAudios = ViewBindings.findChildViewById(rootView, id);
      if (crvAudios == null) {
        break missingId;
      }

      id = R.id.crvPhotos;
      MaterialCardView crvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (crvPhotos == null) {
        break missingId;
      }

      id = R.id.crvVideos;
      MaterialCardView crvVideos = ViewBindings.findChildViewById(rootView, id);
      if (crvVideos == null) {
        break missingId;
      }

      id = R.id.imvBackRecovered;
      ImageView imvBackRecovered = ViewBindings.findChildViewById(rootView, id);
      if (imvBackRecovered == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imvDeleteDisable;
      ImageView imvDeleteDisable = ViewBindings.findChildViewById(rootView, id);
      if (imvDeleteDisable == null) {
        break missingId;
      }

      id = R.id.imvShare;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.imvShareDisable;
      ImageView imvShareDisable = ViewBindings.findChildViewById(rootView, id);
      if (imvShareDisable == null) {
        break missingId;
      }

      id = R.id.layoutNoFileRecovered;
      View layoutNoFileRecovered = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFileRecovered == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so any exception it throws
      // ends this method before later ids are checked.
      LayoutNoFileRecoveredBinding binding_layoutNoFileRecovered = LayoutNoFileRecoveredBinding.bind(layoutNoFileRecovered);

      id = R.id.llToastActionSuccess;
      LinearLayout llToastActionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llToastActionSuccess == null) {
        break missingId;
      }

      id = R.id.rcvRecovered;
      RecyclerView rcvRecovered = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecovered == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAudios;
      TextView tvAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvAudios == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvToastActionSuccess;
      TextView tvToastActionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvToastActionSuccess == null) {
        break missingId;
      }

      id = R.id.tvVideos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityRecoveredBinding((ConstraintLayout) rootView, adViewParent, adViewRecovery,
          checkBoxAll, crvAudios, crvPhotos, crvVideos, imvBackRecovered, imvDelete,
          imvDeleteDisable, imvShare, imvShareDisable, binding_layoutNoFileRecovered,
          llToastActionSuccess, rcvRecovered, textView6, tvAudios, tvPhotos, tvToastActionSuccess,
          tvVideos);
    }
    // getResourceName yields the full package:type/entry name, such as one ending in id/tvVideos,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
