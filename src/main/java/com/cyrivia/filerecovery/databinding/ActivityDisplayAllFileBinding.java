/*
 * Gives typed access to every view in the activity_display_all_file layout: a list, a seek bar
 * with time labels, several image and text views, a recover button, and six included sub-layouts.
 * The path runs from either inflate overload to bind, and from bind to the private constructor.
 * bind resolves each child by id in a fixed order, wraps every included sub-layout in its own
 * binding class, and throws NullPointerException naming the first id it cannot find. A returned
 * instance therefore has all twenty-two fields set and never changes them, and getRoot gives back
 * the ConstraintLayout the lookups were made under.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

/**
 * Only bind, directly or through inflate, creates an instance, and it does so only after every
 * view has been found.
 */
public final class ActivityDisplayAllFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnRecover;

  @NonNull
  public final MaterialCardView cvPlayAudio;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is looked up and null-checked like a visible widget, so removing it from the
   * layout makes bind fail just as removing a button would.
   */
  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final ImageView icCloseAudio;

  @NonNull
  public final ImageView icPlayAudio;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final LinearLayout ivCountSelectFile;

  @NonNull
  public final ImageView ivRecover;

  /**
   * The six fields typed as other binding classes (layoutDisplayRecovering through
   * layoutTopViewDisplay) wrap included layouts. Their inner views are reached through those
   * objects, for example layoutFilterDate's own fields, not through fields of this class.
   */
  @NonNull
  public final LayoutRecoveringBinding layoutDisplayRecovering;

  @NonNull
  public final LayoutDateBinding layoutFilterDate;

  @NonNull
  public final LayoutLayoutBinding layoutFilterLayout;

  @NonNull
  public final LayoutSizeBinding layoutFilterSize;

  @NonNull
  public final LayoutRecoverSuccessBinding layoutRecoverSuccess;

  @NonNull
  public final TopViewDisplayFileBinding layoutTopViewDisplay;

  /**
   * TemplateView comes from a separate library module and is found by id like the framework
   * widgets; bind places no other condition on it.
   */
  @NonNull
  public final TemplateView myTemplateSmall;

  @NonNull
  public final RecyclerView rcvDisplayAllFile;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAmountFile;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvRecovery;

  /**
   * Stores the references without checking them; bind has already null-checked each one, and the
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityDisplayAllFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRecover, @NonNull MaterialCardView cvPlayAudio,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guidelineButton,
      @NonNull ImageView icCloseAudio, @NonNull ImageView icPlayAudio, @NonNull ImageView imvSearch,
      @NonNull LinearLayout ivCountSelectFile, @NonNull ImageView ivRecover,
      @NonNull LayoutRecoveringBinding layoutDisplayRecovering,
      @NonNull LayoutDateBinding layoutFilterDate,
      @NonNull LayoutLayoutBinding layoutFilterLayout,
      @NonNull LayoutSizeBinding layoutFilterSize,
      @NonNull LayoutRecoverSuccessBinding layoutRecoverSuccess,
      @NonNull TopViewDisplayFileBinding layoutTopViewDisplay, @NonNull TemplateView myTemplateSmall,
      @NonNull RecyclerView rcvDisplayAllFile, @NonNull SeekBar sbProgress,
      @NonNull TextView tvAmountFile, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDurationTime, @NonNull TextView tvRecovery) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.cvPlayAudio = cvPlayAudio;
    this.frameLayout = frameLayout;
    this.guidelineButton = guidelineButton;
    this.icCloseAudio = icCloseAudio;
    this.icPlayAudio = icPlayAudio;
    this.imvSearch = imvSearch;
    this.ivCountSelectFile = ivCountSelectFile;
    this.ivRecover = ivRecover;
    this.layoutDisplayRecovering = layoutDisplayRecovering;
    this.layoutFilterDate = layoutFilterDate;
    this.layoutFilterLayout = layoutFilterLayout;
    this.layoutFilterSize = layoutFilterSize;
    this.layoutRecoverSuccess = layoutRecoverSuccess;
    this.layoutTopViewDisplay = layoutTopViewDisplay;
    this.myTemplateSmall = myTemplateSmall;
    this.rcvDisplayAllFile = rcvDisplayAllFile;
    this.sbProgress = sbProgress;
    this.tvAmountFile = tvAmountFile;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDurationTime = tvDurationTime;
    this.tvRecovery = tvRecovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which is the only combination that is
    // safe without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind receives the layout's
    // own ConstraintLayout rather than the parent ViewGroup.
    View root = inflater.inflate(R.layout.activity_display_all_file, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so a bind failure still leaves the view
      // added to parent. parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayAllFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRecover;
      // Each lookup first sets id, so whichever check breaks out leaves id naming that view. With
      // btnRecover present and cvPlayAudio absent, for example, the message names cvPlayAudio.
      LinearLayout btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.cvPlayAudio;
      MaterialCardView cvPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayAudio == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guidelineButton;
      Guideline guidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton == null) {
        break missingId;
      }

      id = R.id.icCloseAudio;
      ImageView icCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (icCloseAudio == null) {
        break missingId;
      }

      id = R.id.icPlayAudio;
      ImageView icPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (icPlayAudio == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.ivCountSelectFile;
      LinearLayout ivCountSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (ivCountSelectFile == null) {
        break missingId;
      }

      id = R.id.ivRecover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.layoutDisplayRecovering;
      View layoutDisplayRecovering = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisplayRecovering == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found. If LayoutRecoveringBinding.bind
      // throws, the later lookups such as layoutFilterDate are never reached.
      LayoutRecoveringBinding binding_layoutDisplayRecovering = LayoutRecoveringBinding.bind(layoutDisplayRecovering);

      id = R.id.layoutFilterDate;
      View layoutFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterDate == null) {
        break missingId;
      }
      // Same pattern as above: find the include's root, null-check it, then wrap it in its own
      // binding before moving to the next id.
      LayoutDateBinding binding_layoutFilterDate = LayoutDateBinding.bind(layoutFilterDate);

      id = R.id.layoutFilterLayout;
      View layoutFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterLayout == null) {
        break missingId;
      }
      LayoutLayoutBinding binding_layoutFilterLayout = LayoutLayoutBinding.bind(layoutFilterLayout);

      id = R.id.layoutFilterSize;
      View layoutFilterSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSize == null) {
        break missingId;
      }
      LayoutSizeBinding binding_layoutFilterSize = LayoutSizeBinding.bind(layoutFilterSize);

      id = R.id.layoutRecoverSuccess;
      View layoutRecoverSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoverSuccess == null) {
        break missingId;
      }
      LayoutRecoverSuccessBinding binding_layoutRecoverSuccess = LayoutRecoverSuccessBinding.bind(layoutRecoverSuccess);

      id = R.id.layoutTopViewDisplay;
      View layoutTopViewDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopViewDisplay == null) {
        break missingId;
      }
      TopViewDisplayFileBinding binding_layoutTopViewDisplay = TopViewDisplayFileBinding.bind(layoutTopViewDisplay);

      id = R.id.myTemplateSmall;
      // A null here means the id is absent from this tree or is attached to a view that is not
      // under rootView.
      TemplateView myTemplateSmall = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateSmall == null) {
        break missingId;
      }

      id = R.id.rcvDisplayAllFile;
      RecyclerView rcvDisplayAllFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvDisplayAllFile == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvAmountFile;
      TextView tvAmountFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFile == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDurationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tvRecovery;
      TextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, only after all twenty-two lookups have passed.
      return new ActivityDisplayAllFileBinding((ConstraintLayout) rootView, btnRecover, cvPlayAudio,
          frameLayout, guidelineButton, icCloseAudio, icPlayAudio, imvSearch, ivCountSelectFile,
          ivRecover, binding_layoutDisplayRecovering, binding_layoutFilterDate,
          binding_layoutFilterLayout, binding_layoutFilterSize, binding_layoutRecoverSuccess,
          binding_layoutTopViewDisplay, myTemplateSmall, rcvDisplayAllFile, sbProgress,
          tvAmountFile, tvCurrentTime, tvDurationTime, tvRecovery);
    }
    // This point is reached only through a break, so id is always the first view that failed.
    // getResourceName converts it to a readable name, so the NullPointerException message
    // identifies the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
