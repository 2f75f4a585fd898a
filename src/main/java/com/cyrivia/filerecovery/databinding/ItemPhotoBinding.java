/*
 * Binds the item_photo layout. Each inflate overload inflates the layout and passes its root to
 * bind, which finds eight child views by id and stores them with the root in final fields. bind
 * can also be used alone on a view that has already been inflated. If any id is missing, bind
 * throws, so a binding is never returned with some views unset.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class ItemPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgInfoFile;

  @NonNull
  public final CheckBox checkBoxSelected;

  @NonNull
  public final MaterialCardView cvItemPhoto;

  @NonNull
  public final ImageView iconFile;

  @NonNull
  public final ImageView imvIconCam;

  @NonNull
  public final ImageView imvItemPhoto;

  @NonNull
  public final TextView tvItemNameFile;

  @NonNull
  public final TextView tvSizeFile;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgInfoFile,
      @NonNull CheckBox checkBoxSelected, @NonNull MaterialCardView cvItemPhoto,
      @NonNull ImageView iconFile, @NonNull ImageView imvIconCam, @NonNull ImageView imvItemPhoto,
      @NonNull TextView tvItemNameFile, @NonNull TextView tvSizeFile) {
    this.rootView = rootView;
    this.bgInfoFile = bgInfoFile;
    this.checkBoxSelected = checkBoxSelected;
    this.cvItemPhoto = cvItemPhoto;
    this.iconFile = iconFile;
    this.imvIconCam = imvIconCam;
    this.imvItemPhoto = imvItemPhoto;
    this.tvItemNameFile = tvItemNameFile;
    this.tvSizeFile = tvSizeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but the inflater never attaches the view itself, so the
    // root gets layout parameters built for that parent. Attaching happens only through addView,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the exception names the first
    // one checked, for example bgInfoFile before checkBoxSelected.
    missingId: {
      id = R.id.bgInfoFile;
      ImageView bgInfoFile = ViewBindings.findChildViewById(rootView, id);
      if (bgInfoFile == null) {
        break missingId;
      }

      id = R.id.checkBoxSelected;
      CheckBox checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelected == null) {
        break missingId;
      }

      id = R.id.cvItemPhoto;
      MaterialCardView cvItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvItemPhoto == null) {
        break missingId;
      }

      id = R.id.iconFile;
      ImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.imvIconCam;
      ImageView imvIconCam = ViewBindings.findChildViewById(rootView, id);
      if (imvIconCam == null) {
        break missingId;
      }

      id = R.id.imvItemPhoto;
      ImageView imvItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvItemPhoto == null) {
        break missingId;
      }

      id = R.id.tvItemNameFile;
      TextView tvItemNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameFile == null) {
        break missingId;
      }

      id = R.id.tvSizeFile;
      TextView tvSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFile == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemPhotoBinding((ConstraintLayout) rootView, bgInfoFile, checkBoxSelected,
          cvItemPhoto, iconFile, imvIconCam, imvItemPhoto, tvItemNameFile, tvSizeFile);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
