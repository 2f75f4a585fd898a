/*
 * Holds typed references to the views of the popup_premium_black_friday layout: a ConstraintLayout
 * root with ten children, made up of three LinearLayouts, two ImageViews and five TextViews.
 * Either inflate overload builds the tree and passes it to bind. bind resolves all ten children by
 * id in a fixed order before touching the root. Construction fails with an exception rather than
 * leaving a field null, so every field of a returned binding holds a view.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class PopupPremiumBlackFridayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvPriceBuyLater;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvTimeCount;

  private PopupPremiumBlackFridayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBuy, @NonNull LinearLayout btnCancel, @NonNull ImageView btnClose,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView tvPriceBuyLater, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvTimeCount) {
    // Only stores references; all lookups and checks happen in bind before this constructor runs.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.tvPriceBuyLater = tvPriceBuyLater;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPremiumBlackFridayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPremiumBlackFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent. parent only
    // provides layout params here. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popup_premium_black_friday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPremiumBlackFridayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups run in this sequence, and the first miss ends the block. For example, with
      // imageView2 and tvTimeCount both missing, the exit happens at the fourth check, so only
      // imageView2 is named.
      id = R.id.btnBuy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // imageView2 and btnClose share the ImageView type, so a view of another class under either
      // id would fail at the typed assignment.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tvPriceBuyLater;
      TextView tvPriceBuyLater = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuyLater == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root that is not a
      // ConstraintLayout is noticed last.
      return new PopupPremiumBlackFridayBinding((ConstraintLayout) rootView, btnBuy, btnCancel,
          btnClose, imageView2, linearLayout2, textView16, textView17, tvPriceBuyLater,
          tvPriceDiscount, tvTimeCount);
    }
    // id was last set just before the failing lookup; getResourceName turns it into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
