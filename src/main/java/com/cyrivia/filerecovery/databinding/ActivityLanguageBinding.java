/*
 * Gives typed, ready-made references to every required view of the language screen layout, so
 * callers never look views up by id themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id in a fixed order, then either
 * returns a fully filled instance or throws, naming the first id it could not find. After the
 * private constructor sets the references once, the object holds no other state.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same object bind received; it stays private and is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bgLoading;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ImageView btnTickLanguage;

    /**
     * This is not a child lookup: bind assigns the root itself here, so this field and getRoot
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clsLanguage;

    @NonNull
    public final LottieAnimationView iconLoading;

    @NonNull
    public final TemplateView myTemplateNativeA;

    @NonNull
    public final TemplateView myTemplateNativeB;

    @NonNull
    public final TemplateView myTemplateNativeC;

    @NonNull
    public final TemplateView myTemplateNativeD;

    @NonNull
    public final LinearLayout relativeLayout9;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final View viewAds;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * its null check there.
     */
    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgLoading,
            @NonNull BlurView blurView, @NonNull ImageView btnTickLanguage,
            @NonNull ConstraintLayout clsLanguage, @NonNull LottieAnimationView iconLoading,
            @NonNull TemplateView myTemplateNativeA, @NonNull TemplateView myTemplateNativeB,
            @NonNull TemplateView myTemplateNativeC, @NonNull TemplateView myTemplateNativeD,
            @NonNull LinearLayout relativeLayout9, @NonNull RecyclerView rvLanguage,
            @NonNull View viewAds) {
        this.rootView = rootView;
        this.bgLoading = bgLoading;
        this.blurView = blurView;
        this.btnTickLanguage = btnTickLanguage;
        this.clsLanguage = clsLanguage;
        this.iconLoading = iconLoading;
        this.myTemplateNativeA = myTemplateNativeA;
        this.myTemplateNativeB = myTemplateNativeB;
        this.myTemplateNativeC = myTemplateNativeC;
        this.myTemplateNativeD = myTemplateNativeD;
        this.relativeLayout9 = relativeLayout9;
        this.rvLanguage = rvLanguage;
        this.viewAds = viewAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached anywhere nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater size the root's layout
        // params for that parent. Adding the root to the parent is left to the branch below.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.bgLoading;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id. A view of another class under this id
            // fails here with ClassCastException instead, because of the typed assignment.
            FrameLayout bgLoading = ViewBindings.findChildViewById(rootView, id);
            if (bgLoading == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btnTickLanguage;
            ImageView btnTickLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnTickLanguage == null) {
                break missingId;
            }

            // The root cast runs only after the first three lookups. If rootView is not a
            // ConstraintLayout, a missing bgLoading, blurView or btnTickLanguage is still reported
            // first; with all three present, this line throws ClassCastException instead.
            ConstraintLayout clsLanguage = (ConstraintLayout) rootView;

            id = R.id.iconLoading;
            LottieAnimationView iconLoading = ViewBindings.findChildViewById(rootView, id);
            if (iconLoading == null) {
                break missingId;
            }

            id = R.id.myTemplateNativeA;
            TemplateView myTemplateNativeA = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateNativeA == null) {
                break missingId;
            }

            id = R.id.myTemplateNativeB;
            TemplateView myTemplateNativeB = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateNativeB == null) {
                break missingId;
            }

            id = R.id.myTemplateNativeC;
            TemplateView myTemplateNativeC = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateNativeC == null) {
                break missingId;
            }

            id = R.id.myTemplateNativeD;
            TemplateView myTemplateNativeD = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateNativeD == null) {
                break missingId;
            }

            id = R.id.relativeLayout9;
            LinearLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout9 == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.viewAds;
            View viewAds = ViewBindings.findChildViewById(rootView, id);
            if (viewAds == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view; the root is cast once more for
            // the private root field.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, bgLoading, blurView,
                    btnTickLanguage, clsLanguage, iconLoading, myTemplateNativeA, myTemplateNativeB,
                    myTemplateNativeC, myTemplateNativeD, relativeLayout9, rvLanguage, viewAds);
        }
        // id still holds the id whose lookup failed, so the message names that resource in
        // package:type/name form, e.g. "com.cyrivia.filerecovery:id/rvLanguage".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id reaches the message, because lookups stop at the first break,
        // so other absent views show up one run at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
