/*
 * Shows one file, either a scan result or an already-recovered file (photo, video or audio),
 * picked by the intent's path and "TypeFile" mode, and lets the user recover, share or delete it.
 * onCreate reads the extras and wires the click listeners once. onResume reruns initialView, which
 * picks the save folder and MIME type, renders the preview and sets the recover-button icon from
 * the shared SettingValue counters. Recovering copies the file, shows a success overlay with a
 * next-step button and native ads, then bumps the counter. Deleting removes the file and its
 * database row and returns RESULT_OK.
 */
package com.cyrivia.filerecovery.activity.preview

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat

import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.database.AppDatabase
import com.cyrivia.filerecovery.databinding.ActivityPreviewBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils

import java.io.File

class PreviewActivity : BaseActivity(), RewardAdsListener, OnUserEarnedRewardListener {
    private lateinit var binding: ActivityPreviewBinding
    /**
     * Recovery count for the current type plus one, set by initialView and compared with 5 for the
     * button icon and for gating. It stays 0 in modes 40–60, so those modes are never gated.
     */
    private var fileRecovery: Int = 0
    private var isRecovered: Boolean = false
    /**
     * Absolute path from the intent, or null if the extra is missing. Glide, VideoView, copy,
     * share and delete all read it.
     */
    private var pathFile: String? = null
    /**
     * Defaults to 10, the photo preview, when the intent has no "TypeFile" extra.
     */
    private var mode: Int = 10
    /**
     * Destination folder for recoveryFile. initialView replaces it to match the mode.
     */
    private var pathSaveFile = "/storage/emulated/0/FilesRecovery/"
    /**
     * Passed to Utils.shareFile so the share intent carries the right content type.
     */
    private var mimeType = "image/*"
    /**
     * Set only by onUserEarnedReward. onRewardDismissed reads it, so closing the ad without
     * earning the reward does not recover.
     */
    private var mIsUserEarnedReward = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        // Extras are read before the listeners are wired. View setup is left to onResume, so
        // counters changed elsewhere are picked up each time the activity returns to the
        // foreground.
        initialData()
        handleEvent()
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        initialView()
    }

    private fun initialData() {
        pathFile = intent.getStringExtra(Constants.PATH_FILE)
        mode = intent.getIntExtra("TypeFile", 10)
        isRecovered = intent.getBooleanExtra(Constants.IS_RECOVERED, false)
    }

    private fun initialView() {
        // Modes 10/20/30 are unrecovered scan results and compute the gating count. Modes 40/50/60
        // are already-recovered files, which hide the recover button and show a delete icon. Any
        // other value leaves the defaults and shows no preview.
        when(mode) {
            10 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Photo/"
                mimeType = "image/*"
                showPhoto()
                // Example: FILE_PHOTO_RECOVERY of 5 gives 6, so the premium icon shows and the
                // click handler asks non-upgraded users for an ad or purchase. A value of 4 gives
                // 5, which recovers directly.
                fileRecovery = SettingValue.FILE_PHOTO_RECOVERY + 1
            }
            20 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Video/"
                mimeType = "video/*"
                playVideo()
                fileRecovery = SettingValue.FILE_VIDEO_RECOVERY + 1
            }
            30 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Audio/"
                mimeType = "audio/*"
                binding.imvAudioPreview.visibility = View.VISIBLE
                fileRecovery = SettingValue.FILE_AUDIO_RECOVERY + 1
            }
            40 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Photo/"
                mimeType = "image/*"
                showLayoutRecovered()
                showPhoto()
            }

            50 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Video/"
                mimeType = "video/*"
                showLayoutRecovered()
                playVideo()
            }

            60 -> {
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Audio/"
                mimeType = "audio/*"
                showLayoutRecovered()
            }
        }

        // isRecovered comes from the intent or is set by recoveryFile. Either way the recover
        // button is hidden.
        if(isRecovered) {
            showBtnSuccess()
        }

        // The icon depends only on the count. Only the click handler also checks
        // BillingClientSetup.isUpgraded.
        if (fileRecovery > 5) {
            Glide.with(this)
                .load(R.drawable.ic_premium)
                .into(binding.imvBtnRecover)
        } else {
            Glide.with(this)
                .load(R.drawable.ic_recover_blue_svg)
                .into(binding.imvBtnRecover)
        }

    }

    /**
     * Used only by the already-recovered modes: the recover button is swapped for the top delete
     * icon.
     */
    private fun showLayoutRecovered() {
        binding.btnRecoverDetails.visibility = View.GONE
        binding.imvPreviewDeleteFile.visibility = View.VISIBLE
    }

    /**
     * Sets the photo wording on the upgrade banner, then loads the file from its path into the
     * image view.
     */
    private fun showPhoto() {
        binding.llUpgradeNoAds.tvTitle.text = getString(R.string.txt_full_hd_photo_)
        binding.llUpgradeNoAds.tvDescription.text = getString(R.string.txt_restore_full_hd_photo)
        binding.imvFile.visibility = View.VISIBLE
        Glide.with(this)
            .load(pathFile)
            .into(binding.imvFile)
    }

    private fun showBtnSuccess() {
        binding.btnRecoverDetails.visibility = View.GONE
    }

    /**
     * Because initialView runs in onResume, the path is set again and playback starts over each
     * time the activity resumes.
     */
    private fun playVideo() {
        changeColorStatusBar(Color.BLACK)
        binding.cslPreviewActivity.setBackgroundColor(Color.BLACK)
        binding.videoViewPreview.visibility = View.VISIBLE
        binding.videoViewPreview.setVideoPath(pathFile)

        val mediaController = MediaController(this)
        binding.videoViewPreview.setMediaController(mediaController)
        binding.videoViewPreview.requestFocus()
        binding.videoViewPreview.start()

        binding.llUpgradeNoAds.tvTitle.text = getString(R.string.txt_full_hd_video)
        binding.llUpgradeNoAds.tvDescription.text = getString(R.string.txt_restore_full_hd_video)
    }

    private fun changeColorStatusBar(color: Int) {
        // Turns off light status-bar icons so they stay visible against the dark colour set next.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        window.statusBarColor = color
    }

    private fun handleEvent() {
        binding.imvPreviewBack.setOnClickListener {
            // After a recovery, back reports RESULT_SUCCESS so the caller can refresh. The
            // FileDetailsInfoActivity intent is only carried as result data.
            if(isRecovered) {
                setResult(Constants.RESULT_SUCCESS, Intent(this, FileDetailsInfoActivity::class.java))
            }
            finish()
        }

        binding.btnDeleteDetails.setOnClickListener {
            showDialogDelete()
        }

        binding.imvPreviewDeleteFile.setOnClickListener {
            showDialogDelete()
        }

        //Create event for button recovers file
        binding.btnRecoverDetails.setOnClickListener {
            // Gate: from the sixth recovery of a type, non-upgraded users get the ad-or-premium
            // dialog instead of an immediate copy.
            if (fileRecovery > 5 && !BillingClientSetup.isUpgraded(this)) {
                showGetPremiumDialog()
            } else {
                recoveryFile()
            }
        }

        binding.imvPreviewShareFile.setOnClickListener {
            // The view is made unclickable and handed to Utils.delayClick with 1000 ms, so rapid
            // taps don't launch several share sheets.
            it.isClickable = false
            Utils.delayClick(it, 1000L)
            openShareFile()
        }

        //Create event for layout Recover
        binding.layoutRecoverSuccess.tvContinue.setOnClickListener {
            binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.GONE
            setResult(Constants.RESULT_SUCCESS)
            finish()
        }

        // Back on the overlay only hides it, leaving the user on the preview.
        binding.layoutRecoverSuccess.imvBackRecoverSuccess.setOnClickListener {
            binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.GONE
        }

        binding.layoutRecoverSuccess.imvHome.setOnClickListener {
            // finishAffinity clears this task's activities before MainActivity is started fresh.
            finishAffinity()
            startActivity(Intent(applicationContext, MainActivity::class.java))
        }

        // Opens a new scan for the suggested next file type, then closes the preview.
        binding.layoutRecoverSuccess.rlContinueVideo.setOnClickListener {
            selectStartActivity(Constants.GET_VIDEO)
            finish()
        }

        binding.layoutRecoverSuccess.rlContinueAudio.setOnClickListener {
            selectStartActivity(Constants.GET_AUDIO)
            finish()
        }

        binding.layoutRecoverSuccess.rlContinueRecovered.setOnClickListener {
            startActivity(Intent(applicationContext, RecoveredActivity::class.java))
            finish()
        }

        binding.layoutRecoverSuccess.tvView.setOnClickListener {
            startActivity(Intent(applicationContext, RecoveredActivity::class.java))
            finish()
        }

        // Opens PremiumActivity and logs a tracking event for the current mode.
        binding.llUpgradeNoAds.btnNoAds.setOnClickListener{
            startActivity(Intent(this, PremiumActivity::class.java))
            setEventClick()
        }

    }

    /**
     * Back cannot dismiss the dialog, but a touch outside it does. The transparent background lets
     * the layout's own shape show over a 50% dim. Watching an ad continues through the reward
     * callbacks below.
     */
    private fun showGetPremiumDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.window!!.setDimAmount(0.5f)
        dialog.setContentView(R.layout.popup_get_premium)

        val btnWatchAds = dialog.findViewById<LinearLayout>(R.id.btnWatchAds)
        val btnGetPremium = dialog.findViewById<LinearLayout>(R.id.btnGetPremium)

        btnWatchAds.setOnClickListener {
            watchAds()
            dialog.dismiss()
        }

        btnGetPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun watchAds() {
        // The activity fills all three arguments, since it implements both listener interfaces
        // used for the ad result.
        RewardAdsManager.showAds(this, this, this)
    }

    private fun recoveryFile() {
        // A null pathFile skips the copy, and the toast and overlay steps still run.
        pathFile?.let { Utils.copyFile(this, it, pathSaveFile) }
        Toast.makeText(this, getString(R.string.txt_recovered_successfully), Toast.LENGTH_LONG).show()

        showBtnSuccess()
        isRecovered = true
        binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.VISIBLE

        setViewResult()

        // record success recovered
        when(mode) {
            10 -> SettingValue.FILE_PHOTO_RECOVERY += 1
            20 -> SettingValue.FILE_VIDEO_RECOVERY += 1
            30 -> SettingValue.FILE_AUDIO_RECOVERY += 1
        }
    }

    private fun setEventClick() {
        // Photo and video modes, recovered or not, log their own event. Audio modes log nothing.
        when(mode) {
            Constants.GET_PHOTO, Constants.GET_PHOTO_RECOVERED -> com.cyrivia.ads.utils.Utils.setTrackEvent(this, "EC_premium_full_view_photo")
            Constants.GET_VIDEO, Constants.GET_VIDEO_RECOVERED -> com.cyrivia.ads.utils.Utils.setTrackEvent(this, "EC_premium_full_view_video")
        }
    }


    private fun selectStartActivity(typeFile: Int) {
        // Starts ScanFileActivity with the chosen type under Constants.TYPE_FILE.
        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        startActivity(intent)
    }


    private fun showLoadRecovering() {
        //Show Load Recovering
        binding.layoutRecovering.cslRecovering.visibility = View.VISIBLE
        // Shows the recovering overlay, then hides it 2000 ms later through a Handler on the
        // current thread's looper.
        Handler().postDelayed({
            binding.layoutRecovering.cslRecovering.visibility = View.GONE
        }, 2000)
    }

    private fun openShareFile() {
        // A FileProvider content URI with authority packageName + ".fileprovider" lets the
        // receiving app read the file. pathFile must be non-null here.
        val uri = FileProvider.getUriForFile(
            this@PreviewActivity,
            this@PreviewActivity.packageName + ".fileprovider",
            File(pathFile!!)
        )
        Utils.shareFile(uri, mimeType, this@PreviewActivity)
    }

    private fun showDialogDelete() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the Cancel and Delete buttons close it.
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }

        dialog.setContentView(R.layout.custom_dialog_delete)
        val btnCancel = dialog.findViewById<CardView>(R.id.btnCancelDel)
        val btnDelete = dialog.findViewById<CardView>(R.id.btnDelete)

        btnDelete.setOnClickListener {
            deleteFile()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun loadNativeVideo() {
        // Upgraded users get no native ad, and the template is hidden.
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this,
                binding.layoutRecoverSuccess.myTemplateVideo,
                com.cyrivia.ads.R.string.file_recovery_native_result_id
            )
        } else {
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.GONE
        }
    }

    private fun loadNativePhoto() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this,
                binding.layoutRecoverSuccess.myTemplatePhoto,
                com.cyrivia.ads.R.string.file_recovery_native_result_id
            )
        } else {
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.GONE
        }
    }

    private fun deleteFile() {
        // Removes the file from disk and its row from photoDao, then returns RESULT_OK so the
        // caller can drop it from its list.
        pathFile?.let { Utils.deleteFileByPath(it) }
        pathFile?.let { AppDatabase.getDatabase(this).photoDao().deleteFileByPath(it) }
        Toast.makeText(this, getString(R.string.txt_delete_successfully), Toast.LENGTH_LONG).show()
        setResult(RESULT_OK, Intent(this, FileDetailsInfoActivity::class.java))
        finish()
    }

    private fun setViewResult() {
        // Mode is matched against the Constants GET_* values. Other modes get no follow-up
        // suggestion in the overlay.
        when(mode) {
            Constants.GET_PHOTO -> loadViewResultPhoto()

            Constants.GET_VIDEO -> loadViewResultVideo()

            Constants.GET_AUDIO -> loadViewResultAudio()
        }
    }


    /**
     * After a photo, the overlay suggests scanning videos. It highlights that button and shows the
     * photo save folder.
     */
    private fun loadViewResultPhoto() {
        loadNativePhoto()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewVideo)

        binding.layoutRecoverSuccess.rlContinueVideo.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = "/storage/emulated/0/FilesRecovery/Photo/"

        if (!BillingClientSetup.isUpgraded(this)) {
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.VISIBLE
        }
    }

    /**
     * After a video, the overlay suggests scanning audio.
     */
    private fun loadViewResultVideo() {
        loadNativeVideo()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewAudio)

        binding.layoutRecoverSuccess.rlContinueAudio.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = "/storage/emulated/0/FilesRecovery/Video/"

        if (!BillingClientSetup.isUpgraded(this)) {
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.VISIBLE
        }
    }

    /**
     * After audio, the overlay offers the recovered-files list and reuses the video ad template.
     */
    private fun loadViewResultAudio() {
        loadNativeVideo()
        playAnimationButton(binding.layoutRecoverSuccess.lightView)

        binding.layoutRecoverSuccess.rlContinueRecovered.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = "/storage/emulated/0/FilesRecovery/Audio/"

        if (!BillingClientSetup.isUpgraded(this)) {
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.VISIBLE
        }
    }

    private fun playAnimationButton(view: View) {
        view.visibility = View.VISIBLE
        // Stacks the light drawable over the view's current background, so each call wraps the
        // previous layers again, then plays the shine animation.
        val layerDrawable = LayerDrawable(arrayOf(view.background, getDrawable(R.drawable.light)))
        view.background = layerDrawable
        val animation = AnimationUtils.loadAnimation(this, R.anim.shine_animation)
        view.startAnimation(animation)
    }

    /**
     * Called when the reward ad closes. Recovery runs only if onUserEarnedReward fired first.
     */
    override fun onRewardDismissed() {
        if(!mIsUserEarnedReward) return
        recoveryFile()
    }

    /**
     * A failed ad does not block the user: after the toast, recovery proceeds as if the reward had
     * been earned.
     */
    override fun onLoadFailOrShowFail() {
        Toast.makeText(this,
            getString(R.string.txt_fail_to_load_ads_please_check_your_network_and_try_again),
            Toast.LENGTH_SHORT)
            .show()
        recoveryFile()
    }

    /**
     * Only records the reward. The recovery itself waits for onRewardDismissed.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }


}
