/*
 * Shows the audio files found by a scan as folder groups, each with a file count, and opens a
 * group's file list when it is tapped. The groups come from Utils.groupFileMapSave and are read
 * off the main thread in onCreate. Titles and counts are then built from the same LinkedHashMap,
 * so their indexes match for the adapter. Results from the opened screens either rebuild the list,
 * start a rescan through an ad, or close this screen. A collapsible banner is set up in onResume,
 * based on a saved session flag and on whether the screen has been stopped before.
 */
package com.cyrivia.filerecovery.activity.audio

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.adapter.AudioAdapter
import com.cyrivia.filerecovery.databinding.ActivityAudioBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioActivity : BaseActivity() {
    lateinit var binding: ActivityAudioBinding
    private lateinit var mySharePref: MySharePreference
    /**
     * Read again from preferences on every onResume by logicLoadAds.
     */
    private var session2: Boolean = false
    /**
     * The one-item starting list is replaced by the map keys in initialData before initialView
     * ever reads it.
     */
    private var listTitles = mutableListOf<String>(Constants.ALL)
    private var groupAudioMap = LinkedHashMap<String, ArrayList<String>>()
    /**
     * Set on each tap and sent as the NAME_FOLDER extra.
     */
    private var nameFolderClick: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioBinding.inflate(layoutInflater)
        mySharePref = MySharePreference(this)
        setContentView(binding.root)
        initViewRescan()
        showLoadingScan()
        handlerEvent()
        // Loading runs on the IO dispatcher, and view changes switch back to Main because views
        // may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            initialData()
            withContext(Dispatchers.Main) {
                hideLoadingScan()
                initialView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logicLoadAds()
    }

    override fun onStop() {
        super.onStop()
        // Global flag in SettingValue, so later resumes, including those of new instances of this
        // screen, see the screen as already opened.
        SettingValue.apply { OPEN_AUDIO_SECOND = true }
    }
    private fun logicLoadAds() {
        session2 = mySharePref.getValueBoolean(Constants.SESSION2)
        // Truth table: session2=false with flag=false hides the banner; exactly one of them true
        // loads it with isReOpen=false; both true load it with isReOpen=true.
        if ((!session2 && SettingValue.OPEN_AUDIO_SECOND) || (session2 && !SettingValue.OPEN_AUDIO_SECOND)) {
            loadCollapseBannerAds(false)
        } else if (session2 && SettingValue.OPEN_AUDIO_SECOND) {
            loadCollapseBannerAds(true)
        } else {
            binding.adCollapseBanner.visibility = View.GONE
        }
    }

    private fun loadCollapseBannerAds(isReOpen: Boolean) {
        binding.adCollapseBanner.visibility = View.VISIBLE
        AdsManager.loadCollapseBannerAds(
            this,
            binding.adCollapseBanner,
            this.getString(com.cyrivia.ads.R.string.file_recovery_collapsible_banner_audio_id),
            false,
            isReOpen,
            object : AdsManager.OnAdClosedListener {
                override fun onAdClosed() {
                    // Only the non-reopen variant hides its container on close; the reopen variant
                    // stays visible.
                    if (!isReOpen) {
                        binding.adCollapseBanner.visibility = View.GONE
                    }
                }

                override fun onAdOpened() {
                    binding.adCollapseBanner.visibility = View.VISIBLE
                }
            }
        )
    }

    private fun initialData() {
        // Kotlin assignment shares the map reference rather than copying it, so this screen reads
        // the same map object that Utils holds.
        groupAudioMap = Utils.groupFileMapSave
        getTitleAudio()
    }

    fun initialView() {
        val listSize = getSizeFolder()
        // The first group, "All", holds every audio found, so its count is the number found; the
        // empty check avoids an index error when nothing was grouped.
        if (listSize.isNotEmpty()) binding.layoutRescan.tvNumberFound.text = listSize[0]
        if (this.groupAudioMap.isEmpty()) {
            binding.layoutNoFileFound.cslNoFileFound.visibility = View.VISIBLE
            // After a reset the old adapter's title list is cleared; its rows go with it.
            binding.rcvCollectionAudio.adapter = null
        } else {
            // The adapter keeps this exact listTitles object, which is why resetActivity's clear()
            // empties the old adapter's titles.
            val adapter = AudioAdapter(this, listTitles, getSizeFolder()) { position ->
                val intent = Intent(this, DisplayAllFileActivity::class.java)
                val bundle = Bundle()
                nameFolderClick = listTitles[position]
                // The group's path list is handed over through DataHolder.largeData, not the
                // bundle; it is null if the title has no entry in the map.
                DataHolder.largeData = groupAudioMap[listTitles[position]]
                bundle.putString(Constants.NAME_FOLDER, nameFolderClick)
                // Both extras carry the same group title.
                bundle.putString(Constants.KEY_GROUP_FILE, listTitles[position])
                bundle.putInt(Constants.TYPE_FILE, Constants.DISPLAY_ALL_AUDIO)
                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            }
            binding.rcvCollectionAudio.adapter = adapter
            binding.rcvCollectionAudio.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun initViewRescan() {
        if (SettingValue.ON_BTN_RESCAN) {
            binding.layoutRescan.rlRescan.visibility = View.VISIBLE
        } else {
            binding.layoutRescan.rlRescan.visibility = View.GONE
            // When the button is off, the early return leaves the rescan labels at their layout
            // defaults.
            return
        }
        binding.layoutRescan.apply {
            ivIcon.setImageResource(R.drawable.ic_audio)
            tvTitleRescan.text = getString(R.string.txt_audio_recovery)
            tvFileFound.text = getString(R.string.txt_audios_were_found)
            tvTapFile.text = getString(R.string.txt_tap_rescan_audio)
        }
    }

    private fun reScan() {
        selectStartActivity(Constants.GET_AUDIO)
    }

    private fun selectStartActivity(typeFile: Int) {
        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        intent.putExtra(Constants.MODE_RESCAN, true)
        // The intent goes to showAds in BaseActivity; this class never calls startActivity for it.
        showInterAds(intent)
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
        // Whenever BaseActivity reports an ad dismissed, this screen closes.
        finish()
    }

    private fun showInterAds(intent: Intent) {
        showAds(intent)
    }

    private fun resetActivity() {
        showLoadingScan()
        // The rebuild runs on the main thread, unlike the IO load in onCreate. Clearing listTitles
        // first empties the list still held by the current adapter before initialData assigns a
        // new one.
        Handler(Looper.getMainLooper()).post {
            listTitles.clear()
            initialData()
            // lifecycleScope.launch without a dispatcher runs on the main dispatcher, so the view
            // updates stay on the UI thread.
            lifecycleScope.launch {
                initialView()
                hideLoadingScan()
            }
        }
    }

    private fun handlerEvent() {
        // The empty listener makes the overlay consume taps, so views under the loading screen
        // can't be tapped.
        binding.bgProgressAudio.setOnClickListener { }
        binding.imvBackVideo.setOnClickListener { showDialogExit() }
        binding.layoutRescan.btnRescan.setOnClickListener { reScan() }
    }

    private fun showLoadingScan() {
        binding.bgProgressAudio.visibility = View.VISIBLE
        binding.progressBarAudio.visibility = View.VISIBLE
    }

    fun hideLoadingScan() {
        binding.bgProgressAudio.visibility = View.GONE
        binding.progressBarAudio.visibility = View.GONE
    }

    private fun getSizeFolder(): List<String> {
        val listSize = mutableListOf<String>()
        // Counts follow the map's insertion order, the same order getTitleAudio uses for titles.
        // An empty map gives an empty list.
        for (listPath in groupAudioMap.values) {
            listSize.add(listPath.size.toString())
        }
        return listSize
    }

    private fun getTitleAudio() {
        listTitles = groupAudioMap.keys.toMutableList()
    }

    // -10 and 99 are custom result codes returned by the opened screens
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // OK or delete-success reloads the groups, RESCAN starts a new scan, cancel closes
            // this screen, and any other code only removes the loader.
            when (it.resultCode) {
                Activity.RESULT_OK, Constants.RESULT_DELETE_SUCCESS -> resetActivity()
                Constants.RESCAN -> reScan()
                Activity.RESULT_CANCELED -> finish()
                else -> hideLoadingScan()
            }
        }

    private fun showDialogExit() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)
        val btnCancel = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)
        btnExit.setOnClickListener {
            finish()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)
        val btnCancel = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)
        btnExit.setOnClickListener {
            // Unlike showDialogExit, which calls finish(), Exit here runs the default back
            // handling.
            super.onBackPressed()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
