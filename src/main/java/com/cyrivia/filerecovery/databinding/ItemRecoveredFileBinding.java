/*
 * Binds the item_recovered_file layout. It finds five child views by id below a ConstraintLayout
 * root and keeps them in final fields. Callers go through inflate, or through bind when the view
 * already exists. Both paths end in bind, which either returns a fully populated binding or throws
 * for the first id it cannot find.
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

public final class ItemRecoveredFileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other fields are the children looked up in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFileRecovered;

  @NonNull
  public final MaterialCardView crvRecoveredFile;

  @NonNull
  public final ImageView imvFileRecovered;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final TextView tvDateFileRecovered;

  private ItemRecoveredFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFileRecovered, @NonNull MaterialCardView crvRecoveredFile,
      @NonNull ImageView imvFileRecovered, @NonNull ImageView imvPlay,
      @NonNull TextView tvDateFileRecovered) {
    this.rootView = rootView;
    this.checkboxFileRecovered = checkboxFileRecovered;
    this.crvRecoveredFile = crvRecoveredFile;
    this.imvFileRecovered = imvFileRecovered;
    this.imvPlay = imvPlay;
    this.tvDateFileRecovered = tvDateFileRecovered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoveredFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root therefore gets no layout parameters
    // derived from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoveredFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and then calling addView gives the same end
    // result as attaching during inflation. It also lets bind receive the layout's own root rather
    // than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recovered_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoveredFileBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed lookup leaves id holding its own value. If imvPlay is missing, id equals
    // R.id.imvPlay when control leaves the block.
    missingId: {
      id = R.id.checkboxFileRecovered;
      CheckBox checkboxFileRecovered = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFileRecovered == null) {
        break missingId;
      }

      id = R.id.crvRecoveredFile;
      MaterialCardView crvRecoveredFile = ViewBindings.findChildViewById(rootView, id);
      if (crvRecoveredFile == null) {
        break missingId;
      }

      id = R.id.imvFileRecovered;
      ImageView imvFileRecovered = ViewBindings.findChildViewById(rootView, id);
      if (imvFileRecovered == null) {
        break missingId;
      }

      id = R.id.imvPlay;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.tvDateFileRecovered;
      TextView tvDateFileRecovered = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFileRecovered == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemRecoveredFileBinding((ConstraintLayout) rootView, checkboxFileRecovered,
          crvRecoveredFile, imvFileRecovered, imvPlay, tvDateFileRecovered);
    }
    // getResourceName needs the id to exist in the view's resources. Here it always comes from R,
    // so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
