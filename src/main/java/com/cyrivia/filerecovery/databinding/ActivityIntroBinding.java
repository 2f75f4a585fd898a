/*
 * Binds the views of the activity_intro layout to typed final fields, following the same inflate,
 * bind and constructor path: bind looks up five required children by id in order, throws a
 * NullPointerException naming the first absent id, and otherwise builds the instance. The root
 * view doubles as the bgIntro field, so only the children need lookups.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind assigns both from its argument, so it is never a
     * separate child view.
     */
    @NonNull
    public final ConstraintLayout bgIntro;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final ViewPager2 introSliderViewPage;

    @NonNull
    public final TemplateView myTemplateIntro;

    @NonNull
    public final FrameLayout templateIntro;

    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgIntro,
            @NonNull TextView btnNext, @NonNull LinearLayout indicatorContainer,
            @NonNull ViewPager2 introSliderViewPage, @NonNull TemplateView myTemplateIntro,
            @NonNull FrameLayout templateIntro) {
        this.rootView = rootView;
        this.bgIntro = bgIntro;
        this.btnNext = btnNext;
        this.indicatorContainer = indicatorContainer;
        this.introSliderViewPage = introSliderViewPage;
        this.myTemplateIntro = myTemplateIntro;
        this.templateIntro = templateIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate overloads, the inflater never attaches; addView does so only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast without a lookup, so a root that is not a ConstraintLayout throws a
            // ClassCastException before any child is searched, unlike lookup failures, which
            // report a missing id.
            ConstraintLayout bgIntro = (ConstraintLayout) rootView;

            // Ids are checked in the order btnNext, indicatorContainer, introSliderViewPage,
            // myTemplateIntro, templateIntro; if only indicatorContainer is absent, id stays at
            // R.id.indicatorContainer and the message names it.
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.introSliderViewPage;
            ViewPager2 introSliderViewPage = ViewBindings.findChildViewById(rootView, id);
            if (introSliderViewPage == null) {
                break missingId;
            }

            id = R.id.myTemplateIntro;
            TemplateView myTemplateIntro = ViewBindings.findChildViewById(rootView, id);
            if (myTemplateIntro == null) {
                break missingId;
            }

            id = R.id.templateIntro;
            FrameLayout templateIntro = ViewBindings.findChildViewById(rootView, id);
            if (templateIntro == null) {
                break missingId;
            }

            return new ActivityIntroBinding((ConstraintLayout) rootView, bgIntro, btnNext,
                    indicatorContainer, introSliderViewPage, myTemplateIntro, templateIntro);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
