/*
 * Binds a layout whose FrameLayout root holds a single TemplateView, exposing it as a final field.
 * Inflate builds the tree and passes it to bind. Bind either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

public final class ItemNativeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView myTemplate;

  private ItemNativeAdsBinding(@NonNull FrameLayout rootView, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdsBinding bind(@NonNull View rootView) {
    // With one required child, bind checks the lookup directly instead of using a labeled block
    // and a running id.
    TemplateView myTemplate = ViewBindings.findChildViewById(rootView, R.id.myTemplate);
    if (myTemplate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.myTemplate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the view given to bind is not a FrameLayout.
    return new ItemNativeAdsBinding((FrameLayout) rootView, myTemplate);
  }
}
