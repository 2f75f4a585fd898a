/*
 * Wraps one item layout: a ConstraintLayout root with two ImageViews and two TextViews, each
 * reachable as a field. The three-argument inflate is the form to use with a container. It
 * inflates against the parent for layout params, optionally attaches, and passes the root to bind.
 * Bind checks that all four children exist and then builds the binding; a layout missing any of
 * them yields a NullPointerException naming it.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imvItemAudio;

  @NonNull
  public final TextView tvCountFileAudio;

  @NonNull
  public final TextView tvNameFolderAudio;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
      @NonNull ImageView imvItemAudio, @NonNull TextView tvCountFileAudio,
      @NonNull TextView tvNameFolderAudio) {
    // Only stores references; no checks are needed because bind has already verified each child is
    // non-null.
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.imvItemAudio = imvItemAudio;
    this.tvCountFileAudio = tvCountFileAudio;
    this.tvNameFolderAudio = tvNameFolderAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params but is never attached here; attaching
    // happens only in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the code after this block, with id naming the view that could not
    // be found.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imvItemAudio;
      ImageView imvItemAudio = ViewBindings.findChildViewById(rootView, id);
      if (imvItemAudio == null) {
        break missingId;
      }

      id = R.id.tvCountFileAudio;
      TextView tvCountFileAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFileAudio == null) {
        break missingId;
      }

      id = R.id.tvNameFolderAudio;
      TextView tvNameFolderAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFolderAudio == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemAudioBinding((ConstraintLayout) rootView, imageView9, imvItemAudio,
          tvCountFileAudio, tvNameFolderAudio);
    }
    // Example: with tvCountFileAudio missing, imageView9 and imvItemAudio were found, id is
    // R.id.tvCountFileAudio, and the message ends in id/tvCountFileAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
