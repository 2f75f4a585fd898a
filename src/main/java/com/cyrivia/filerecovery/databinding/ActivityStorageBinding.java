/*
 * Binds the views of the activity_storage layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and hands them
 * all to the private constructor. The included layoutLoadingCopy view is wrapped in its own
 * LayoutLoadingCopyBinding rather than kept as a plain View. If any required id is absent, bind
 * throws before an instance exists, so every field of a constructed binding is set.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.filerecovery.R;

public final class ActivityStorageBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this same object, so it is
   * the view a caller places on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewStorage;

  @NonNull
  public final ImageView btnBackStorage;

  @NonNull
  public final MaterialCardView crvOptionMenu;

  @NonNull
  public final MaterialCardView crvOptionSelectStorage;

  @NonNull
  public final MaterialCardView crvSortMenu;

  @NonNull
  public final EditText edtKeySearch;

  @NonNull
  public final FrameLayout flOptionMenu;

  @NonNull
  public final ImageView imvCategoryStorage;

  @NonNull
  public final ImageView imvOptionMenu;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView imvSelectedSortName;

  @NonNull
  public final ImageView imvSelectedSortSize;

  @NonNull
  public final ImageView imvSelectedSortTime;

  @NonNull
  public final FrameLayout layoutFileAndFolder;

  /**
   * Unlike the other fields, this is a nested binding built from the view with id
   * layoutLoadingCopy, not a View itself.
   */
  @NonNull
  public final LayoutLoadingCopyBinding layoutLoadingCopy;

  @NonNull
  public final LinearLayout llMoveCopy;

  @NonNull
  public final TextView menuInternalStorage;

  @NonNull
  public final TextView menuNewFolder;

  @NonNull
  public final TextView menuSdCard;

  @NonNull
  public final TextView menuSortBy;

  @NonNull
  public final TextView menuSortByName;

  @NonNull
  public final TextView menuSortBySize;

  @NonNull
  public final TextView menuSortByTime;

  @NonNull
  public final TextView tvCancelMoveCopy;

  @NonNull
  public final TextView tvCurrentPath;

  @NonNull
  public final TextView tvPasteMoveCopy;

  /**
   * Only stores its arguments. It is private, so instances come only from bind, which has already
   * checked that none of the looked-up views is null. The argument order must match the call at
   * the end of bind, because several parameters share a type and a swap would still compile.
   */
  private ActivityStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewStorage, @NonNull ImageView btnBackStorage,
      @NonNull MaterialCardView crvOptionMenu, @NonNull MaterialCardView crvOptionSelectStorage,
      @NonNull MaterialCardView crvSortMenu, @NonNull EditText edtKeySearch,
      @NonNull FrameLayout flOptionMenu, @NonNull ImageView imvCategoryStorage,
      @NonNull ImageView imvOptionMenu, @NonNull ImageView imvSearch,
      @NonNull ImageView imvSelectedSortName, @NonNull ImageView imvSelectedSortSize,
      @NonNull ImageView imvSelectedSortTime, @NonNull FrameLayout layoutFileAndFolder,
      @NonNull LayoutLoadingCopyBinding layoutLoadingCopy, @NonNull LinearLayout llMoveCopy,
      @NonNull TextView menuInternalStorage, @NonNull TextView menuNewFolder,
      @NonNull TextView menuSdCard, @NonNull TextView menuSortBy, @NonNull TextView menuSortByName,
      @NonNull TextView menuSortBySize, @NonNull TextView menuSortByTime,
      @NonNull TextView tvCancelMoveCopy, @NonNull TextView tvCurrentPath,
      @NonNull TextView tvPasteMoveCopy) {
    this.rootView = rootView;
    this.adViewStorage = adViewStorage;
    this.btnBackStorage = btnBackStorage;
    this.crvOptionMenu = crvOptionMenu;
    this.crvOptionSelectStorage = crvOptionSelectStorage;
    this.crvSortMenu = crvSortMenu;
    this.edtKeySearch = edtKeySearch;
    this.flOptionMenu = flOptionMenu;
    this.imvCategoryStorage = imvCategoryStorage;
    this.imvOptionMenu = imvOptionMenu;
    this.imvSearch = imvSearch;
    this.imvSelectedSortName = imvSelectedSortName;
    this.imvSelectedSortSize = imvSelectedSortSize;
    this.imvSelectedSortTime = imvSelectedSortTime;
    this.layoutFileAndFolder = layoutFileAndFolder;
    this.layoutLoadingCopy = layoutLoadingCopy;
    this.llMoveCopy = llMoveCopy;
    this.menuInternalStorage = menuInternalStorage;
    this.menuNewFolder = menuNewFolder;
    this.menuSdCard = menuSdCard;
    this.menuSortBy = menuSortBy;
    this.menuSortByName = menuSortByName;
    this.menuSortBySize = menuSortBySize;
    this.menuSortByTime = menuSortByTime;
    this.tvCancelMoveCopy = tvCancelMoveCopy;
    this.tvCurrentPath = tvCurrentPath;
    this.tvPasteMoveCopy = tvPasteMoveCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is not attached anywhere, and the inflater has no parent
    // from which to build layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent.
      parent.addView(root);
    }
    // Both overloads end here, so views are looked up the same way whether or not the layout was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup lives inside this labeled block. A successful run returns from within it, and
    // any break skips straight to the error path below, with id still naming the view that was not
    // found.
    missingId: {
      // id is assigned before each lookup, so the value left after a break is exactly the failing
      // one. The order of these steps decides which missing view is reported when several are
      // absent.
      id = R.id.adViewStorage;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches. Its generic return takes the declared widget type, so a view of another
      // class under this id fails with a ClassCastException.
      FrameLayout adViewStorage = ViewBindings.findChildViewById(rootView, id);
      if (adViewStorage == null) {
        break missingId;
      }

      id = R.id.btnBackStorage;
      ImageView btnBackStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackStorage == null) {
        break missingId;
      }

      id = R.id.crvOptionMenu;
      MaterialCardView crvOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (crvOptionMenu == null) {
        break missingId;
      }

      id = R.id.crvOptionSelectStorage;
      MaterialCardView crvOptionSelectStorage = ViewBindings.findChildViewById(rootView, id);
      if (crvOptionSelectStorage == null) {
        break missingId;
      }

      id = R.id.crvSortMenu;
      MaterialCardView crvSortMenu = ViewBindings.findChildViewById(rootView, id);
      if (crvSortMenu == null) {
        break missingId;
      }

      id = R.id.edtKeySearch;
      EditText edtKeySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtKeySearch == null) {
        break missingId;
      }

      id = R.id.flOptionMenu;
      FrameLayout flOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (flOptionMenu == null) {
        break missingId;
      }

      id = R.id.imvCategoryStorage;
      ImageView imvCategoryStorage = ViewBindings.findChildViewById(rootView, id);
      if (imvCategoryStorage == null) {
        break missingId;
      }

      id = R.id.imvOptionMenu;
      ImageView imvOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imvOptionMenu == null) {
        break missingId;
      }

      id = R.id.imvSearch;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.imvSelectedSortName;
      ImageView imvSelectedSortName = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectedSortName == null) {
        break missingId;
      }

      id = R.id.imvSelectedSortSize;
      ImageView imvSelectedSortSize = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectedSortSize == null) {
        break missingId;
      }

      id = R.id.imvSelectedSortTime;
      ImageView imvSelectedSortTime = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectedSortTime == null) {
        break missingId;
      }

      id = R.id.layoutFileAndFolder;
      FrameLayout layoutFileAndFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileAndFolder == null) {
        break missingId;
      }

      id = R.id.layoutLoadingCopy;
      // The included layout is looked up as a plain View, because only its presence is checked
      // here; its contents are handled by the nested binding.
      View layoutLoadingCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingCopy == null) {
        break missingId;
      }
      // Wraps the included view in LayoutLoadingCopyBinding so the field exposes that layout
      // through its own binding. This runs before the remaining lookups, so it happens even if a
      // later id is missing and bind then throws.
      LayoutLoadingCopyBinding binding_layoutLoadingCopy = LayoutLoadingCopyBinding.bind(layoutLoadingCopy);

      id = R.id.llMoveCopy;
      LinearLayout llMoveCopy = ViewBindings.findChildViewById(rootView, id);
      if (llMoveCopy == null) {
        break missingId;
      }

      id = R.id.menuInternalStorage;
      TextView menuInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (menuInternalStorage == null) {
        break missingId;
      }

      id = R.id.menuNewFolder;
      TextView menuNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (menuNewFolder == null) {
        break missingId;
      }

      id = R.id.menuSdCard;
      TextView menuSdCard = ViewBindings.findChildViewById(rootView, id);
      if (menuSdCard == null) {
        break missingId;
      }

      id = R.id.menuSortBy;
      TextView menuSortBy = ViewBindings.findChildViewById(rootView, id);
      if (menuSortBy == null) {
        break missingId;
      }

      id = R.id.menuSortByName;
      TextView menuSortByName = ViewBindings.findChildViewById(rootView, id);
      if (menuSortByName == null) {
        break missingId;
      }

      id = R.id.menuSortBySize;
      TextView menuSortBySize = ViewBindings.findChildViewById(rootView, id);
      if (menuSortBySize == null) {
        break missingId;
      }

      id = R.id.menuSortByTime;
      TextView menuSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (menuSortByTime == null) {
        break missingId;
      }

      id = R.id.tvCancelMoveCopy;
      TextView tvCancelMoveCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMoveCopy == null) {
        break missingId;
      }

      id = R.id.tvCurrentPath;
      TextView tvCurrentPath = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPath == null) {
        break missingId;
      }

      id = R.id.tvPasteMoveCopy;
      TextView tvPasteMoveCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteMoveCopy == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a different root type ends in a ClassCastException here rather than in
      // the missing-view error.
      return new ActivityStorageBinding((ConstraintLayout) rootView, adViewStorage, btnBackStorage,
          crvOptionMenu, crvOptionSelectStorage, crvSortMenu, edtKeySearch, flOptionMenu,
          imvCategoryStorage, imvOptionMenu, imvSearch, imvSelectedSortName, imvSelectedSortSize,
          imvSelectedSortTime, layoutFileAndFolder, binding_layoutLoadingCopy, llMoveCopy,
          menuInternalStorage, menuNewFolder, menuSdCard, menuSortBy, menuSortByName, menuSortBySize,
          menuSortByTime, tvCancelMoveCopy, tvCurrentPath, tvPasteMoveCopy);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tvCurrentPath gives a name ending in id/tvCurrentPath, which is easier to read in a
    // crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it to their caller and no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
