/*
 * Shows photos found by a scan, grouped into named folders, and lets the user open a group,
 * rescan, or leave. The groups come from Utils.groupFileMapSave into groupPhotoMap, from which
 * titles, counts and up-to-three preview paths are built as parallel lists for a
 * CollectionAdapter. onCreate shows a loading overlay, loads the data on the IO dispatcher, then
 * builds the list on the main thread. Opening a group launches DisplayAllFileActivity through
 * resultLauncher, and the result code it returns decides whether this screen reloads, rescans,
 * finishes or only hides the overlay.
 */
package com.cyrivia.filerecovery.activity.photo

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.AdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.adapter.CollectionAdapter
import com.cyrivia.filerecovery.databinding.ActivityPhotoBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoActivity : BaseActivity() {

    internal lateinit var binding: ActivityPhotoBinding
    private lateinit var mySharePref: MySharePreference

    /**
     * Re-read from preferences on every resume, so this field only caches the most recent read.
     */
    private var session2 = false

    private var collectionAdapter: CollectionAdapter? = null

    private var listTitles: MutableList<String> = mutableListOf()
    /**
     * Keys are group titles and values are photo paths; the map's insertion order keeps titles,
     * counts and previews at matching indexes.
     */
    private var groupPhotoMap: LinkedHashMap<String, ArrayList<String>> = linkedMapOf()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    resetActivity()
                }

                // A cancelled child screen also closes this one instead of returning to the list.
                Activity.RESULT_CANCELED -> {
                    finish()
                }

                Constants.RESULT_DELETE_SUCCESS -> {
                    resetActivity()
                }

                Constants.RESCAN -> {
                    rescan()
                }

                else -> {
                    // Any other code only removes the overlay that the group click showed before
                    // launching.
                    hideLoadingScan()
                }
            }
        }
    private var nameFolderClick = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoBinding.inflate(layoutInflater)
        mySharePref = MySharePreference(this)


        setContentView(binding.root)

        initViewRescan()
        showLoadingScan()
        handlerEvent()

        // initialData only touches fields, so it can run off the main thread, but initialView
        // changes views and must switch to Main.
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

        // Global flag that becomes true once this screen is first stopped; nothing shown here
        // resets it, so later banner choices treat the screen as reopened.
        SettingValue.OPEN_PHOTO_SECOND = true
    }

    private fun logicLoadAds() {

        session2 = mySharePref.getValueBoolean(Constants.SESSION2)


        // Chooses the banner mode from the stored flag and the global flag: exactly one true gives
        // a normal banner, both true gives the reopen banner, and both false hides the banner
        // container.
        if ((!session2 && SettingValue.OPEN_PHOTO_SECOND) ||
            (session2 && !SettingValue.OPEN_PHOTO_SECOND)
        ) {

            loadCollapseBannerAds(false)

        } else if (session2 && SettingValue.OPEN_PHOTO_SECOND) {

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
            getString(com.cyrivia.ads.R.string.file_recovery_collapsible_banner_photo_id),
            false,
            isReOpen,
            object : AdsManager.OnAdClosedListener {
                override fun onAdClosed() {

                    // In normal mode, closing the ad hides its container; in reopen mode the
                    // container stays visible.
                    if (!isReOpen) {
                        binding.adCollapseBanner.visibility = View.GONE
                    }
                }

                override fun onAdOpened() {

                    binding.adCollapseBanner.visibility = View.VISIBLE
                }
            })
    }

    private fun initialData() {
        // Takes the shared map by reference, not as a copy, so edits to groupPhotoMap also change
        // Utils.groupFileMapSave.
        groupPhotoMap = Utils.groupFileMapSave

        getTitlePhoto()
    }

    internal fun initialView() {
        if (getSizeFolder().isNotEmpty()) {
            // The first group, "All", holds every photo found, so its count is the number found.
            binding.layoutRescan.tvNumberFound.text = getSizeFolder().first()
        }

        // With no groups, the empty-state layout is shown and the adapter is cleared, so a reload
        // after deletions shows no leftover rows.
        if (groupPhotoMap.isEmpty()) {
            binding.layoutNoFileFound.cslNoFileFound.visibility = View.VISIBLE
            binding.layoutNoFileFound.tvNameZeroFile.text = getString(R.string.txt_photos_no_cap)
            binding.rcvCollection.adapter = null
            return
        }

        // The callback argument is the tapped row index, which works on listTitles only because
        // the title, count and preview lists share the map's order. The group's path list goes
        // through DataHolder.largeData rather than through the bundle, which carries only the
        // names and type.
        collectionAdapter = CollectionAdapter(
            context = this,
            listTitle = listTitles,
            listSizeFolder = getSizeFolder(),
            listPhotoPreview = getListPhotoPreview(),
            mode = Constants.GET_PHOTO,
            numberColumns = Constants.THREE_COLUMNS,
            onClick = {
                showLoadingScan()
                nameFolderClick = listTitles[it]
                val intent = Intent(this, DisplayAllFileActivity::class.java)
                val bundle = Bundle()
                val groupSave = listTitles[it]
                DataHolder.largeData = groupPhotoMap[groupSave]
                bundle.putString(Constants.NAME_FOLDER, nameFolderClick)
                bundle.putString(Constants.KEY_GROUP_FILE, groupSave)
                bundle.putInt(Constants.TYPE_FILE, Constants.DISPLAY_ALL_PHOTO)
                intent.putExtras(bundle)
                resultLauncher.launch(intent)
            }, showDeleteRecovery = {

            }, passPathFile = {

            }, updateSelectedFile = { _: List<String>, _: Boolean ->

            })
        binding.rcvCollection.adapter = collectionAdapter
        binding.rcvCollection.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }


    private fun handlerEvent() {

        // consumes taps on the loading overlay
        binding.bgProgressPhoto.setOnClickListener {

        }
        binding.imvBackPhoto.setOnClickListener {
            showDialogExit()

        }

        // su kien bam nut recan
        binding.layoutRescan.btnRescan.setOnClickListener {
            rescan()
        }
    }

    private fun rescan() {
        selectStartActivity(Constants.GET_PHOTO)
    }


    private fun initViewRescan() {
        // When the rescan feature is off, the whole rescan panel is hidden and its texts are left
        // unset.
        if (!SettingValue.ON_BTN_RESCAN) {
            binding.layoutRescan.rlRescan.visibility = View.GONE
            return
        }
        val view = binding.layoutRescan


        view.ivIcon.setImageResource(R.drawable.ic_photo)
        view.tvTitleRescan.text = getString(R.string.txt_photo_recovery)
        view.tvFileFound.text = getString(R.string.txt_photos_were_found)
        view.tvTapFile.text = getString(R.string.txt_tap_rescan_photo)
    }

    private fun selectStartActivity(typeFile: Int) {

        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        // Marks the scan screen as a rescan rather than a first scan.
        intent.putExtra(Constants.MODE_RESCAN, true)

        showInterAds(intent)

    }

    /**
     * Closes this screen after the ad shown by showAds is dismissed, so a rescan replaces it
     * rather than stacking on top.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        finish()
    }
    private fun showInterAds(intent: Intent) {

        showAds(intent)
    }

    private fun resetActivity() {
        showLoadingScan()
        // Posting defers the reload to a later main-thread message, after the overlay has been
        // made visible.
        Handler(Looper.getMainLooper()).post {

            listTitles.clear()



            initialData()
            lifecycleScope.launch {
                initialView()
                hideLoadingScan()
            }
        }
    }

    /**
     * Removes one path from a group and drops the group once it is empty, so no group with a zero
     * count is left; because the map is shared, Utils.groupFileMapSave changes too.
     */
    private fun removeElementFileSelectedMap(key: String, elementToRemove: String) {
        if (groupPhotoMap.containsKey(key)) {
            val list = groupPhotoMap[key]
            if (list != null && list.contains(elementToRemove)) {
                list.remove(elementToRemove)
                if (list.isEmpty()) {
                    groupPhotoMap.remove(key)
                }
            }
        }
    }


    private fun showLoadingScan() {
        binding.bgProgressPhoto.visibility = View.VISIBLE
        binding.progressBarPhoto.visibility = View.VISIBLE
    }

    internal fun hideLoadingScan() {
        binding.bgProgressPhoto.visibility = View.GONE
        binding.progressBarPhoto.visibility = View.GONE
    }


    /**
     * Counts are turned into strings in map order; for example, groups of 12 and 3 paths give
     * ["12", "3"].
     */
    private fun getSizeFolder(): List<String> {
        val listFolders = arrayListOf<String>()
        groupPhotoMap.forEach { (_, listPath) ->
            listFolders.add(listPath.size.toString())
        }
        return listFolders
    }

    private fun getGroupPhotoPreviewMap(): LinkedHashMap<String, ArrayList<String>> {
        val groupMap = linkedMapOf<String, ArrayList<String>>()
        groupPhotoMap.forEach { (category, listPath) ->
            val sizeList = if (listPath.size >= 3) 3 else listPath.size

            // Copies the taken paths into a new list so previews don't alias the group lists.
            groupMap[category] = ArrayList(listPath.take(sizeList))
        }
        return groupMap
    }

    private fun getListPhotoPreview(): List<List<String>> {
        val listImages = arrayListOf<List<String>>()
        getGroupPhotoPreviewMap().forEach { (_, listPath) ->
            listImages.add(listPath)
        }
        return listImages
    }


    private fun getTitlePhoto() {

        // Takes a snapshot of the keys, in the same order as the counts and previews.
        listTitles = groupPhotoMap.keys.toMutableList()
    }

    private fun showDialogExit() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back and outside taps don't dismiss it; only the two buttons close
        // it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_back_recover_file)
        val btnBack = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)
        btnExit.setOnClickListener {
            // Leaving through this dialog finishes without setting a result.
            finish()
            dialog.dismiss()
        }
        btnBack.setOnClickListener {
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

        val btnBack = dialog.findViewById<CardView>(R.id.btnCancelBack)
        val btnExit = dialog.findViewById<CardView>(R.id.btnExit)

        btnExit.setOnClickListener {
            super.onBackPressed()
            dialog.dismiss()
        }

        btnBack.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
