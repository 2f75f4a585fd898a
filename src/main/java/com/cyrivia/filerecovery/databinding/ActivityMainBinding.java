/*
 * Gives typed references to every required view of the main screen layout, including one included
 * sub-layout that is wrapped in its own binding. The inflate overloads build the tree and delegate
 * to bind. bind looks up eighteen children in a fixed order and returns an instance only when all
 * are present; otherwise it throws, naming the first absent id. The private constructor sets every
 * reference once, and the object keeps no further state.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the bound tree, exactly the view bind was given, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLanguage;

    @NonNull
    public final ImageView btnNoAds;

    @NonNull
    public final ConstraintLayout cslTopView;

    @NonNull
    public final ImageView folder;

    @NonNull
    public final Guideline guidelineTopView;

    @NonNull
    public final ImageView imvSettings;

    @NonNull
    public final TextView infoStorageSize;

    @NonNull
    public final MaterialCardView layoutAudio;

    @NonNull
    public final MaterialCardView layoutInternalStorage;

    @NonNull
    public final MaterialCardView layoutPhoto;

    @NonNull
    public final MaterialCardView layoutRecovered;

    @NonNull
    public final MaterialCardView layoutVideo;

    /**
     * Holds a nested binding, not a View: the included layout's inner views are reached through
     * this object, and its own root through its getRoot.
     */
    @NonNull
    public final PopupPremiumBinding llUpgradeNoAds;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvInternalStorage;

    @NonNull
    public final TextView tvTitleHome;

    @NonNull
    public final View viewBackground;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLanguage,
            @NonNull ImageView btnNoAds, @NonNull ConstraintLayout cslTopView,
            @NonNull ImageView folder, @NonNull Guideline guidelineTopView,
            @NonNull ImageView imvSettings, @NonNull TextView infoStorageSize,
            @NonNull MaterialCardView layoutAudio, @NonNull MaterialCardView layoutInternalStorage,
            @NonNull MaterialCardView layoutPhoto, @NonNull MaterialCardView layoutRecovered,
            @NonNull MaterialCardView layoutVideo, @NonNull PopupPremiumBinding llUpgradeNoAds,
            @NonNull TemplateView myTemplate, @NonNull ProgressBar progressBar,
            @NonNull TextView tvInternalStorage, @NonNull TextView tvTitleHome,
            @NonNull View viewBackground) {
        this.rootView = rootView;
        this.btnLanguage = btnLanguage;
        this.btnNoAds = btnNoAds;
        this.cslTopView = cslTopView;
        this.folder = folder;
        this.guidelineTopView = guidelineTopView;
        this.imvSettings = imvSettings;
        this.infoStorageSize = infoStorageSize;
        this.layoutAudio = layoutAudio;
        this.layoutInternalStorage = layoutInternalStorage;
        this.layoutPhoto = layoutPhoto;
        this.layoutRecovered = layoutRecovered;
        this.layoutVideo = layoutVideo;
        this.llUpgradeNoAds = llUpgradeNoAds;
        this.myTemplate = myTemplate;
        this.progressBar = progressBar;
        this.tvInternalStorage = tvInternalStorage;
        this.tvTitleHome = tvTitleHome;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching is left to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // With attachToParent true, parent must be non-null, or addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btnLanguage;
            // Lookups run in this order and stop at the first null, so the earliest absent id in
            // this sequence is the one reported.
            ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btnNoAds;
            ImageView btnNoAds = ViewBindings.findChildViewById(rootView, id);
            if (btnNoAds == null) {
                break missingId;
            }

            id = R.id.cslTopView;
            // This is a descendant found by id, separate from the root, which bind casts on its
            // own at the end.
            ConstraintLayout cslTopView = ViewBindings.findChildViewById(rootView, id);
            if (cslTopView == null) {
                break missingId;
            }

            id = R.id.folder;
            ImageView folder = ViewBindings.findChildViewById(rootView, id);
            if (folder == null) {
                break missingId;
            }

            id = R.id.guidelineTopView;
            // A Guideline is part of the view tree, so it is found and checked exactly like the
            // visible views.
            Guideline guidelineTopView = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopView == null) {
                break missingId;
            }

            id = R.id.imvSettings;
            ImageView imvSettings = ViewBindings.findChildViewById(rootView, id);
            if (imvSettings == null) {
                break missingId;
            }

            id = R.id.infoStorageSize;
            TextView infoStorageSize = ViewBindings.findChildViewById(rootView, id);
            if (infoStorageSize == null) {
                break missingId;
            }

            id = R.id.layoutAudio;
            MaterialCardView layoutAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudio == null) {
                break missingId;
            }

            id = R.id.layoutInternalStorage;
            MaterialCardView layoutInternalStorage = ViewBindings.findChildViewById(rootView, id);
            if (layoutInternalStorage == null) {
                break missingId;
            }

            id = R.id.layoutPhoto;
            MaterialCardView layoutPhoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoto == null) {
                break missingId;
            }

            id = R.id.layoutRecovered;
            MaterialCardView layoutRecovered = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecovered == null) {
                break missingId;
            }

            id = R.id.layoutVideo;
            MaterialCardView layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.llUpgradeNoAds;
            // Fetched as a plain View, because only the included subtree's root is needed here;
            // the typed wrapper is built on the next line.
            View llUpgradeNoAds = ViewBindings.findChildViewById(rootView, id);
            if (llUpgradeNoAds == null) {
                break missingId;
            }
            // Hands the included subtree to PopupPremiumBinding.bind and keeps the returned
            // binding for the field rather than the raw view.
            PopupPremiumBinding binding_llUpgradeNoAds = PopupPremiumBinding.bind(llUpgradeNoAds);

            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvInternalStorage;
            TextView tvInternalStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvInternalStorage == null) {
                break missingId;
            }

            id = R.id.tvTitleHome;
            TextView tvTitleHome = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHome == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException rather than the missing-view
            // error.
            return new ActivityMainBinding((ConstraintLayout) rootView, btnLanguage, btnNoAds,
                    cslTopView, folder, guidelineTopView, imvSettings, infoStorageSize, layoutAudio,
                    layoutInternalStorage, layoutPhoto, layoutRecovered, layoutVideo,
                    binding_llUpgradeNoAds, myTemplate, progressBar, tvInternalStorage,
                    tvTitleHome, viewBackground);
        }
        // id holds the id of the lookup that failed, so the message names it as package:type/name,
        // e.g. "com.cyrivia.filerecovery:id/progressBar".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a layout edit that drops or renames a
        // required id fails here at bind time rather than at a later use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
