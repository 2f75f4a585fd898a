/*
 * Binds the views of the top_view_display_file layout to typed fields so callers never look them
 * up by id themselves. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind then finds each required child under that root and either builds the binding or
 * throws, naming the first id it could not find. Callers reach the root through getRoot and each
 * child through its public final field. None of these references change after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.filerecovery.R;

public final class TopViewDisplayFileBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to ConstraintLayout, so a root of any other
     * type fails with a ClassCastException inside bind.
     */
    private final ConstraintLayout rootView;

    public final ImageView btnDelete;

    public final TextView btnDeselectAll;

    public final LinearLayout btnRescan;

    public final TextView btnSelectAll;

    public final ImageView imvArrowDate;

    public final ImageView imvArrowLayout;

    public final ImageView imvArrowSize;

    public final ImageView imvBack;

    public final LinearLayout linearLayout;

    public final LinearLayout llToastDeleteSuccess;

    public final LinearLayout lnlDate;

    public final LinearLayout lnlLayout;

    public final LinearLayout lnlSize;

    public final LottieAnimationView lottieSun;

    public final TextView tvBtnRecover;

    public final TextView tvTitle;

    public final TextView tvToastActionSuccess;

    /**
     * Private, and reached only through bind after every lookup has returned a view, so none of
     * the stored fields is ever null.
     */
    private TopViewDisplayFileBinding(ConstraintLayout rootView, ImageView btnDelete,
            TextView btnDeselectAll, LinearLayout btnRescan, TextView btnSelectAll,
            ImageView imvArrowDate, ImageView imvArrowLayout, ImageView imvArrowSize,
            ImageView imvBack, LinearLayout linearLayout, LinearLayout llToastDeleteSuccess,
            LinearLayout lnlDate, LinearLayout lnlLayout, LinearLayout lnlSize,
            LottieAnimationView lottieSun, TextView tvBtnRecover, TextView tvTitle,
            TextView tvToastActionSuccess) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDeselectAll = btnDeselectAll;
        this.btnRescan = btnRescan;
        this.btnSelectAll = btnSelectAll;
        this.imvArrowDate = imvArrowDate;
        this.imvArrowLayout = imvArrowLayout;
        this.imvArrowSize = imvArrowSize;
        this.imvBack = imvBack;
        this.linearLayout = linearLayout;
        this.llToastDeleteSuccess = llToastDeleteSuccess;
        this.lnlDate = lnlDate;
        this.lnlLayout = lnlLayout;
        this.lnlSize = lnlSize;
        this.lottieSun = lottieSun;
        this.tvBtnRecover = tvBtnRecover;
        this.tvTitle = tvTitle;
        this.tvToastActionSuccess = tvToastActionSuccess;
    }

    /**
     * Returns the stored root on every call rather than inflating or looking anything up again.
     */
    @Override
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static TopViewDisplayFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopViewDisplayFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would return the
        // parent instead of the layout's own root. The parent is still passed so the root gets
        // layout params that fit it.
        View root = inflater.inflate(R.layout.top_view_display_file, parent, false);
        // When attachToParent is true the parent must be non-null, or addView fails with a
        // NullPointerException. The root is added only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that lacks a required view fails the same way
        // whether it was inflated or supplied.
        return bind(root);
    }

    @NonNull
    public static TopViewDisplayFileBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports its id below.
        int id;
        // id is updated before each lookup, so after a break it holds the id that failed. The
        // lookups run in a fixed order, so only the first absent view is reported: if btnDelete
        // and tvTitle were both absent, the message would name only btnDelete.
        missingId: {
            id = R.id.btnDelete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnDeselectAll;
            TextView btnDeselectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnDeselectAll == null) {
                break missingId;
            }

            id = R.id.btnRescan;
            LinearLayout btnRescan = ViewBindings.findChildViewById(rootView, id);
            if (btnRescan == null) {
                break missingId;
            }

            id = R.id.btnSelectAll;
            TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.imvArrowDate;
            ImageView imvArrowDate = ViewBindings.findChildViewById(rootView, id);
            if (imvArrowDate == null) {
                break missingId;
            }

            id = R.id.imvArrowLayout;
            ImageView imvArrowLayout = ViewBindings.findChildViewById(rootView, id);
            if (imvArrowLayout == null) {
                break missingId;
            }

            id = R.id.imvArrowSize;
            ImageView imvArrowSize = ViewBindings.findChildViewById(rootView, id);
            if (imvArrowSize == null) {
                break missingId;
            }

            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.llToastDeleteSuccess;
            LinearLayout llToastDeleteSuccess = ViewBindings.findChildViewById(rootView, id);
            if (llToastDeleteSuccess == null) {
                break missingId;
            }

            id = R.id.lnlDate;
            LinearLayout lnlDate = ViewBindings.findChildViewById(rootView, id);
            if (lnlDate == null) {
                break missingId;
            }

            id = R.id.lnlLayout;
            LinearLayout lnlLayout = ViewBindings.findChildViewById(rootView, id);
            if (lnlLayout == null) {
                break missingId;
            }

            id = R.id.lnlSize;
            LinearLayout lnlSize = ViewBindings.findChildViewById(rootView, id);
            if (lnlSize == null) {
                break missingId;
            }

            id = R.id.lottieSun;
            LottieAnimationView lottieSun = ViewBindings.findChildViewById(rootView, id);
            if (lottieSun == null) {
                break missingId;
            }

            id = R.id.tvBtnRecover;
            TextView tvBtnRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnRecover == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToastActionSuccess;
            TextView tvToastActionSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvToastActionSuccess == null) {
                break missingId;
            }

            // Reached only when all lookups in the block have found their views. This is the only
            // path that returns a binding.
            return new TopViewDisplayFileBinding((ConstraintLayout) rootView, btnDelete,
                    btnDeselectAll, btnRescan, btnSelectAll, imvArrowDate, imvArrowLayout,
                    imvArrowSize, imvBack, linearLayout, llToastDeleteSuccess, lnlDate, lnlLayout,
                    lnlSize, lottieSun, tvBtnRecover, tvTitle, tvToastActionSuccess);
        }
        // Turns the numeric id of the failed lookup into its resource name, so the message shows
        // something readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate need no throws
        // clause, but a layout that lacks one of these views fails at runtime the first time it is
        // bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
