/*
 * Binds an item layout whose ConstraintLayout root holds a CheckBox, a FrameLayout, two ImageViews
 * and three TextViews. Each child is exposed as a final public field. Both inflate overloads
 * funnel into bind, which resolves the seven ids in order. The first missing id ends construction
 * with a NullPointerException naming it. A returned binding therefore refers to the same view tree
 * for its whole life, and getRoot returns that tree's root.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ItemAudioFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxFileAudio;

  /**
   * Looked up separately from checkBoxFileAudio, so both ids must exist somewhere below the root,
   * whatever their nesting.
   */
  @NonNull
  public final FrameLayout flCheckBoxFileAudio;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imvPlayAudio;

  @NonNull
  public final TextView tvDurationFileAudio;

  @NonNull
  public final TextView tvNameFileAudio;

  @NonNull
  public final TextView tvSizeFileAudio;

  /**
   * Argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private ItemAudioFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxFileAudio, @NonNull FrameLayout flCheckBoxFileAudio,
      @NonNull ImageView imageView10, @NonNull ImageView imvPlayAudio,
      @NonNull TextView tvDurationFileAudio, @NonNull TextView tvNameFileAudio,
      @NonNull TextView tvSizeFileAudio) {
    this.rootView = rootView;
    this.checkBoxFileAudio = checkBoxFileAudio;
    this.flCheckBoxFileAudio = flCheckBoxFileAudio;
    this.imageView10 = imageView10;
    this.imvPlayAudio = imvPlayAudio;
    this.tvDurationFileAudio = tvDurationFileAudio;
    this.tvNameFileAudio = tvNameFileAudio;
    this.tvSizeFileAudio = tvSizeFileAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, so bind receives the item root;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so when a break leaves this block, id names the view that was
    // missing.
    missingId: {
      id = R.id.checkBoxFileAudio;
      CheckBox checkBoxFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFileAudio == null) {
        break missingId;
      }

      id = R.id.flCheckBoxFileAudio;
      FrameLayout flCheckBoxFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (flCheckBoxFileAudio == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imvPlayAudio;
      ImageView imvPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayAudio == null) {
        break missingId;
      }

      id = R.id.tvDurationFileAudio;
      TextView tvDurationFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationFileAudio == null) {
        break missingId;
      }

      id = R.id.tvNameFileAudio;
      TextView tvNameFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFileAudio == null) {
        break missingId;
      }

      id = R.id.tvSizeFileAudio;
      TextView tvSizeFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFileAudio == null) {
        break missingId;
      }

      // Reached only when all seven children were found; a root of another type than
      // ConstraintLayout throws ClassCastException here.
      return new ItemAudioFileBinding((ConstraintLayout) rootView, checkBoxFileAudio,
          flCheckBoxFileAudio, imageView10, imvPlayAudio, tvDurationFileAudio, tvNameFileAudio,
          tvSizeFileAudio);
    }
    // Example: if imvPlayAudio is absent, checkBoxFileAudio, flCheckBoxFileAudio and imageView10
    // were found, id equals R.id.imvPlayAudio, and the message ends in id/imvPlayAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
