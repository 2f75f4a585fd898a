/*
 * Lists recovered files of one kind at a time, switches kinds through three tab cards, and lets
 * the user share or delete the selected files. selectTab sets mode and mimeType, then initialView
 * rereads the folder and rebuilds the adapter. The adapter's callbacks keep the select-all box and
 * the share and delete buttons in step with its mSelected list. A delete here or on the details
 * screen ends in initialView, so the list and selection are rebuilt from disk. A collapsible
 * banner loads once in onCreate unless the user is upgraded.
 */
package com.cyrivia.filerecovery.activity.recover

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.adapter.RecoveredFileAdapter
import com.cyrivia.filerecovery.databinding.ActivityRecoveredBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import com.google.android.material.card.MaterialCardView
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lists the files recovered into FilesRecovery under three tabs: photos (mode 40), videos (50)
 * and audios (60). Selected files can be shared or deleted.
 */
class RecoveredActivity : BaseActivity() {
    private lateinit var binding: ActivityRecoveredBinding
    /**
     * Rebuilt by each initialView; its mSelected is the selection that share, delete and
     * select-all act on.
     */
    private var recoveredFileAdapter: RecoveredFileAdapter? = null
    /**
     * Paths of the open tab's files from the last initialView; select-all copies this into
     * mSelected.
     */
    private var listFile: ArrayList<String> = arrayListOf()
    private var mode = Constants.GET_PHOTO_RECOVERED //Photo: 40   Video: 50   Audio: 60
    private var mimeType = "image/*"

    /**
     * The details screen returns -10 after deleting the file and RESULT_OK after a delete from
     * its preview; both reload the tab.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Constants.RESULT_DELETE_SUCCESS || result.resultCode == Activity.RESULT_OK) {
                // The reload clears any selection, which may have held the deleted file.
                initialView()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoveredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding set above, because selectTab reads the tab views; it also does the first
        // load of the list.
        selectTab(binding.crvPhotos)
        handleEvent()
        loadCollapseBannerAds()
    }

    private fun loadCollapseBannerAds() {
        // When the user is upgraded, the container is hidden here without calling AdsManager.
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadCollapseBannerAds(
                this,
                binding.adViewRecovery,
                getString(com.cyrivia.ads.R.string.file_recovery_collapsible_banner_id)
            )
        } else {
            binding.adViewRecovery.visibility = View.GONE
        }
    }

    private fun handleEvent() {
        binding.imvBackRecovered.setOnClickListener { finish() }

        binding.crvPhotos.setOnClickListener { selectTab(binding.crvPhotos) }
        binding.crvVideos.setOnClickListener { selectTab(binding.crvVideos) }
        binding.crvAudios.setOnClickListener { selectTab(binding.crvAudios) }
        binding.layoutNoFileRecovered.crvScanFile.setOnClickListener {
            // Scans the open tab's kind (40/50/60 -> 10/20/30), as MainActivity's Photo / Video /
            // Audio tiles do.
            startActivity(Intent(this, ScanFileActivity::class.java).putExtra(Constants.TYPE_FILE, mode - 30))
        }

        binding.checkBoxAll.setOnClickListener {
            recoveredFileAdapter?.let {
                if (binding.checkBoxAll.isChecked) {
                    // toMutableList makes a copy, so a later clear of mSelected does not empty
                    // listFile.
                    it.mSelected = listFile.toMutableList()
                } else {
                    it.mSelected.clear()
                }
                // The whole list is refreshed, since every cell's checked state may change.
                it.notifyDataSetChanged()
            }
            updateButtonAction()
        }

        binding.imvShare.setOnClickListener {
            // Clickable is turned off so repeated taps do not each open a share sheet; the view
            // and 1000 ms are passed to Utils.delayClick.
            it.isClickable = false
            Utils.delayClick(it, 1000L)
            openShareFile()
        }

        binding.imvDelete.setOnClickListener { showDialogDelete() }
    }

    /**
     * Marks the chosen tab, picks its mode and reloads the list.
     */
    private fun selectTab(crvTab: MaterialCardView) {
        // A card other than these three leaves mode and mimeType unchanged.
        when (crvTab) {
            binding.crvPhotos -> {
                mode = Constants.GET_PHOTO_RECOVERED
                mimeType = "image/*"
            }

            binding.crvVideos -> {
                mode = Constants.GET_VIDEO_RECOVERED
                mimeType = "video/*"
            }

            binding.crvAudios -> {
                mode = Constants.GET_AUDIO_RECOVERED
                mimeType = "audio/*"
            }
        }
        // All three cards are restyled, so exactly one shows as selected.
        layoutTab(binding.crvPhotos, binding.tvPhotos, mode == Constants.GET_PHOTO_RECOVERED)
        layoutTab(binding.crvVideos, binding.tvVideos, mode == Constants.GET_VIDEO_RECOVERED)
        layoutTab(binding.crvAudios, binding.tvAudios, mode == Constants.GET_AUDIO_RECOVERED)
        initialView()
    }

    private fun layoutTab(crvTab: MaterialCardView, tvTab: TextView, isSelected: Boolean) {
        crvTab.setCardBackgroundColor(
            ContextCompat.getColor(this, if (isSelected) R.color.blue else R.color.white)
        )
        tvTab.setTextColor(
            ContextCompat.getColor(this, if (isSelected) R.color.white else R.color.text_gray)
        )
    }

    /**
     * Reads the tab's files from FilesRecovery again and rebuilds the adapter, so any selection is
     * cleared.
     */
    private fun initialView() {
        // Photos are the else branch, so any mode other than video or audio lists photos.
        listFile = when (mode) {
            Constants.GET_VIDEO_RECOVERED -> Utils.getFileByFolder(Constants.GET_VIDEO)
            Constants.GET_AUDIO_RECOVERED -> Utils.getFileByFolder(Constants.GET_AUDIO)
            else -> Utils.getFileByFolder(Constants.GET_PHOTO)
        }

        // The first lambda refreshes the buttons. The second opens a file's details for a result.
        // The third unchecks select-all, and the fourth checks it only when every file is
        // selected.
        recoveredFileAdapter = RecoveredFileAdapter(listFile, mode, {
            updateButtonAction()
        }, { filePath ->
            val intent = Intent(this, FileDetailsInfoActivity::class.java)
            intent.putExtra(Constants.PATH_FILE, filePath)
            intent.putExtra(Constants.TYPE_FILE, mode)
            // Launched for a result, so a delete on the details screen reloads this list through
            // resultLauncher.
            resultLauncher.launch(intent)
        }, {
            binding.checkBoxAll.isChecked = false
        }, {
            binding.checkBoxAll.isChecked =
                recoveredFileAdapter?.mSelected?.size == listFile.size
        })
        binding.rcvRecovered.adapter = recoveredFileAdapter
        binding.rcvRecovered.layoutManager = GridLayoutManager(this, Constants.THREE_COLUMNS)

        // An empty folder shows the scan prompt in place of the grid.
        if (listFile.isEmpty()) {
            binding.layoutNoFileRecovered.cslNoFileRecovered.visibility = View.VISIBLE
            binding.rcvRecovered.visibility = View.GONE
        } else {
            binding.layoutNoFileRecovered.cslNoFileRecovered.visibility = View.GONE
            binding.rcvRecovered.visibility = View.VISIBLE
        }
        // The box is reset to match the new adapter's empty selection, and updateButtonAction then
        // shows the disabled icons.
        binding.checkBoxAll.isChecked = false
        updateButtonAction()
    }

    /**
     * Share and delete are active only while at least one file is selected.
     */
    private fun updateButtonAction() {
        // A null adapter counts as nothing selected.
        val isSelected = recoveredFileAdapter?.mSelected?.isNotEmpty() == true
        binding.imvShare.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.imvDelete.visibility = if (isSelected) View.VISIBLE else View.GONE
        // Each action has an enabled and a disabled icon, and exactly one of each pair is visible.
        binding.imvShareDisable.visibility = if (isSelected) View.GONE else View.VISIBLE
        binding.imvDeleteDisable.visibility = if (isSelected) View.GONE else View.VISIBLE
    }

    private fun openShareFile() {
        val listUri = arrayListOf<Uri>()
        // The manifest's FileProvider must declare the authority packageName.fileprovider with a
        // path covering these files, or getUriForFile throws.
        recoveredFileAdapter?.mSelected?.forEach { path ->
            listUri.add(
                FileProvider.getUriForFile(this, packageName + ".fileprovider", File(path))
            )
        }
        // One mime type covers the whole share, taken from the open tab.
        Utils.shareMultiFile(listUri, mimeType, this)
    }

    /**
     * setCancelable(false) means only the two buttons close this dialog.
     */
    private fun showDialogDelete() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_delete)

        val btnCancelDel: CardView = dialog.findViewById(R.id.btnCancelDel)
        val btnDel: CardView = dialog.findViewById(R.id.btnDelete)
        btnDel.setOnClickListener {
            // deleteFile reloads the list before the dialog closes, so the dialog closes over the
            // updated grid.
            deleteFile()
            dialog.dismiss()
        }
        btnCancelDel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun deleteFile() {
        // Each selected path goes to Utils.deleteFileByPath, and the list is then reread from disk
        // instead of edited in place.
        recoveredFileAdapter?.mSelected?.forEach { path -> Utils.deleteFileByPath(path) }
        // Must come after the deletes, because it rebuilds the adapter and empties the mSelected
        // being iterated above.
        initialView()
        toastDeleteSuccess()
    }

    private fun toastDeleteSuccess() {
        // Runs in lifecycleScope, so the hide step is cancelled if the screen is destroyed during
        // the 2.5 s wait.
        lifecycleScope.launch {
            binding.tvToastActionSuccess.text = getString(R.string.txt_delete_successfully)
            binding.llToastActionSuccess.visibility = View.VISIBLE
            delay(2500)
            binding.llToastActionSuccess.visibility = View.GONE
        }
    }
}
