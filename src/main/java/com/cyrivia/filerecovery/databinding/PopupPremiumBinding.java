/*
 * Holds typed references to the popup_premium layout, whose root is a MaterialCardView holding a
 * LinearLayout and three TextViews. Both inflate overloads create the tree and pass it to bind.
 * bind casts the root, then resolves the remaining children by id and throws on the first one
 * absent. The card root is stored both as rootView and as the public btnNoAds field, so both refer
 * to one view.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class PopupPremiumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same MaterialCardView as rootView, taken from the root cast rather than found by
   * id.
   */
  @NonNull
  public final MaterialCardView btnNoAds;

  /**
   * btnUpgrade is declared as a TextView, so the view with that id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private PopupPremiumBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnNoAds, @NonNull TextView btnUpgrade,
      @NonNull LinearLayout llPremium, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoAds = btnNoAds;
    this.btnUpgrade = btnUpgrade;
    this.llPremium = llPremium;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the card root that bind expects. The manual
    // addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any child is
      // searched for.
      MaterialCardView btnNoAds = (MaterialCardView) rootView;

      // The order is btnUpgrade, llPremium, tvDescription, tvTitle. With llPremium and tvTitle
      // both missing, the break happens at llPremium and that name is reported.
      id = R.id.btnUpgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupPremiumBinding((MaterialCardView) rootView, btnNoAds, btnUpgrade, llPremium,
          tvDescription, tvTitle);
    }
    // id keeps the value of the failed lookup, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
