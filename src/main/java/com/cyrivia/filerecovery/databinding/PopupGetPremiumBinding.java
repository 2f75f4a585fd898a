/*
 * Holds typed references to the popup_get_premium layout: a LinearLayout root and two LinearLayout
 * children. The inflate overloads build the tree and pass it to bind. bind resolves both children
 * by id before casting the root.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class PopupGetPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGetPremium;

  @NonNull
  public final LinearLayout btnWatchAds;

  private PopupGetPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetPremium, @NonNull LinearLayout btnWatchAds) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.btnWatchAds = btnWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_get_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnGetPremium is checked before btnWatchAds; if both are missing, only btnGetPremium is
      // named.
      id = R.id.btnGetPremium;
      LinearLayout btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      LinearLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new PopupGetPremiumBinding((LinearLayout) rootView, btnGetPremium, btnWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
