/*
 * Gives typed references to the views of the photo screen layout, two of which are included
 * sub-layouts wrapped in their own binding types. The inflate overloads build the tree and pass
 * its root to bind. bind checks eight required children in a fixed order, wraps the two included
 * roots, and returns an instance, or throws naming the first absent id.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.filerecovery.R;

public final class ActivityPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adCollapseBanner;

    @NonNull
    public final View bgProgressPhoto;

    @NonNull
    public final ImageView imvBackPhoto;

    /**
     * A nested binding for the included layout; its inner views are reached through this object,
     * not directly from this class.
     */
    @NonNull
    public final LayoutFinishedZeroFileFoundBinding layoutNoFileFound;

    /**
     * Likewise a nested binding, here for the included rescan layout.
     */
    @NonNull
    public final LayoutRescanBinding layoutRescan;

    @NonNull
    public final ProgressBar progressBarPhoto;

    @NonNull
    public final RecyclerView rcvCollection;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adCollapseBanner,
            @NonNull View bgProgressPhoto, @NonNull ImageView imvBackPhoto,
            @NonNull LayoutFinishedZeroFileFoundBinding layoutNoFileFound,
            @NonNull LayoutRescanBinding layoutRescan, @NonNull ProgressBar progressBarPhoto,
            @NonNull RecyclerView rcvCollection, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.adCollapseBanner = adCollapseBanner;
        this.bgProgressPhoto = bgProgressPhoto;
        this.imvBackPhoto = imvBackPhoto;
        this.layoutNoFileFound = layoutNoFileFound;
        this.layoutRescan = layoutRescan;
        this.progressBarPhoto = progressBarPhoto;
        this.rcvCollection = rcvCollection;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.adCollapseBanner;
            FrameLayout adCollapseBanner = ViewBindings.findChildViewById(rootView, id);
            if (adCollapseBanner == null) {
                break missingId;
            }

            id = R.id.bgProgressPhoto;
            View bgProgressPhoto = ViewBindings.findChildViewById(rootView, id);
            if (bgProgressPhoto == null) {
                break missingId;
            }

            id = R.id.imvBackPhoto;
            ImageView imvBackPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imvBackPhoto == null) {
                break missingId;
            }

            id = R.id.layoutNoFileFound;
            // Fetched as a plain View, since only the included subtree's root is needed before
            // wrapping it.
            View layoutNoFileFound = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoFileFound == null) {
                break missingId;
            }
            // The wrapper is built straight after the null check, before any later lookup runs.
            LayoutFinishedZeroFileFoundBinding binding_layoutNoFileFound = LayoutFinishedZeroFileFoundBinding.bind(layoutNoFileFound);

            id = R.id.layoutRescan;
            View layoutRescan = ViewBindings.findChildViewById(rootView, id);
            if (layoutRescan == null) {
                break missingId;
            }
            // Same pattern as layoutNoFileFound: check for null, then keep the typed binding
            // rather than the raw view.
            LayoutRescanBinding binding_layoutRescan = LayoutRescanBinding.bind(layoutRescan);

            id = R.id.progressBarPhoto;
            ProgressBar progressBarPhoto = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPhoto == null) {
                break missingId;
            }

            id = R.id.rcvCollection;
            RecyclerView rcvCollection = ViewBindings.findChildViewById(rootView, id);
            if (rcvCollection == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new ActivityPhotoBinding((ConstraintLayout) rootView, adCollapseBanner,
                    bgProgressPhoto, imvBackPhoto, binding_layoutNoFileFound, binding_layoutRescan,
                    progressBarPhoto, rcvCollection, textView2);
        }
        // id still holds the failed lookup's id, e.g. "com.cyrivia.filerecovery:id/rcvCollection".
        String missingId = rootView.getResources().getResourceName(id);
        // Because lookups stop at the first break, only one missing id is reported even if several
        // views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
