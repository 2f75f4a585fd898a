/*
 * Shows a scan screen for one media kind chosen by the intent's TYPE_FILE extra. It loads the
 * matching files off the main thread, then plays a three-second scan before opening the matching
 * result screen. onCreate sets labels and listeners, then posts initialData, which shows that
 * kind's ad slot and runs Utils.getAllFiles on a single-thread executor. The result goes back to
 * the main thread, where it reveals the scan button and, for a rescan, starts scanning at once.
 * Starting a scan runs showScan then initialView. Back presses open a confirm dialog whose flags
 * also steer the premium buttons and cancel the pending navigation.
 */
package com.cyrivia.filerecovery.activity.scan

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.cardview.widget.CardView
import com.cyrivia.ads.AdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.audio.AudioActivity
import com.cyrivia.filerecovery.activity.photo.PhotoActivity
import com.cyrivia.filerecovery.activity.video.VideoActivity
import com.cyrivia.filerecovery.databinding.ActivityScanFileBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanFileActivity : BaseActivity() {

    lateinit var binding: ActivityScanFileBinding
    /**
     * Written on the executor thread and read on the main thread. It stays null until the load
     * finishes, and it is also null if the grouped map has no ALL entry.
     */
    var listFiles: List<String>? = null


    /**
     * Replaced wholesale by the loader's result; the same map is also stored in
     * Utils.groupFileMapSave.
     */
    private var groupFileMap: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap()
    /**
     * Defaults to GET_PHOTO and is overwritten in initialData. It picks the result screen in
     * loadData and the tracking event in setEventClick; a value outside the three constants makes
     * those when blocks do nothing.
     */
    private var mode = Constants.GET_PHOTO
    /**
     * Set only by the dialog's exit button and read by loadData's delayed callback when it fires,
     * so confirming exit during the scan stops the navigation.
     */
    private var isCancelScan = false
    /**
     * Set by showScan and never cleared here. While true, the premium buttons go through the exit
     * dialog and repeat taps on btnScanVideo are ignored.
     */
    private var isScanning = false
    /**
     * Set by a premium tap during a scan so that the dialog's exit button then opens
     * PremiumActivity; the cancel button clears it.
     */
    private var isGoToPremium = false
    /**
     * False while the exit dialog is open, so the back arrow cannot stack a second dialog.
     */
    private var isCloseDialogExit = true
    /**
     * One thread, so loads run one at a time in submission order; it is shut down in onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUi()
        handleEvent()

        // Posting defers the load to a later main-loop turn, so onCreate completes first.
        mainHandler.post {
            initialData()
        }
    }

    private fun setUi() {
        binding.llUpgradeNoAds.tvTitle.text = getString(R.string.txt_scan_faster)
        binding.llUpgradeNoAds.tvDescription.text = getString(R.string.txt_seepd_up_scanning_now)
    }

    /**
     * Hides the tap icon so it cannot start the scan twice. It then starts the 3000 ms ring
     * animation and the matching 3000 ms navigation timer.
     */
    private fun initialView() {
        binding.imvScan.visibility = View.INVISIBLE
        animationCircularProgressBar()
        loadData()

    }

    // 10 = photo, 20 = video, 30 = audio
    private fun initialData() {
        // Stays visible until an update method hides it after the load; its empty click listener
        // swallows taps meanwhile.
        binding.flLoading.visibility = View.VISIBLE
        // A missing extra falls back to photo mode.
        mode = intent.getIntExtra(Constants.TYPE_FILE, Constants.GET_PHOTO)
        when (mode) {
            Constants.GET_PHOTO -> {
                viewPhoto()
                binding.btnScan.text = getText(R.string.txt_tap_scan_photo)

                // Views are only touched inside the mainHandler post, so UI updates stay on the
                // main thread while the file listing runs on the executor.
                executor.execute {
                    groupFileMap = Utils.getAllFiles(Constants.GET_PHOTO)
                    Utils.groupFileMapSave = groupFileMap
                    listFiles = groupFileMap[Constants.ALL]

                    mainHandler.post {
                        updateScanPhoto()
                        autoScan()
                    }

                }
            }

            Constants.GET_VIDEO -> {
                viewVideo()

                executor.execute {
                    groupFileMap = Utils.getAllFiles(Constants.GET_VIDEO)
                    Utils.groupFileMapSave = groupFileMap
                    listFiles = groupFileMap[Constants.ALL]

                    mainHandler.post {
                        updateScanVideo()
                        autoScan()
                    }
                }
            }

            Constants.GET_AUDIO -> {
                viewAudio()
                binding.btnScan.text = getText(R.string.txt_tap_scan_audio)

                executor.execute {
                    // Unlike photo and video, the audio load also passes the activity to
                    // Utils.getAllFiles.
                    groupFileMap = Utils.getAllFiles(Constants.GET_AUDIO, this)
                    Utils.groupFileMapSave = groupFileMap
                    listFiles = groupFileMap[Constants.ALL]

                    mainHandler.post {
                        updateScanAudio()
                        autoScan()
                    }
                }
            }
        }
    }

    /**
     * Called only after the load has finished, so listFiles is already set when a rescan starts.
     */
    private fun autoScan() {
        if (intent.getBooleanExtra(Constants.MODE_RESCAN, false)) {
            showScan()
            initialView()
        }
    }

    private fun animationCircularProgressBar() {
        val circularProgressBar: CircularProgressBar = binding.circularProgressBar
        circularProgressBar.apply {
            // Fills the ring from its current value to 100 over 3000 ms, the same span as
            // loadData's navigation delay.
            setProgressWithAnimation(100F, 3000L)
            progressBarColor = getColor(R.color.blue)
            backgroundProgressBarColor = getColor(R.color.bg_circle_scan)
            progressBarWidth = 6F
            backgroundProgressBarWidth = 6F
            roundBorder = true
            startAngle = 0F
            progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT
        }
    }


    private fun loadData() {
        // isCancelScan is read when the callback fires, not when it is posted. A confirmed exit at
        // any point in the three seconds therefore skips opening the result screen and finishing.
        Handler().postDelayed({
            if (!isCancelScan) {
                when (mode) {
                    Constants.GET_PHOTO -> {
                        startActivity(Intent(this, PhotoActivity::class.java))
                    }

                    Constants.GET_VIDEO -> {
                        startActivity(Intent(this, VideoActivity::class.java))
                    }

                    Constants.GET_AUDIO -> {
                        startActivity(Intent(this, AudioActivity::class.java))
                    }
                }
                finish()
            }
        }, 3000)

        // Index of the path being shown. It advances once per tick and stops at the last index, so
        // with three files the ticks show 0, 1, 2, 2, ... and the final path stays on screen.
        var position = 0
        val handler = Handler()

        // Hien thi lan luot duong dan cac file, cap nhat moi 100ms
        object : Runnable {
            override fun run() {
                // Clearing pending callbacks before reposting keeps a single 100 ms tick queued,
                // even if run() is called again. The ticks end once the screen is finishing.
                handler.removeCallbacksAndMessages(null)
                if (isFinishing) return
                handler.postDelayed(this, 100L)
                if (listFiles == null) {
                    return
                } else {
                    try {
                        // With an empty list, index 0 throws IndexOutOfBoundsException, which the
                        // catch below handles by hiding the path line.
                        binding.tvPathImage.text = listFiles!![position]

                        if (position < listFiles!!.size - 1) {
                            position++
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        binding.tvPathImage.visibility = View.INVISIBLE
                    }
                }
            }
        }.run()

        //Goi so file da quet duoc
        if (listFiles != null && listFiles!!.isNotEmpty()) {
            // Set once when the scan starts: a list of 42 paths shows "42", and a null or empty
            // list shows "0".
            binding.tvAmountFile.text = listFiles!!.size.toString()
        } else {
            binding.tvAmountFile.text = "0"
        }
    }

    private fun handleEvent() {
        // Chan click khi dang tai
        binding.flLoading.setOnClickListener {

        }
        // Opens the dialog only when no dialog is already showing.
        binding.imvBackScan.setOnClickListener {
            if (isCloseDialogExit) {
                onBackPressed()
            }
        }
        binding.imvScan.setOnClickListener {
            showScan()
            initialView()
        }
        binding.btnScanVideo.setOnClickListener {
            // A scan already running (tapped or started by a rescan) is not started again.
            if (isScanning) return@setOnClickListener
            showScan()
            initialView()
        }
        // During a scan, the premium tap goes through the exit dialog, and confirming exit cancels
        // the scan and then opens PremiumActivity. Otherwise PremiumActivity opens directly. The
        // event is tracked in both cases, even if the dialog is later cancelled.
        binding.btnPremium.setOnClickListener {
            if (isScanning) {
                isGoToPremium = true
                onBackPressed()
            } else {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
            setEventClick()

        }
        // Same flow as btnPremium, for the upgrade banner's button.
        binding.llUpgradeNoAds.btnNoAds.setOnClickListener {
            if (isScanning) {
                isGoToPremium = true
                onBackPressed()
            } else {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
            setEventClick()

        }
    }

    /**
     * Sends a tracking event whose name matches the current mode; any other mode sends nothing.
     */
    private fun setEventClick() {
        when (mode) {
            Constants.GET_PHOTO -> {
                com.cyrivia.ads.utils.Utils.setTrackEvent(this, "EC_premium_scan_photo")
            }

            Constants.GET_VIDEO -> {
                com.cyrivia.ads.utils.Utils.setTrackEvent(this, "EC_premium_scan_video")
            }

            Constants.GET_AUDIO -> {
                com.cyrivia.ads.utils.Utils.setTrackEvent(this, "EC_premium_scan_audio")
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Cleared while the dialog is up; both dialog buttons set it back to true.
        isCloseDialogExit = false
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)

        val btnCancel = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)
        btnExit.setOnClickListener {
            // Set before the default back handling runs, so the pending navigation in loadData is
            // skipped.
            isCancelScan = true
            isCloseDialogExit = true
            super.onBackPressed()
            dialog.dismiss()
            if (isGoToPremium) {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
        btnCancel.setOnClickListener {
            isCloseDialogExit = true
            isGoToPremium = false
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown refuses new tasks; a load that is already running still completes.
        executor.shutdown()
    }

    /**
     * Sets both button labels because the mode decides which of the two is visible. It also
     * reveals the count, path line, ring and type icon.
     */
    private fun showScan() {
        isScanning = true
        binding.btnScanVideo.text = getText(R.string.txt_scanning)
        binding.btnScan.text = getText(R.string.txt_scanning)
        binding.llAmountFile.visibility = View.VISIBLE
        binding.tvPathImage.visibility = View.VISIBLE
        binding.circularProgressBar.visibility = View.VISIBLE
        binding.ivmScanType.visibility = View.VISIBLE
    }

    /**
     * Each mode fills a different native ad slot (bottom, middle or top) with its own ad unit id.
     */
    private fun loadAdsNativePhoto() {
        binding.templateBottom.visibility = View.VISIBLE
        AdsManager.loadNativeAds(
            this,
            binding.templateBottom,
            com.cyrivia.ads.R.string.file_recovery_native_scan_photo_id,
            AdsManager.isShowNativeAds
        )
    }

    private fun loadAdsNativeVideo() {
        binding.templateMiddle.visibility = View.VISIBLE
        AdsManager.loadNativeAds(
            this,
            binding.templateMiddle,
            com.cyrivia.ads.R.string.file_recovery_native_scan_video_id,
            AdsManager.isShowNativeAds
        )
    }

    private fun loadAdsNativeAudio() {
        binding.templateTop.visibility = View.VISIBLE
        AdsManager.loadNativeAds(
            this,
            binding.templateTop,
            com.cyrivia.ads.R.string.file_recovery_native_scan_audio_id,
            AdsManager.isShowNativeAds
        )
    }

    private fun viewPhoto() {
        loadAdsNativePhoto()
        binding.tvScanType.text = getString(R.string.txt_photo_recovery)
        binding.imvScan.setImageResource(R.drawable.ic_scan_photo)
    }

    private fun viewVideo() {
        loadAdsNativeVideo()
        binding.tvScanType.text = getString(R.string.txt_video_recovery)
        binding.imvScan.setImageResource(R.drawable.ic_scan_video)
        // Video hides btnScan; updateScanVideo reveals btnScanVideo instead, which is the only
        // scan button with an isScanning guard.
        binding.btnScan.visibility = View.GONE
    }

    private fun viewAudio() {
        loadAdsNativeAudio()
        binding.tvScanType.text = getString(R.string.txt_audio_recovery)
        binding.imvScan.setImageResource(R.drawable.ic_scan_audio)
    }

    /**
     * Runs on the main thread once the load is done. It reveals the scan button and removes the
     * overlay, which makes a tapped scan possible.
     */
    private fun updateScanPhoto() {
        binding.btnScan.visibility = View.VISIBLE
        binding.tvTypeFile.text = getString(R.string.txt_photos)
        binding.ivmScanType.setImageResource(R.drawable.ic_photo_big)
        binding.flLoading.visibility = View.GONE
    }

    private fun updateScanVideo() {
        binding.btnScanVideo.visibility = View.VISIBLE
        binding.tvTypeFile.text = getString(R.string.txt_videos)
        binding.ivmScanType.setImageResource(R.drawable.ic_video_big)
        binding.flLoading.visibility = View.GONE
    }

    private fun updateScanAudio() {
        binding.btnScan.visibility = View.VISIBLE
        binding.tvTypeFile.text = getString(R.string.txt_audios)
        binding.ivmScanType.setImageResource(R.drawable.ic_audio_big)
        binding.flLoading.visibility = View.GONE
    }
}
