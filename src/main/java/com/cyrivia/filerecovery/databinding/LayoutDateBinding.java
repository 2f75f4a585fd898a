/*
 * Binds the layout_date layout, where three image views are paired with three text views. bind
 * finds those six children by id. The root itself is used as cslLayoutDate, so one
 * ConstraintLayout fills both rootView and that field. The inflate overloads build the view and
 * route it through bind, which throws if any child id is absent.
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

public final class LayoutDateBinding implements ViewBinding {
  /**
   * Refers to the same object as cslLayoutDate, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLayoutDate;

  @NonNull
  public final ImageView imvSelectAllDate;

  @NonNull
  public final ImageView imvSelectNewestMonth;

  @NonNull
  public final ImageView imvSelectOldestMonth;

  @NonNull
  public final TextView tvAllDate;

  @NonNull
  public final TextView tvNewestMonth;

  @NonNull
  public final TextView tvOldestMonth;

  private LayoutDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLayoutDate, @NonNull ImageView imvSelectAllDate,
      @NonNull ImageView imvSelectNewestMonth, @NonNull ImageView imvSelectOldestMonth,
      @NonNull TextView tvAllDate, @NonNull TextView tvNewestMonth,
      @NonNull TextView tvOldestMonth) {
    this.rootView = rootView;
    this.cslLayoutDate = cslLayoutDate;
    this.imvSelectAllDate = imvSelectAllDate;
    this.imvSelectNewestMonth = imvSelectNewestMonth;
    this.imvSelectOldestMonth = imvSelectOldestMonth;
    this.tvAllDate = tvAllDate;
    this.tvNewestMonth = tvNewestMonth;
    this.tvOldestMonth = tvOldestMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // cslLayoutDate is the root cast to ConstraintLayout, not a child lookup, so it can never be
      // reported missing. The cast runs before any lookup, so a root of another type fails here
      // first.
      ConstraintLayout cslLayoutDate = (ConstraintLayout) rootView;

      // Lookups run in field order. If several views are absent, the first one checked is the one
      // reported.
      id = R.id.imvSelectAllDate;
      ImageView imvSelectAllDate = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectAllDate == null) {
        break missingId;
      }

      id = R.id.imvSelectNewestMonth;
      ImageView imvSelectNewestMonth = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectNewestMonth == null) {
        break missingId;
      }

      id = R.id.imvSelectOldestMonth;
      ImageView imvSelectOldestMonth = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectOldestMonth == null) {
        break missingId;
      }

      id = R.id.tvAllDate;
      TextView tvAllDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDate == null) {
        break missingId;
      }

      id = R.id.tvNewestMonth;
      TextView tvNewestMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestMonth == null) {
        break missingId;
      }

      id = R.id.tvOldestMonth;
      TextView tvOldestMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOldestMonth == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both constructor arguments end up referring to
      // the same view.
      return new LayoutDateBinding((ConstraintLayout) rootView, cslLayoutDate, imvSelectAllDate,
          imvSelectNewestMonth, imvSelectOldestMonth, tvAllDate, tvNewestMonth, tvOldestMonth);
    }
    // The id still holds the value from the lookup that failed; getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
