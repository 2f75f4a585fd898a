/*
 * Gives typed references to the views of the permission screen layout: an all-files-access switch,
 * several text views, an image, a card and an ad template. The inflate overloads create the tree
 * and call bind, which looks up nine required children in a fixed order. bind returns an instance
 * only when every lookup succeeds; otherwise it throws, naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

public final class ActivityPermissionBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same view passed to bind, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final TemplateView myTemplatePermission;

    @NonNull
    public final SwitchMaterial swAllFileAccess;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvGrantPermissionLater;

    @NonNull
    public final TextView tvPermissionStatus;

    /**
     * Private, so bind is the only producer, and it passes only non-null views.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
            @NonNull MaterialCardView materialCardView, @NonNull TemplateView myTemplatePermission,
            @NonNull SwitchMaterial swAllFileAccess, @NonNull TextView textView1,
            @NonNull TextView textView14, @NonNull TextView tvContinue,
            @NonNull TextView tvGrantPermissionLater, @NonNull TextView tvPermissionStatus) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.materialCardView = materialCardView;
        this.myTemplatePermission = myTemplatePermission;
        this.swAllFileAccess = swAllFileAccess;
        this.textView1 = textView1;
        this.textView14 = textView14;
        this.tvContinue = tvContinue;
        this.tvGrantPermissionLater = tvGrantPermissionLater;
        this.tvPermissionStatus = tvPermissionStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false so the inflater only uses parent for layout params; the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.imageView4;
            // Searches descendants of rootView only; a view with this id but another class throws
            // ClassCastException at this assignment.
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.myTemplatePermission;
            TemplateView myTemplatePermission = ViewBindings.findChildViewById(rootView, id);
            if (myTemplatePermission == null) {
                break missingId;
            }

            id = R.id.swAllFileAccess;
            // The lookup is typed as SwitchMaterial, so the layout must keep that class, or a
            // subclass, under this id.
            SwitchMaterial swAllFileAccess = ViewBindings.findChildViewById(rootView, id);
            if (swAllFileAccess == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvGrantPermissionLater;
            TextView tvGrantPermissionLater = ViewBindings.findChildViewById(rootView, id);
            if (tvGrantPermissionLater == null) {
                break missingId;
            }

            id = R.id.tvPermissionStatus;
            TextView tvPermissionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionStatus == null) {
                break missingId;
            }

            // Reached when all nine lookups found a view; casting the root throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityPermissionBinding((ConstraintLayout) rootView, imageView4,
                    materialCardView, myTemplatePermission, swAllFileAccess, textView1, textView14,
                    tvContinue, tvGrantPermissionLater, tvPermissionStatus);
        }
        // id is the one whose lookup returned null, giving a message such as
        // "com.cyrivia.filerecovery:id/tvContinue".
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first break, so only one missing id is ever reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
