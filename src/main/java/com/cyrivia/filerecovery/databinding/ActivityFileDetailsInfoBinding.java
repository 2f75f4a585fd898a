/*
 * Binds the views of the activity_file_details_info layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which looks up each required child by resource id in a fixed order and only then calls the
 * private constructor with all of them. If a lookup returns null, bind stops at that id and throws
 * a NullPointerException carrying the id's resource name, so no instance is built with a missing
 * view. The two included sub-layouts are exposed through their own binding classes, which bind
 * builds from the included root views.
 */
package com.cyrivia.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.filerecovery.R;

/**
 * Every field is final and assigned once in the constructor, so one instance stays tied to the
 * single view tree it was bound from; binding a fresh inflation needs a new instance.
 */
public final class ActivityFileDetailsInfoBinding implements ViewBinding {
    /**
     * The top view of the bound tree; bind casts its argument to ConstraintLayout only at the
     * final return, after every lookup succeeds, so a root of another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDeleteDetails;

    @NonNull
    public final LinearLayout btnRecoverDetails;

    @NonNull
    public final ImageView btnShareRecoveredDetails;

    @NonNull
    public final MaterialCardView crvPreviewFile;

    @NonNull
    public final ConstraintLayout cslBgDetails;

    /**
     * A ConstraintLayout Guideline is still a View, so bind looks it up and null-checks it like
     * the others, and removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineDetailsInfo;

    @NonNull
    public final ImageView imvAction;

    @NonNull
    public final ImageView imvBackDetailsInfo;

    @NonNull
    public final ImageView imvBtnRecover;

    @NonNull
    public final ImageView imvDeleteFile;

    @NonNull
    public final ImageView imvIconPlay;

    @NonNull
    public final ImageView imvPreviewFile;

    @NonNull
    public final ImageView imvShareFile;

    @NonNull
    public final ImageView imvToastDone;

    @NonNull
    public final ImageView imvZoomFile;

    /**
     * Binding of an included layout rather than a plain view: bind finds the include's root by
     * R.id.layoutRecoverSuccess and passes it to LayoutRecoverSuccessBinding.bind, which resolves
     * that layout's own children.
     */
    @NonNull
    public final LayoutRecoverSuccessBinding layoutRecoverSuccess;

    /**
     * Same pattern as layoutRecoverSuccess, built from the view with id
     * R.id.layoutRecoveringDetails through LayoutRecoveringBinding.bind.
     */
    @NonNull
    public final LayoutRecoveringBinding layoutRecoveringDetails;

    @NonNull
    public final LinearLayout llProgress;

    /**
     * Typed as the ads library's TemplateView; bind requires it like every other field, so the
     * layout must hold a view of that type under R.id.myTemplate.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final RelativeLayout rlToastRecoverSuccess;

    @NonNull
    public final SeekBar sbProgress;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView tvBtnRecover;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvDateFile;

    @NonNull
    public final TextView tvDurationFile;

    @NonNull
    public final TextView tvDurationFiles;

    @NonNull
    public final TextView tvDurationTime;

    @NonNull
    public final TextView tvNameFile;

    @NonNull
    public final TextView tvNameFiles;

    @NonNull
    public final TextView tvPathFile;

    @NonNull
    public final TextView tvPathFiles;

    @NonNull
    public final TextView tvPathSaveToast;

    @NonNull
    public final TextView tvResolutionFile;

    @NonNull
    public final TextView tvResolutionFiles;

    @NonNull
    public final TextView tvTitleToast;

    /**
     * A Media3 PlayerView; it is the last id bind checks, so it is reported as missing only when
     * every earlier view was found.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; many parameters share a type, so reordering them here without the call in bind
     * would still compile yet attach views to the wrong fields.
     */
    private ActivityFileDetailsInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnDeleteDetails, @NonNull LinearLayout btnRecoverDetails,
            @NonNull ImageView btnShareRecoveredDetails, @NonNull MaterialCardView crvPreviewFile,
            @NonNull ConstraintLayout cslBgDetails, @NonNull Guideline guidelineDetailsInfo,
            @NonNull ImageView imvAction, @NonNull ImageView imvBackDetailsInfo,
            @NonNull ImageView imvBtnRecover, @NonNull ImageView imvDeleteFile,
            @NonNull ImageView imvIconPlay, @NonNull ImageView imvPreviewFile,
            @NonNull ImageView imvShareFile, @NonNull ImageView imvToastDone,
            @NonNull ImageView imvZoomFile, @NonNull LayoutRecoverSuccessBinding layoutRecoverSuccess,
            @NonNull LayoutRecoveringBinding layoutRecoveringDetails, @NonNull LinearLayout llProgress,
            @NonNull TemplateView myTemplate, @NonNull RelativeLayout rlToastRecoverSuccess,
            @NonNull SeekBar sbProgress, @NonNull TextView textView10, @NonNull TextView tvBtnRecover,
            @NonNull TextView tvCurrentTime, @NonNull TextView tvDateFile,
            @NonNull TextView tvDurationFile, @NonNull TextView tvDurationFiles,
            @NonNull TextView tvDurationTime, @NonNull TextView tvNameFile,
            @NonNull TextView tvNameFiles, @NonNull TextView tvPathFile,
            @NonNull TextView tvPathFiles, @NonNull TextView tvPathSaveToast,
            @NonNull TextView tvResolutionFile, @NonNull TextView tvResolutionFiles,
            @NonNull TextView tvTitleToast, @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.btnDeleteDetails = btnDeleteDetails;
        this.btnRecoverDetails = btnRecoverDetails;
        this.btnShareRecoveredDetails = btnShareRecoveredDetails;
        this.crvPreviewFile = crvPreviewFile;
        this.cslBgDetails = cslBgDetails;
        this.guidelineDetailsInfo = guidelineDetailsInfo;
        this.imvAction = imvAction;
        this.imvBackDetailsInfo = imvBackDetailsInfo;
        this.imvBtnRecover = imvBtnRecover;
        this.imvDeleteFile = imvDeleteFile;
        this.imvIconPlay = imvIconPlay;
        this.imvPreviewFile = imvPreviewFile;
        this.imvShareFile = imvShareFile;
        this.imvToastDone = imvToastDone;
        this.imvZoomFile = imvZoomFile;
        this.layoutRecoverSuccess = layoutRecoverSuccess;
        this.layoutRecoveringDetails = layoutRecoveringDetails;
        this.llProgress = llProgress;
        this.myTemplate = myTemplate;
        this.rlToastRecoverSuccess = rlToastRecoverSuccess;
        this.sbProgress = sbProgress;
        this.textView10 = textView10;
        this.tvBtnRecover = tvBtnRecover;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDateFile = tvDateFile;
        this.tvDurationFile = tvDurationFile;
        this.tvDurationFiles = tvDurationFiles;
        this.tvDurationTime = tvDurationTime;
        this.tvNameFile = tvNameFile;
        this.tvNameFiles = tvNameFiles;
        this.tvPathFile = tvPathFile;
        this.tvPathFiles = tvPathFiles;
        this.tvPathSaveToast = tvPathSaveToast;
        this.tvResolutionFile = tvResolutionFile;
        this.tvResolutionFiles = tvResolutionFiles;
        this.tvTitleToast = tvTitleToast;
        this.videoView = videoView;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, under which every other bound
     * view was found.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityFileDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, since the method then calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivityFileDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build layout
        // parameters that fit that parent, and attaching, when asked, happens below via addView so
        // the inflated root is returned rather than the parent.
        View root = inflater.inflate(R.layout.activity_file_details_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown while the
        // root is already attached to the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every required id; the view itself must be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static ActivityFileDetailsInfoBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; it is declared outside the labeled block so the
        // code after the block can read which lookup failed.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below; the block ends with a return, so reaching the code after it
        // always means a view was missing.
        missingId: {
            // Ids are checked in this fixed order and the first absent one stops the search; for
            // example, if btnDeleteDetails is found but btnRecoverDetails is not, id is left at
            // R.id.btnRecoverDetails and no later ids are tried.
            id = R.id.btnDeleteDetails;
            // findChildViewById returns null when no view under rootView has the id; the generic
            // result is cast to the declared type on assignment, so a view of another type causes
            // a ClassCastException here instead of the missing-id error.
            ImageView btnDeleteDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteDetails == null) {
                break missingId;
            }

            id = R.id.btnRecoverDetails;
            LinearLayout btnRecoverDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnRecoverDetails == null) {
                break missingId;
            }

            id = R.id.btnShareRecoveredDetails;
            ImageView btnShareRecoveredDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnShareRecoveredDetails == null) {
                break missingId;
            }

            id = R.id.crvPreviewFile;
            MaterialCardView crvPreviewFile = ViewBindings.findChildViewById(rootView, id);
            if (crvPreviewFile == null) {
                break missingId;
            }

            id = R.id.cslBgDetails;
            ConstraintLayout cslBgDetails = ViewBindings.findChildViewById(rootView, id);
            if (cslBgDetails == null) {
                break missingId;
            }

            id = R.id.guidelineDetailsInfo;
            Guideline guidelineDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (guidelineDetailsInfo == null) {
                break missingId;
            }

            id = R.id.imvAction;
            ImageView imvAction = ViewBindings.findChildViewById(rootView, id);
            if (imvAction == null) {
                break missingId;
            }

            id = R.id.imvBackDetailsInfo;
            ImageView imvBackDetailsInfo = ViewBindings.findChildViewById(rootView, id);
            if (imvBackDetailsInfo == null) {
                break missingId;
            }

            id = R.id.imvBtnRecover;
            ImageView imvBtnRecover = ViewBindings.findChildViewById(rootView, id);
            if (imvBtnRecover == null) {
                break missingId;
            }

            id = R.id.imvDeleteFile;
            ImageView imvDeleteFile = ViewBindings.findChildViewById(rootView, id);
            if (imvDeleteFile == null) {
                break missingId;
            }

            id = R.id.imvIconPlay;
            ImageView imvIconPlay = ViewBindings.findChildViewById(rootView, id);
            if (imvIconPlay == null) {
                break missingId;
            }

            id = R.id.imvPreviewFile;
            ImageView imvPreviewFile = ViewBindings.findChildViewById(rootView, id);
            if (imvPreviewFile == null) {
                break missingId;
            }

            id = R.id.imvShareFile;
            ImageView imvShareFile = ViewBindings.findChildViewById(rootView, id);
            if (imvShareFile == null) {
                break missingId;
            }

            id = R.id.imvToastDone;
            ImageView imvToastDone = ViewBindings.findChildViewById(rootView, id);
            if (imvToastDone == null) {
                break missingId;
            }

            id = R.id.imvZoomFile;
            ImageView imvZoomFile = ViewBindings.findChildViewById(rootView, id);
            if (imvZoomFile == null) {
                break missingId;
            }

            id = R.id.layoutRecoverSuccess;
            // Typed as View because the include's root is handed to another binding rather than
            // stored here.
            View layoutRecoverSuccess = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecoverSuccess == null) {
                break missingId;
            }
            // Any exception from LayoutRecoverSuccessBinding.bind propagates from here, before the
            // remaining lookups in this method run.
            LayoutRecoverSuccessBinding binding_layoutRecoverSuccess = LayoutRecoverSuccessBinding.bind(layoutRecoverSuccess);

            id = R.id.layoutRecoveringDetails;
            View layoutRecoveringDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecoveringDetails == null) {
                break missingId;
            }
            // As above for the recovering layout: its binding is built before llProgress and the
            // remaining views are looked up.
            LayoutRecoveringBinding binding_layoutRecoveringDetails = LayoutRecoveringBinding.bind(layoutRecoveringDetails);

            id = R.id.llProgress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.rlToastRecoverSuccess;
            RelativeLayout rlToastRecoverSuccess = ViewBindings.findChildViewById(rootView, id);
            if (rlToastRecoverSuccess == null) {
                break missingId;
            }

            id = R.id.sbProgress;
            SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tvBtnRecover;
            TextView tvBtnRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnRecover == null) {
                break missingId;
            }

            id = R.id.tvCurrentTime;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tvDateFile;
            TextView tvDateFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFile == null) {
                break missingId;
            }

            id = R.id.tvDurationFile;
            TextView tvDurationFile = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationFile == null) {
                break missingId;
            }

            id = R.id.tvDurationFiles;
            TextView tvDurationFiles = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationFiles == null) {
                break missingId;
            }

            id = R.id.tvDurationTime;
            TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationTime == null) {
                break missingId;
            }

            id = R.id.tvNameFile;
            TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFile == null) {
                break missingId;
            }

            id = R.id.tvNameFiles;
            TextView tvNameFiles = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFiles == null) {
                break missingId;
            }

            id = R.id.tvPathFile;
            TextView tvPathFile = ViewBindings.findChildViewById(rootView, id);
            if (tvPathFile == null) {
                break missingId;
            }

            id = R.id.tvPathFiles;
            TextView tvPathFiles = ViewBindings.findChildViewById(rootView, id);
            if (tvPathFiles == null) {
                break missingId;
            }

            id = R.id.tvPathSaveToast;
            TextView tvPathSaveToast = ViewBindings.findChildViewById(rootView, id);
            if (tvPathSaveToast == null) {
                break missingId;
            }

            id = R.id.tvResolutionFile;
            TextView tvResolutionFile = ViewBindings.findChildViewById(rootView, id);
            if (tvResolutionFile == null) {
                break missingId;
            }

            id = R.id.tvResolutionFiles;
            TextView tvResolutionFiles = ViewBindings.findChildViewById(rootView, id);
            if (tvResolutionFiles == null) {
                break missingId;
            }

            id = R.id.tvTitleToast;
            TextView tvTitleToast = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToast == null) {
                break missingId;
            }

            id = R.id.videoView;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the ConstraintLayout cast happens here, and
            // the arguments must stay in the constructor's parameter order.
            return new ActivityFileDetailsInfoBinding((ConstraintLayout) rootView, btnDeleteDetails,
                    btnRecoverDetails, btnShareRecoveredDetails, crvPreviewFile, cslBgDetails,
                    guidelineDetailsInfo, imvAction, imvBackDetailsInfo, imvBtnRecover,
                    imvDeleteFile, imvIconPlay, imvPreviewFile, imvShareFile, imvToastDone,
                    imvZoomFile, binding_layoutRecoverSuccess, binding_layoutRecoveringDetails,
                    llProgress, myTemplate, rlToastRecoverSuccess, sbProgress, textView10,
                    tvBtnRecover, tvCurrentTime, tvDateFile, tvDurationFile, tvDurationFiles,
                    tvDurationTime, tvNameFile, tvNameFiles, tvPathFile, tvPathFiles,
                    tvPathSaveToast, tvResolutionFile, tvResolutionFiles, tvTitleToast, videoView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view by its id name; the variable reuses the block label's name, which
        // Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with a message rather than returning null, so callers
        // of inflate and bind never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
