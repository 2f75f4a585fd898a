/*
 * Shows the video groups from Utils.groupFileMapSave as a vertical list of collections, each with
 * its file count and up to three preview paths. onCreate shows a loading overlay, reads the map on
 * an IO coroutine, then builds the adapter on the main thread. resetActivity repeats that read and
 * rebuild. Tapping a group passes its paths to DisplayAllFileActivity through
 * DataHolder.largeData, and the result code returned decides whether to rebuild, rescan, close or
 * only hide the overlay. A collapsible banner is shown or hidden from a stored session flag and
 * SettingValue.OPEN_VIDEO_SECOND, which onStop sets.
 */
package com.cyrivia.filerecovery.activity.video

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import com.cyrivia.filerecovery.adapter.CollectionAdapter
import com.cyrivia.filerecovery.databinding.ActivityVideoBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoActivity : BaseActivity() {

    lateinit var binding: ActivityVideoBinding
    private lateinit var collectionAdapter: CollectionAdapter
    private lateinit var mySharePref: MySharePreference
    /**
     * Refreshed from preferences on every logicLoadAds call, so it reflects the stored value at
     * the latest resume.
     */
    private var session2: Boolean = false


    /**
     * Keys of groupVideoMap in the map's order. Index i here matches index i of getSizeFolder and
     * getListVideoPreview, which is how an adapter position maps back to a group key.
     */
    private var listTitles: MutableList<String> = mutableListOf()

    /**
     * After initialData this refers to the same map object as Utils.groupFileMapSave; nothing in
     * this class copies it.
     */
    private var groupVideoMap: LinkedHashMap<String, ArrayList<String>> = linkedMapOf()

    private var nameFolderClick: String = ""

    /**
     * Registered as a field initializer so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> resetActivity()
                Constants.RESCAN -> reScan()
                // A child that finishes without setting a result also returns RESULT_CANCELED, so
                // that case closes this screen as well.
                RESULT_CANCELED -> finish()
                Constants.RESULT_DELETE_SUCCESS -> resetActivity()
                else -> hideLoadingScan()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        mySharePref = MySharePreference(this)
        setContentView(binding.root)
        initViewRescan()
        showLoadingScan()
        handlerEvent()
        // Reading the map runs off the main thread; view changes are switched back to Main.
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
        // After the first stop, later resumes in this process take the re-open branches of
        // logicLoadAds.
        SettingValue.OPEN_VIDEO_SECOND = true
    }

    private fun logicLoadAds() {
        session2 = mySharePref.getValueBoolean(Constants.SESSION2)
        // Since && binds tighter than ||: session2 false with the flag true, or session2 true with
        // the flag false, loads a non-reopen banner. Both true loads a reopen banner, and both
        // false hides it.
        if (!session2 && SettingValue.OPEN_VIDEO_SECOND || (session2 && !SettingValue.OPEN_VIDEO_SECOND)) {
            loadCollapseBannerAds(false)
        } else if (session2 && SettingValue.OPEN_VIDEO_SECOND) {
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
            getString(com.cyrivia.ads.R.string.file_recovery_collapsible_banner_video_id),
            false,
            isReOpen,
            object : AdsManager.OnAdClosedListener {
                override fun onAdClosed() {
                    // A non-reopen banner hides its container once the ad closes; a reopen banner
                    // keeps it visible.
                    if (!isReOpen) binding.adCollapseBanner.visibility = View.GONE
                }

                override fun onAdOpened() {
                    binding.adCollapseBanner.visibility = View.VISIBLE
                }
            },
        )
    }

    private fun initialData() {
        // Must run before getTitleVideo, which reads the keys of this map.
        groupVideoMap = Utils.groupFileMapSave
        getTitleVideo()
    }

    private fun initialView() {
        // The first group, "All", holds every video found, so its count is the number found.
        if (getSizeFolder().isNotEmpty()) binding.layoutRescan.tvNumberFound.text = getSizeFolder().first()

        // With no groups, the empty-state panel is shown, the list is cleared and
        // collectionAdapter is left unassigned.
        if (groupVideoMap.isEmpty()) {
            binding.layoutNoFileFound.cslNoFileFound.visibility = View.VISIBLE
            binding.layoutNoFileFound.tvNameZeroFile.text = getString(R.string.txt_videos_no_cap)
            binding.rcvCollectionVideo.adapter = null
            return
        }
        collectionAdapter = CollectionAdapter(
            this,
            listTitles,
            getSizeFolder(),
            getListVideoPreview(),
            Constants.GET_VIDEO,
            Constants.THREE_COLUMNS,
            {
                // The overlay stays up until the result callback hides it or rebuilds the list.
                showLoadingScan()
                nameFolderClick = listTitles[it]
                val intent = Intent(this, DisplayAllFileActivity::class.java)
                val bundle = Bundle()
                val groupKey = listTitles[it]
                val listFile = groupVideoMap[groupKey]
                // The path list goes through DataHolder rather than the bundle. It is null only if
                // the key is no longer in the map.
                DataHolder.largeData = listFile
                bundle.putString(Constants.NAME_FOLDER, nameFolderClick)
                bundle.putString(Constants.KEY_GROUP_FILE, groupKey)
                bundle.putInt(Constants.TYPE_FILE, Constants.DISPLAY_ALL_VIDEO)

                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            },
            {},
            {},
            { _, _ -> },
        )
        binding.rcvCollectionVideo.adapter = collectionAdapter
        binding.rcvCollectionVideo.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun handlerEvent() {
        // The empty listener consumes taps on the overlay, so the list underneath can't be tapped
        // while it is showing.
        binding.bgProgressVideo.setOnClickListener { }
        binding.imvBackVideo.setOnClickListener {
            showDialogExit()
        }

        binding.layoutRescan.btnRescan.setOnClickListener {
            reScan()
        }
    }

    private fun selectStartActivity(typeFile: Int) {
        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        intent.putExtra(Constants.MODE_RESCAN, true)
        // The rescan intent sets MODE_RESCAN to true and is handed to showAds rather than started
        // here.
        showInterAds(intent)
    }

    /**
     * Finishes this screen once the ad is dismissed, so it does not stay under the rescan screen.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        finish()
    }

    private fun showInterAds(intent: Intent) {
        showAds(intent)
    }

    private fun reScan() {
        selectStartActivity(Constants.GET_VIDEO)
    }

    private fun initViewRescan() {
        // When disabled, the whole rescan panel is hidden, including the count that initialView
        // still writes into it.
        if (!SettingValue.ON_BTN_RESCAN) {
            binding.layoutRescan.rlRescan.visibility = View.GONE
            return
        }

        binding.layoutRescan.rlRescan.visibility = View.VISIBLE
        binding.layoutRescan.ivIcon.setImageResource(R.drawable.ic_video)
        binding.layoutRescan.tvTitleRescan.text = getString(R.string.txt_video_recovery)
        binding.layoutRescan.tvFileFound.text = getString(R.string.txt_videos_were_found)
        binding.layoutRescan.tvTapFile.text = getString(R.string.txt_tap_rescan_video)
    }

    private fun showLoadingScan() {
        binding.bgProgressVideo.visibility = View.VISIBLE
        binding.progressBarVideo.visibility = View.VISIBLE
    }

    private fun hideLoadingScan() {
        binding.bgProgressVideo.visibility = View.GONE
        binding.progressBarVideo.visibility = View.GONE
    }

    private fun resetActivity() {
        showLoadingScan()

        // The rebuild is deferred to a later main-looper message after the overlay has been made
        // visible.
        Handler(Looper.getMainLooper()).post {
            // Empties the list object the current adapter was given. getTitleVideo then replaces
            // the field with a new list.
            listTitles.clear()
            initialData()
            lifecycleScope.launch {
                hideLoadingScan()
                initialView()
            }
        }
    }

    /**
     * One entry per group in map order, each being the size of that group's list as text. For
     * example, {All: [a,b,c,d], X: [e]} gives ["4", "1"].
     */
    private fun getSizeFolder(): List<String> {
        val listSize = mutableListOf<String>()
        groupVideoMap.values.forEachIndexed { _, listPath ->
            listSize.add(listPath.size.toString())
        }
        return listSize.toList()
    }

    private fun getGroupVideoPreviewMap(): LinkedHashMap<String, ArrayList<String>> {
        val result = LinkedHashMap<String, ArrayList<String>>()
        for ((key, value) in groupVideoMap) {
            // Both branches keep the first min(3, size) paths. A group of 5 yields 3 previews and
            // a group of 2 yields 2.
            val limitedList = if (value.size >= 3) ArrayList(value.take(3)) else ArrayList(value.take(value.size))
            result[key] = limitedList
        }
        // Logs the group count, then one line per kept preview path.
        Log.d("PhotoActivityPP", "Size: ${result.size}")
        result.values.forEach { list ->
            list.forEach { path ->
                Log.d("PhotoActivityPP", "Path: $path")
            }
        }
        return result
    }

    private fun getListVideoPreview(): List<List<String>> {
        val list: MutableList<MutableList<String>> = mutableListOf()
        // Iterates in groupVideoMap's key order, so row i lines up with listTitles[i].
        for (listPath in getGroupVideoPreviewMap().values) {
            list.add(listPath)
        }
        return list.toList()
    }

    private fun getTitleVideo() {
        // Builds a new list on every call instead of filling the existing one.
        listTitles = groupVideoMap.keys.toMutableList()
    }

    private fun showDialogExit() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel disabled, only the two buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)
        val btnCancelBack = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)

        btnExit.setOnClickListener {
            finish() // Kết thúc hoạt động hiện tại và quay lại hoạt động trước đó
            dialog.dismiss() // Đóng hộp thoại
        }

        btnCancelBack.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)
        val btnCancelBack = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)

        btnExit.setOnClickListener {
            // Runs the default back handling, which leaves this screen, and only when the user
            // confirms.
            super.onBackPressed() // Call the original system back button action
            dialog.dismiss() // Dismiss the dialog
        }
        btnCancelBack.setOnClickListener {
            dialog.dismiss() // Dismiss the dialog
        }

        // Show the dialog
        dialog.show()
    }
}
