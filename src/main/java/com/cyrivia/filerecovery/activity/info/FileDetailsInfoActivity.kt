/*
 * Shows one found or recovered media file with its name, path, date, preview and actions to
 * recover, delete or share it. The intent extras choose a mode, MIME type and save folder in
 * initialData, and that mode drives which views initialView shows and whether an ExoPlayer is
 * built. Video and audio modes share one player whose position is mirrored to a seek bar by a
 * once-a-second main-thread loop held in job. Recovery may first be gated behind premium or a
 * rewarded ad, and it ends in a success overlay whose buttons lead to other scans or the recovered
 * list.
 */
package com.cyrivia.filerecovery.activity.info

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.preview.PreviewActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.database.AppDatabase
import com.cyrivia.filerecovery.databinding.ActivityFileDetailsInfoBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileDetailsInfoActivity : BaseActivity(), RewardAdsListener, OnUserEarnedRewardListener {
    lateinit var binding: ActivityFileDetailsInfoBinding
    /**
     * Holds the saved recovery counter plus one for the three found-file modes and stays 0
     * otherwise; above 5 it shows the premium icon and gates recovery. It is read once at
     * creation, so recoveries made on this screen do not change it.
     */
    private var fileRecovery = 0
    var pathFile: String? = null
    /**
     * Target folder for the copy, replaced per type in initialData; it is also the path shown in
     * the success toast.
     */
    var pathSaveFile = Constants.PATH_SAVE_FILE
    private var mimeType = "image/*"
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Compared both with literal numbers (10, 20, 30 in recoveryFile) and with Constants values
     * elsewhere, so the two must stay in step.
     */
    private var mode = Constants.GET_PHOTO
    /**
     * Passed to PreviewActivity so it knows whether the file has already been recovered.
     */
    private var isRecovered = false
    /**
     * Last ticker loop started by startTimer; onResume uses its isActive state to avoid starting a
     * second loop.
     */
    private var job: Job? = null
    /**
     * Only set by layoutAudio, so it stays null for photo modes and for recovered video.
     */
    private var player: ExoPlayer? = null

    // check reward ads
    private var mIsUserEarnedReward = false

    init {
        // Registration happens during construction because registerForActivityResult must be
        // called before the activity reaches STARTED.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // RESULT_OK from the preview is passed on to this screen's own caller before
                    // closing.
                    setResult(
                        RESULT_OK,
                        Intent(this@FileDetailsInfoActivity, DisplayAllFileActivity::class.java)
                    )
                    finish()
                } else if (result.resultCode == Constants.RESULT_SUCCESS) {
                    finish()
                    isRecovered = true
                    binding.btnRecoverDetails.visibility = View.GONE
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileDetailsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initialData sets mode, path and counters that initialView and handleEvent
        // read.
        initialData()
        initialView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // The progress ticks stopped in onPause start again for the player kept across the pause.
        if (player != null && job?.isActive != true) startTimer()
        // Called on every resume, so the native ad is requested again each time the screen
        // returns.
        loadNative()
    }

    private fun initialData() {
        pathFile = intent.getStringExtra(Constants.PATH_FILE)
        // A missing extra defaults to 15, the photo branch. An unlisted value matches no branch
        // and leaves the field defaults, which include fileRecovery 0, so no premium gate applies.
        when (val fileType = intent.getIntExtra("TypeFile", 15)) {
            15 -> {
                mode = 10
                mimeType = "image/*"
                // Example: a saved photo counter of 5 gives 6 here, which is above 5, so recovery
                // asks for premium or an ad; a counter of 4 gives 5 and does not.
                fileRecovery = SettingValue.FILE_PHOTO_RECOVERY + 1
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Photo/"
            }

            25 -> {
                mode = 20
                mimeType = "video/*"
                fileRecovery = SettingValue.FILE_VIDEO_RECOVERY + 1
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Video/"
            }

            35 -> {
                mode = 30
                mimeType = "audio/*"
                fileRecovery = SettingValue.FILE_AUDIO_RECOVERY + 1
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Audio/"
            }

            // The 40, 50 and 60 branches leave fileRecovery at 0, so these files are never gated.
            40 -> {
                mode = 40
                mimeType = "image/*"
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Photo/"
            }

            50 -> {
                mode = 50
                mimeType = "video/*"
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Video/"
            }

            60 -> {
                mode = 60
                mimeType = "audio/*"
                pathSaveFile = "/storage/emulated/0/FilesRecovery/Audio/"
            }
        }
    }

    private fun initialView() {
        // Takes the text after the last slash; a path with no slash shows whole.
        binding.tvNameFile.text = pathFile?.split("/")?.last()
        binding.tvPathFile.text = pathFile
        // Resolution is filled for every type and hidden again by hideResolution for video and
        // audio.
        binding.tvResolutionFile.text = pathFile?.let { Utils.getResolutionImage(it) }
        binding.tvDateFile.text = pathFile?.let { Utils.getTime(it) }

        if (fileRecovery > 5) {
            Glide.with(this).load(R.drawable.ic_premium).into(binding.imvBtnRecover)
        } else Glide.with(this).load(R.drawable.ic_recover_blue_svg).into(binding.imvBtnRecover)

        Glide.with(this@FileDetailsInfoActivity)
            .load(pathFile?.let { Utils.convertUri(it) })
            .into(binding.imvPreviewFile)
        when (mode) {
            Constants.GET_PHOTO -> {
                showLayoutPhoto()

            }

            // layoutAudio builds the player and hides the zoom icon, so the zoom icon is made
            // visible only after it; swapping the two lines would leave it hidden.
            Constants.GET_VIDEO -> {
                // video
                hideResolution()
                layoutAudio()
                binding.imvZoomFile.visibility = View.VISIBLE
            }

            Constants.GET_AUDIO -> {
                //audio
                hideResolution()
                layoutAudio()
            }

            Constants.GET_PHOTO_RECOVERED -> {
                showLayoutRecovered()
                showLayoutPhoto()
            }

            // Recovered video gets no player here, so playback controls stay in their layout
            // defaults.
            Constants.GET_VIDEO_RECOVERED -> {
                showLayoutRecovered()
                hideResolution()

            }

            Constants.GET_AUDIO_RECOVERED -> {
                showLayoutRecovered()
                layoutAudio()
                hideResolution()
            }
        }

    }

    private fun loadNative() {
        // Upgraded users get no ad and the template is removed from the layout.
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(
                this@FileDetailsInfoActivity,
                binding.myTemplate,
                com.cyrivia.ads.R.string.file_recovery_native_details_id,
                AdsManager.isShowNativeAds
            )
        } else {
            binding.myTemplate.visibility = View.GONE
        }
    }


    /**
     * Recovered files swap recover, delete and share buttons for the recovered share button and
     * the delete icon.
     */
    private fun showLayoutRecovered() {
        with(binding) {
            btnRecoverDetails.visibility = View.GONE
            btnDeleteDetails.visibility = View.GONE
            imvShareFile.visibility = View.GONE
            btnShareRecoveredDetails.visibility = View.VISIBLE
            imvDeleteFile.visibility = View.VISIBLE
        }
    }

    private fun showLayoutPhoto() {
        binding.apply {
            imvIconPlay.visibility = View.GONE
            tvDurationFile.visibility = View.GONE
            tvDurationFiles.visibility = View.GONE
        }
    }

    private fun hideResolution() {
        // Besides hiding resolution, this fills the duration label, which is why every video and
        // audio branch calls it.
        binding.tvDurationFile.text = pathFile?.let { File(it).getMediaDuration(this@FileDetailsInfoActivity) }
        binding.tvResolutionFile.visibility = View.GONE
        binding.tvResolutionFiles.visibility = View.GONE
    }

    private fun layoutAudio() {
        // Selected means playing; it is set here because the player below starts at once.
        binding.imvAction.isSelected = true
        binding.imvZoomFile.visibility = View.GONE
        binding.imvIconPlay.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        binding.imvAction.visibility = View.VISIBLE
        binding.llProgress.visibility = View.VISIBLE
        binding.tvDurationTime.text = pathFile?.let { File(it).getMediaDuration(this) }
        pathFile?.let {
            // Built fresh on each call and kept in player, so calling this twice would leave the
            // earlier player unreleased.
            val exoPlayer = ExoPlayer.Builder(this).build()
            binding.videoView.player = exoPlayer
            val mediaItem = MediaItem.fromUri(Uri.parse(it))
            exoPlayer.setMediaItem(mediaItem)

            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // Trạng thái sẵn sàng để phát
                            binding.sbProgress.max = exoPlayer.duration.toInt()
                            Log.d("4812492491313`", "seekbar: ${exoPlayer.duration.toInt()}")
                        }
                        // At the end the position goes back to the start so the seek bar and time
                        // label reset.
                        Player.STATE_ENDED -> {
                            // Trạng thái kết thúc phát
                            exoPlayer.seekTo(0)
                        }
                    }
                }
            })
            binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

                }

                // The ticker is stopped while the thumb is dragged so a tick does not pull it back
                // to the play position.
                override fun onStartTrackingTouch(p0: SeekBar?) {
                    stopTimer()
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                    // Progress is in milliseconds, so it is passed straight to seekTo before the
                    // ticker resumes.
                    p0?.let { exoPlayer.seekTo(it.progress.toLong())
                        startTimer()}

                }

            })

            exoPlayer.playWhenReady = true
            exoPlayer.prepare()
            exoPlayer.play()
            // The loop skips ticks while player is null, so starting it one line before the
            // assignment is harmless.
            startTimer()
            player = exoPlayer



        }
    }

    private fun startTimer() {
        // Runs on its own scope, not the lifecycle scope, so only stopTimer in onPause or a seek
        // stops it.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                player?.let {
                    val currentPosition = it.currentPosition
                    // Example: 125000 ms puts the thumb at 125000 and the label at "02:05".
                    binding.sbProgress.progress = currentPosition.toInt()
                    binding.tvCurrentTime.text = formatTime(currentPosition)
                }
                delay(1000L)
            }
        }}

    private fun formatTime(timeMs: Long): String {
        // Minutes are not capped at 59: 3725000 ms gives 3725 seconds and shows as "62:05".
        val totalSeconds = timeMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }



    private fun stopTimer() {
        job?.let {
            // Cancelling an already finished job is skipped; the job field keeps its reference
            // either way.
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    private fun releasePlayer() {
        // Released only in onDestroy; setting null afterward lets the ticker and onResume treat
        // the player as gone.
        player?.release()
        player=null
    }

    /**
     * Playback is paused while the screen is not in front; the player is kept for the return and
     * released only in onDestroy.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
        player?.pause()
        binding.imvAction.isSelected = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ExoPlayer; the ticker loop is already stopped by onPause, which runs before
        // this.
        releasePlayer()
    }

    /**
     * A positive repeatMillis runs action, then waits, until the scope is cancelled; zero or less
     * runs it once. The returned Deferred can be cancelled to stop the loop.
     */
    private fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) =
        async {
            if (repeatMillis > 0) {
                while (isActive) {
                    action()
                    delay(repeatMillis)
                }
            } else {
                action()
            }
        }

    private fun handleEvent() {
        binding.apply {
            imvBackDetailsInfo.setOnClickListener {
                finish()
            }

            btnDeleteDetails.setOnClickListener {
                showDialogDelete()
            }
            imvDeleteFile.setOnClickListener {
                showDialogDelete()
            }

            btnRecoverDetails.setOnClickListener {
                // Playback is paused before recovery, and imvAction shows the paused state to match.
                player?.pause()
                binding.imvAction.isSelected = false
                // Only counts above 5 reach the billing check; upgraded users pass straight to
                // recoveryFile, others get the dialog and no copy yet.
                if (fileRecovery > 5) {
                    val isUpgraded = BillingClientSetup.isUpgraded(this@FileDetailsInfoActivity)
                    if (!isUpgraded) {
                        showGetPremiumDialog()
                        return@setOnClickListener
                    }
                }
                recoveryFile()
            }
            crvPreviewFile.setOnClickListener {
                // Audio files have no visual preview, so taps on the card are ignored for both
                // audio modes.
                if (mode != Constants.GET_AUDIO && mode != Constants.GET_AUDIO_RECOVERED) {
                    val intent =
                        Intent(this@FileDetailsInfoActivity, PreviewActivity::class.java)
                    intent.putExtra(Constants.PATH_FILE, pathFile)
                    intent.putExtra(Constants.TYPE_FILE, mode)
                    intent.putExtra(Constants.IS_RECOVERED, isRecovered)
                    resultLauncher.launch(intent)
                }
            }

            imvAction.setOnClickListener{
                // Not selected means paused, so a tap plays; the flag is flipped after either call
                // to match the new state.
                if (!it.isSelected) {
                    player?.play()
                } else {
                    player?.pause()
                }
                it.isSelected = !it.isSelected
            }

            imvShareFile.setOnClickListener {
                // Clicks are turned off and Utils.delayClick is given the view with 1000 ms to
                // limit repeated share taps.
                it.isClickable = false
                Utils.delayClick(it, 1000L)
                openShareFile(it)
            }

            btnShareRecoveredDetails.setOnClickListener {
                it.isClickable = false
                Utils.delayClick(it, 1000L)
                openShareFile()
            }

            // Closes the overlay and then the screen, back to whatever started it.
            layoutRecoverSuccess.tvContinue.setOnClickListener {
                binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.GONE
                finish()
            }

            layoutRecoverSuccess.imvBackRecoverSuccess.setOnClickListener {
                binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.GONE
            }

            // Clears every activity in this task before opening MainActivity as a fresh start.
            layoutRecoverSuccess.imvHome.setOnClickListener {
                finishAffinity()
                startActivity(Intent(applicationContext, MainActivity::class.java))
            }

            layoutRecoverSuccess.rlContinueVideo.setOnClickListener {
                selectStartActivity(Constants.GET_VIDEO)
                finish()
            }
            layoutRecoverSuccess.rlContinueAudio.setOnClickListener {
                selectStartActivity(Constants.GET_AUDIO)
                finish()
            }
            // Despite its name, this button starts a photo scan; it is the one offered after an
            // audio recovery.
            layoutRecoverSuccess.rlContinueRecovered.setOnClickListener {
                selectStartActivity(Constants.GET_PHOTO)
                finish()
            }
            layoutRecoverSuccess.tvView.setOnClickListener {
                startActivity(
                    Intent(
                        applicationContext,
                        RecoveredActivity::class.java
                    )
                )
                finish()
            }
        }
    }

    private fun recoveryFile() {
        // The copy and the hiding of the loading view happen inside the coroutine; the lines after
        // launch run at once, so the toast, overlay and counters are updated before the copy ends.
        showLoadRecovering()
        this.lifecycleScope.launch {
            // File copying runs off the main thread; the lifecycle scope cancels it if the
            // activity is destroyed first.
            withContext(Dispatchers.IO) {
                pathFile?.let { Utils.copyFile(this@FileDetailsInfoActivity, it, pathSaveFile) }
            }
            delay(1000)
            hideLoadRecovering()
        }
        showToastRecoverSuccess(pathSaveFile)
        isRecovered = true
        binding.btnRecoverDetails.visibility = View.GONE
        binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.VISIBLE
        setViewResult()

        // Counters only go up for the three found-file modes; recovering from modes 40, 50 or 60
        // counts nothing.
        when (mode) {
            10 -> {
                SettingValue.FILE_PHOTO_RECOVERY = SettingValue.FILE_PHOTO_RECOVERY + 1
            }

            20 -> {
                SettingValue.FILE_VIDEO_RECOVERY = SettingValue.FILE_VIDEO_RECOVERY + 1
            }

            30 -> {
                SettingValue.FILE_AUDIO_RECOVERY = SettingValue.FILE_AUDIO_RECOVERY + 1
            }
        }
    }

    private fun showGetPremiumDialog() {
        val getPremiumDialog = Dialog(this)
        getPremiumDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The back key does not close the dialog, but a touch outside does, as do both buttons.
        getPremiumDialog.setCancelable(false)
        getPremiumDialog.setCanceledOnTouchOutside(true)
        getPremiumDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        getPremiumDialog.window!!.setDimAmount(0.5f)
        getPremiumDialog.setContentView(R.layout.popup_get_premium)
        val rlBtnWatchAds = getPremiumDialog.findViewById<LinearLayout>(R.id.btnWatchAds)
        val rlBtnGetPremium = getPremiumDialog.findViewById<LinearLayout>(R.id.btnGetPremium)

        rlBtnWatchAds.setOnClickListener {
            // The result comes back through the listener methods at the end of this class, which
            // decide whether recovery runs.
            watchAds()
            getPremiumDialog.dismiss()
        }
        rlBtnGetPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            getPremiumDialog.dismiss()
        }
        getPremiumDialog.show()
    }

    private fun watchAds() {
        // This activity is passed as the context, the reward-ads listener and the earned-reward
        // listener.
        RewardAdsManager.showAds(this, this, this)
    }

    private fun selectStartActivity(typeFile: Int) {
        val intent =
            Intent(this@FileDetailsInfoActivity, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        startActivity(intent)
    }

    private fun loadNativeVideo() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(
                this,
                binding.layoutRecoverSuccess.myTemplateVideo,
                com.cyrivia.ads.R.string.file_recovery_native_result_id
            )
        } else {
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.GONE
        }
    }

    private fun loadNativePhoto() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(
                this,
                binding.layoutRecoverSuccess.myTemplatePhoto,
                com.cyrivia.ads.R.string.file_recovery_native_result_id
            )
        } else {
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.GONE
        }
    }

    private fun setViewResult() {
        // Each result view offers a continue button for another type: photo leads to video, video
        // to audio and audio to a photo scan.
        when (mode) {
            Constants.GET_AUDIO -> {
                loadViewResultAudio()
            }

            Constants.GET_VIDEO -> {
                loadViewResultVideo()
            }

            Constants.GET_PHOTO -> {
                loadViewResultPhoto()
            }
        }
    }

    private fun loadViewResultPhoto() {
        loadNativePhoto()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewVideo)
        binding.layoutRecoverSuccess.rlContinueVideo.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text =
            Constants.PATH_SAVE_FILE_PHOTO
        if (!BillingClientSetup.isUpgraded(this)) binding.layoutRecoverSuccess.myTemplatePhoto.visibility =
            View.VISIBLE
    }

    private fun loadViewResultVideo() {
        loadNativeVideo()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewAudio)
        binding.layoutRecoverSuccess.rlContinueAudio.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text =
            Constants.PATH_SAVE_FILE_VIDEO
        if (!BillingClientSetup.isUpgraded(this)) binding.layoutRecoverSuccess.myTemplateVideo.visibility =
            View.VISIBLE
    }

    private fun loadViewResultAudio() {
        // Audio reuses the video ad slot, so both load into myTemplateVideo.
        loadNativeVideo()
        playAnimationButton(binding.layoutRecoverSuccess.lightView)
        binding.layoutRecoverSuccess.rlContinueRecovered.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text =
            Constants.PATH_SAVE_FILE_AUDIO
        if (!BillingClientSetup.isUpgraded(this)) binding.layoutRecoverSuccess.myTemplateVideo.visibility =
            View.VISIBLE
    }

    private fun playAnimationButton(view: View) {
        view.visibility = View.VISIBLE
        val backgrounds =
            arrayOf(view.background, this.getDrawable(R.drawable.light))
        view.background = LayerDrawable(backgrounds)
        val shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine_animation)
        view.startAnimation(shineAnimation)
    }

    private fun showToastRecoverSuccess(pathSaveFile: String) {
        this.lifecycleScope.launch {
            // Runs on the lifecycle scope, so the toast hides after 2500 ms unless the screen is
            // destroyed first.
            binding.tvPathSaveToast.text = pathSaveFile
            binding.rlToastRecoverSuccess.visibility = View.VISIBLE
            delay(2500)
            binding.rlToastRecoverSuccess.visibility = View.GONE
        }
    }

    private fun showLoadRecovering() {
        binding.layoutRecoveringDetails.cslRecovering.visibility = View.VISIBLE
        // Always "1" because this screen handles a single file.
        binding.layoutRecoveringDetails.tvTotalFileRecover.text = "1"
    }

    private fun hideLoadRecovering() {
        binding.layoutRecoveringDetails.cslRecovering.visibility = View.GONE
    }

    private fun openShareFile() {
        // The authority must equal the FileProvider authority declared for this package, or
        // getUriForFile throws; a null pathFile fails at the !!.
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            pathFile?.let { File(it) }!!
        )
        Utils.shareFile(uri, mimeType, this)
    }

    /**
     * Works the same as the version without arguments; the view is not used.
     */
    private fun openShareFile(view: View) {
        val uri = FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            pathFile?.let { File(it) }!!
        )
        Utils.shareFile(uri, mimeType, this)
    }

    private fun showDialogDelete() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only the two buttons close this dialog; back and outside touches do not.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_delete)

        val btnCancelDel = dialog.findViewById<CardView>(R.id.btnCancelDel)
        val btnDel = dialog.findViewById<CardView>(R.id.btnDelete)

        btnDel.setOnClickListener {
            deleteFile()
            dialog.dismiss()
        }

        btnCancelDel.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    private fun deleteFile() {
        showLoadRecovering()
        this.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The file on disk is removed first, then its row through photoDao, both on the IO
                // dispatcher.
                pathFile?.let {
                    Utils.deleteFileByPath(it)
                }
                pathFile?.let {
                    AppDatabase.getDatabase(this@FileDetailsInfoActivity).photoDao().deleteFileByPath(it)
                }
            }
            delay(1000)
            hideLoadRecovering()
        }
        // Returns RESULT_DELETE_SUCCESS to a caller that started this screen for a result, then
        // closes without waiting for the coroutine.
        setResult(
            Constants.RESULT_DELETE_SUCCESS,
            Intent(this@FileDetailsInfoActivity, DisplayAllFileActivity::class.java)
        )
        finish()

    }

    fun File.getMediaDuration(context: Context): String {
        // A missing file returns a bare "0", not a formatted time.
        if (!exists()) return "0"
        val retriever = MediaMetadataRetriever()
        // A failed data source is only logged; extraction then yields null, which becomes 0 ms
        // below.
        try {
            retriever.setDataSource(context, Uri.parse(absolutePath))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val duration: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        // An hour or more shows its hours, as in the lists: 3725000 ms shows as "1:02:05".
        return Utils.formatDuration(duration?.toLongOrNull() ?: 0L)
    }

    // region Reward ads listener
    override fun onRewardDismissed() {
        // Recovery runs on dismissal only if a reward was earned first; the flag is never cleared,
        // so it stays true for the rest of this screen's life.
        if (!mIsUserEarnedReward) {
            return
        }
        recoveryFile()
    }

    override fun onLoadFailOrShowFail() {
        Toast.makeText(
            this,
            getString(R.string.txt_fail_to_load_ads_please_check_your_network_and_try_again),
            Toast.LENGTH_SHORT
        ).show()
        // A failed ad load or show still recovers the file, after the toast.
        recoveryFile()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Only records the reward; recovery waits for the ad to be dismissed in onRewardDismissed.
        mIsUserEarnedReward = true
    }
// endregion

}
