/*
 * Binds the intro slide fragment layout, rooted in a FrameLayout, to an icon image view and two
 * text views. inflate builds the views from the layout resource and passes the root to bind. bind
 * looks up each child by id in a fixed order and returns a filled instance only when all three
 * exist; otherwise it throws, naming the first one missing.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class FragmentIntroSlideBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received and cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvSlideIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentIntroSlideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvSlideIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvSlideIcon = imvSlideIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while forcing attach to false gives layout params without attaching. A true
   * attachToParent then calls addView, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order imvSlideIcon, tvDescription, tvTitle. If imvSlideIcon exists but
   * tvDescription does not, the break leaves id at R.id.tvDescription and tvTitle is never
   * searched.
   */
  @NonNull
  public static FragmentIntroSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvSlideIcon;
      ImageView imvSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSlideIcon == null) {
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

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentIntroSlideBinding((FrameLayout) rootView, imvSlideIcon, tvDescription,
          tvTitle);
    }
    // Only reached after a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
