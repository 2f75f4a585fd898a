/*
 * Binds the full-native fragment layout, rooted in a FrameLayout, to one included sub-layout,
 * which it exposes as its own nested binding. bind finds the included view by id, hands it to
 * LayoutFullNativeBinding.bind, and stores the result. If the included view is absent, bind throws
 * a NullPointerException naming its id.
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

import com.cyrivia.filerecovery.R;

public final class FragmentFullNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the included view rather than a raw view, so its children are
   * reached through this field.
   */
  @NonNull
  public final LayoutFullNativeBinding layoutFullNative;

  private FragmentFullNativeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFullNativeBinding layoutFullNative) {
    this.rootView = rootView;
    this.layoutFullNative = layoutFullNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutFullNative;
      // Fetched as a plain View, since LayoutFullNativeBinding.bind takes a View.
      View layoutFullNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullNative == null) {
        break missingId;
      }
      // Anything LayoutFullNativeBinding.bind throws leaves this method directly, without the
      // message built below.
      LayoutFullNativeBinding binding_layoutFullNative = LayoutFullNativeBinding.bind(layoutFullNative);

      return new FragmentFullNativeBinding((FrameLayout) rootView, binding_layoutFullNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
