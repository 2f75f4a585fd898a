/*
 * Shows one group of scanned photo, video or audio files and lets the user select, sort, regroup
 * into 2 to 4 grid columns, recover (copy into a per-type save folder) or delete them. The flow is
 * onCreate, then initialData (reads the list from DataHolder and the title, group key and mode
 * from the intent), then initialView (builds a fresh adapter for the mode), then handleEvent
 * (binds every button). The mode field picks the adapter, the save folder, the ads and the result
 * intent. Recovering more than five files in total per mode needs an upgraded account or a watched
 * reward ad. On leaving, isModifyFile and isListAllFileEmpty decide which result code the calling
 * category screen receives.
 */
package com.cyrivia.filerecovery.activity.all

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.reward.RewardAdsListener
import com.cyrivia.ads.reward.RewardAdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.audio.AudioActivity
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.photo.PhotoActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.activity.video.VideoActivity
import com.cyrivia.filerecovery.adapter.FileAudioAdapter
import com.cyrivia.filerecovery.adapter.PhotoAdapter
import com.cyrivia.filerecovery.databinding.ActivityDisplayAllFileBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.SettingValue
import com.cyrivia.filerecovery.util.Utils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisplayAllFileActivity : BaseActivity(), RewardAdsListener, OnUserEarnedRewardListener {
    lateinit var binding: ActivityDisplayAllFileBinding
    /**
     * Key of this group in the map that Utils.getAllFiles returns; updateRecycleView looks the
     * group up again by this key after each rescan.
     */
    private var keyGroupFile: String = ""
    /**
     * Paths shown in the list. When DataHolder.largeData is set this is the same ArrayList object,
     * so in-place sorts and removals here also change what DataHolder holds.
     */
    private var listAllFile: ArrayList<String> = arrayListOf()
    /**
     * Set once a recovery or delete happens; from then on leaving the screen reports RESULT_OK
     * instead of NOT_MODIFY_FILE so the caller can reload.
     */
    private var isModifyFile = false
    /**
     * True once the group has no files left; back navigation then finishes with
     * RESULT_DELETE_SUCCESS instead of showing the list.
     */
    private var isListAllFileEmpty = false
    private var fileAudioAdapter: FileAudioAdapter? = null
    private var photoAdapter: PhotoAdapter? = null
    /**
     * Snapshot of the adapter's selection, taken at the start of recoveryFile and deleteFile;
     * showLoadRecovering reads its size.
     */
    var listFileSelected: List<String> = mutableListOf()
    /**
     * Replaced by getPathSaveFile with the folder for the current mode; the initial value stays
     * only if the mode matches none of the three.
     */
    var pathSaveFile: String = Constants.PATH_SAVE_FILE
    /**
     * Count of currently selected files, refreshed by the adapter's selection-count callback in
     * initialView.
     */
    private var numberFileRecovery = 0
    /**
     * Files already recovered in this mode, loaded in onResume and raised by recoveryFile;
     * together with numberFileRecovery it drives the limit of five.
     */
    private var fileRecovered = 0
    private var mode = Constants.DISPLAY_ALL_PHOTO //Photo: 15   Video: 25   Audio: 35
    /**
     * Overwritten from shared preferences on each initialView call, so it always mirrors the
     * stored column choice.
     */
    private var numberColumns = Constants.THREE_COLUMNS
    private var mIsUserEarnedReward = false // Tracks if the user earned the reward


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayAllFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialData sets views and loads the native ad, so it runs on the main thread like
        // initialView and handleEvent, which follow it; every click listener is bound after the
        // adapters exist. The !! uses in recoveryFile and deleteFile rely on this.
        lifecycleScope.launch {
            initialData()
            initialView()
            handleEvent()
        }
    }



    /**
     * Must run before initialView: the mode read here chooses the adapter there, and
     * getPathSaveFile and loadNative also depend on it.
     */
    fun initialData(){
        // The list is taken by reference, not copied; if largeData is null the empty list from the
        // field initializer stays.
        DataHolder.largeData?.let {
            listAllFile = it
        }
        binding.layoutTopViewDisplay.tvTitle.text = intent.getStringExtra(Constants.NAME_FOLDER)
        // toString on a missing extra yields the text "null", which is then used as the lookup key
        // like any other.
        keyGroupFile = intent.getStringExtra(Constants.KEY_GROUP_FILE).toString()
        mode = intent.getIntExtra(Constants.TYPE_FILE, Constants.DISPLAY_ALL_PHOTO)
        getPathSaveFile()
        loadNative()
    }

    private fun loadNative() {
        when (mode) {
            Constants.DISPLAY_ALL_PHOTO -> {
                loadNativePhoto()
            }

            Constants.DISPLAY_ALL_VIDEO -> {
                loadNativeVideo()
            }

            Constants.DISPLAY_ALL_AUDIO -> {
                loadNativeAudio()
            }
        }
    }

    /**
     * Path of the file last opened in the details screen, so a delete reported back by that screen
     * can remove exactly this path.
     */
    private var clickFile: String = ""

    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires. RESULT_OK from the details screen triggers a full
     * rescan; RESULT_DELETE_SUCCESS removes only the clicked path.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateRecycleView()
            } else if (result.resultCode == Constants.RESULT_DELETE_SUCCESS) {
                listAllFile.remove(clickFile)
                if (listAllFile.isEmpty()) {
                    isListAllFileEmpty = true
                    // With the flag set, checkEmptyListFile calls listAllFileEmpty, which reports
                    // the delete to the caller and finishes.
                    checkEmptyListFile()
                } else {
                    // Rebuilds the adapter over the shortened list, clears the recover and delete
                    // buttons, then shows the short delete banner.
                    initialView()
                    hideButtonDeleteRecover()
                    toastDeleteSuccess()
                }
            }
        }

    /**
     * Builds a new adapter over listAllFile on every call, so sorting, column changes and rescans
     * all come through here. Because initialLayoutColumn runs first and its layout helpers call
     * hideButtonDeleteRecover, each rebuild also greys the recover button and sets the count to 0.
     */
    fun initialView() {
        initialLayoutColumn()
        if (mode == Constants.DISPLAY_ALL_AUDIO) {
            // Arguments: a click opens the details screen, the empty lambda ignores that callback,
            // the next one switches the recover and delete buttons on selection, and the trailing
            // lambda reacts to each change in the selection count.
            fileAudioAdapter = FileAudioAdapter(this, listAllFile, { filePath ->
                clickFile = filePath
                val intent = Intent(this, FileDetailsInfoActivity::class.java)
                intent.putExtra(Constants.PATH_FILE, filePath)
                intent.putExtra(Constants.TYPE_FILE, mode)
                resultLauncher.launch(intent)
            }, { }, { isSelectFile ->
                if (isSelectFile) {
                    selectedBtnRecover()
                    binding.layoutTopViewDisplay.btnDelete.visibility = View.VISIBLE
                } else {
                    unSelectedBtnRecover()
                    binding.layoutTopViewDisplay.btnDelete.visibility = View.GONE
                }
            }) {
                binding.tvAmountFile.text = fileAudioAdapter?.mSelectedAudioFile?.size.toString()
                // Example: with 12 files and 12 selected, select-all is hidden and deselect-all
                // shown; at 11 they swap back. A null adapter gives a null size, which takes the
                // else branch.
                if (fileAudioAdapter?.mSelectedAudioFile?.size == listAllFile.size) {
                    selectedBtnRecover()
                    binding.layoutTopViewDisplay.btnSelectAll.visibility = View.GONE
                    binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.VISIBLE
                } else {
                    binding.layoutTopViewDisplay.btnSelectAll.visibility = View.VISIBLE
                    binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.GONE
                }
                // Falls back to 0 when the adapter or its selection is null, so the premium check
                // never sees a null count.
                numberFileRecovery = fileAudioAdapter?.mSelectedAudioFile?.size ?: 0
                getPremium(numberFileRecovery)
            }
            binding.rcvDisplayAllFile.adapter = fileAudioAdapter
            binding.rcvDisplayAllFile.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Audio is a single-column list, so the column control is hidden; the grid branch
            // below shows it again.
            binding.layoutTopViewDisplay.lnlLayout.visibility = View.GONE
        } else {
            photoAdapter = PhotoAdapter(this, listAllFile, mode, { filePath ->
                clickFile = filePath
                val intent = Intent(this, FileDetailsInfoActivity::class.java)
                intent.putExtra(Constants.PATH_FILE, filePath)
                intent.putExtra(Constants.TYPE_FILE, mode)
                resultLauncher.launch(intent)
            }, { isSelectFile ->
                if (isSelectFile) {
                    selectedBtnRecover()
                    binding.layoutTopViewDisplay.btnDelete.visibility = View.VISIBLE
                } else {
                    unSelectedBtnRecover()
                    binding.layoutTopViewDisplay.btnDelete.visibility = View.GONE
                }
            }) {
                binding.tvAmountFile.text = photoAdapter?.mSelected?.size.toString()
                if (photoAdapter?.mSelected?.size == listAllFile.size) {
                    selectedBtnRecover()
                    binding.layoutTopViewDisplay.btnSelectAll.visibility = View.GONE
                    binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.VISIBLE
                } else {
                    binding.layoutTopViewDisplay.btnSelectAll.visibility = View.VISIBLE
                    binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.GONE
                }
                numberFileRecovery = photoAdapter?.mSelected?.size ?: 0
                getPremium(numberFileRecovery)
            }
            binding.rcvDisplayAllFile.adapter = photoAdapter
            // Uses the column count just reloaded from preferences by initialLayoutColumn.
            binding.rcvDisplayAllFile.layoutManager = GridLayoutManager(this, numberColumns)
            binding.layoutTopViewDisplay.lnlLayout.visibility = View.VISIBLE
        }
        // Runs on every rebuild, not only on first display, unless SettingValue.ON_BTN_RESCAN is
        // set.
        showInterAds()
    }

    /**
     * Only swaps the recover icon. Example: 2 files recovered earlier plus 4 selected gives 6,
     * above 5, so the premium icon loads; with 3 selected the sum is 5 and the blue icon loads.
     */
    private fun getPremium(countFileRecovery: Int) {
        if (countFileRecovery + fileRecovered > 5) {
            Glide.with(this).load(R.drawable.ic_premium).into(binding.ivRecover)
        } else {
            Glide.with(this).load(R.drawable.ic_recover_blue_svg).into(binding.ivRecover)
        }
    }

    private fun showInterAds() {
        if (!SettingValue.ON_BTN_RESCAN) {
            InterstitialAdsManager.showAds(this, this)
        }
    }

    private fun handleEvent() {
        // The result code tells the category screen whether anything changed; the intent only
        // names that screen's class. onBackPressed sets the same results when neither overlay
        // state applies.
        binding.layoutTopViewDisplay.imvBack.setOnClickListener {
            if (!isModifyFile) {
                when (mode) {
                    Constants.DISPLAY_ALL_PHOTO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, PhotoActivity::class.java)
                        )
                    }

                    Constants.DISPLAY_ALL_VIDEO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, VideoActivity::class.java)
                        )
                    }

                    Constants.DISPLAY_ALL_AUDIO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, AudioActivity::class.java)
                        )
                    }
                }
            } else {
                when (mode) {
                    Constants.DISPLAY_ALL_PHOTO -> {
                        setResult(Activity.RESULT_OK, Intent(this, PhotoActivity::class.java))
                    }

                    Constants.DISPLAY_ALL_VIDEO -> {
                        setResult(Activity.RESULT_OK, Intent(this, VideoActivity::class.java))
                    }

                    Constants.DISPLAY_ALL_AUDIO -> {
                        setResult(Activity.RESULT_OK, Intent(this, AudioActivity::class.java))
                    }
                }
            }
            finish()
        }

        binding.layoutTopViewDisplay.btnDelete.setOnClickListener {
            showDialogDelete()
        }

        binding.btnRecover.setOnClickListener {
            // isSelected is set by selectedBtnRecover and cleared by unSelectedBtnRecover, so taps
            // with no selection do nothing.
            if (!binding.btnRecover.isSelected) return@setOnClickListener

            // Example for a user who is not upgraded: 7 selected fails the first check; 3 selected
            // with 4 recovered earlier gives 7 and fails the second. Both open the premium dialog,
            // whose ad path later calls recoveryFile through the reward callbacks. Upgraded users
            // pass both checks.
            if (numberFileRecovery > 5) {
                if (!BillingClientSetup.isUpgraded(this)) {
                    showGetPremiumDialog()
                    return@setOnClickListener
                }
            }

            if (fileRecovered + numberFileRecovery > 5) {
                if (!BillingClientSetup.isUpgraded(this)) {
                    showGetPremiumDialog()
                    return@setOnClickListener
                }
            }

            recoveryFile()
        }

        // Home and view both go through clickBtnHome, which clears the task before the next screen
        // starts.
        binding.layoutRecoverSuccess.imvHome.setOnClickListener { clickBtnHome() }

        binding.layoutRecoverSuccess.tvContinue.setOnClickListener { hideLayoutRecoverSuccess() }

        binding.layoutRecoverSuccess.imvBackRecoverSuccess.setOnClickListener {
            // Closing the success overlay either finishes the screen, when the group is empty, or
            // returns to the list.
            checkEmptyListFile()
        }

        binding.layoutRecoverSuccess.tvView.setOnClickListener {
            clickBtnHome()
            startActivity(Intent(applicationContext, RecoveredActivity::class.java))
        }

        binding.layoutTopViewDisplay.lnlDate.setOnClickListener {
            layoutFilterDate()

            // The dismiss listener is set again each time the menu opens; setOnClickListener
            // replaces the previous one, so only one is active. Tapping the backdrop closes the
            // menu and turns the arrow down.
            binding.layoutFilterDate.cslLayoutDate.setOnClickListener {
                binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
                binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
            }
        }

        binding.layoutTopViewDisplay.lnlSize.setOnClickListener {
            layoutFilterSize()

            binding.layoutFilterSize.cslLayoutSize.setOnClickListener {
                binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
                binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
            }
        }

        binding.layoutTopViewDisplay.lnlLayout.setOnClickListener {
            layoutFilterColumns()

            binding.layoutFilterLayout.cslLayoutLayout.setOnClickListener {
                binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
                binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
            }

        }

        // ALL_DATE matches no sort branch in filterDate, so the list keeps its current order,
        // including any earlier sort, and is only redrawn.
        binding.layoutFilterDate.tvAllDate.setOnClickListener {
            layoutAllDate()
            //filter
            filterDate(Constants.ALL_DATE)
        }

        binding.layoutFilterDate.tvNewestMonth.setOnClickListener {
            layoutNewestMonth()
            //filter
            filterDate(Constants.NEWEST_DATE)
        }

        binding.layoutFilterDate.tvOldestMonth.setOnClickListener {
            layoutOldestMonth()
            //filter
            filterDate(Constants.OLDEST_DATE)
        }

        binding.layoutFilterSize.tvAllSize.setOnClickListener {
            layoutAllSize()
            //filter
            filterSize(Constants.ALL_SIZE)
        }

        binding.layoutFilterSize.tvNewestSize.setOnClickListener {
            layoutNewestSize()
            //filter
            filterSize(Constants.NEWEST_SIZE)
        }

        binding.layoutFilterSize.tvOldestSize.setOnClickListener {
            layoutOldestSize()
            //filter
            filterSize(Constants.OLDEST_SIZE)
        }

        // Each column option ticks its entry and then saves and applies the new count through
        // changeNumberColumns.
        binding.layoutFilterLayout.tvTwoColumns.setOnClickListener {
            layoutTwoColumns()
            changeNumberColumns(Constants.TWO_COLUMNS)
        }

        binding.layoutFilterLayout.tvThreeColumns.setOnClickListener {
            layoutThreeColumns()
            changeNumberColumns(Constants.THREE_COLUMNS)
        }

        binding.layoutFilterLayout.tvFourColumns.setOnClickListener {
            layoutFourColumns()
            changeNumberColumns(Constants.FOUR_COLUMNS)
        }

        binding.icCloseAudio.setOnClickListener {
            binding.cvPlayAudio.visibility = View.GONE
        }

        // After clearing the task, starts a scan of another category; which rows are visible is
        // chosen in setViewResult.
        binding.layoutRecoverSuccess.rlContinueVideo.setOnClickListener {
            clickBtnHome()
            selectStartActivity(Constants.GET_VIDEO)
        }

        binding.layoutRecoverSuccess.rlContinueAudio.setOnClickListener {
            clickBtnHome()
            selectStartActivity(Constants.GET_AUDIO)
        }

        binding.layoutRecoverSuccess.rlContinueRecovered.setOnClickListener {
            clickBtnHome()
            selectStartActivity(Constants.GET_PHOTO)
        }

        binding.layoutTopViewDisplay.btnSelectAll.setOnClickListener { selectAllFile() }

        binding.layoutTopViewDisplay.btnDeselectAll.setOnClickListener { deSelectAllFile() }

        binding.layoutDisplayRecovering.cslRecovering.setOnClickListener {
            // Swallows clicks so the views behind the overlay stay untouchable
        }

        // Rescan hands the choice back to the caller with the RESCAN code and closes; a mode that
        // matches none of the three leaves the screen open.
        binding.layoutTopViewDisplay.btnRescan.setOnClickListener {
            when (mode) {
                Constants.DISPLAY_ALL_PHOTO -> {
                    setResult(Constants.RESCAN,
                        Intent(this, PhotoActivity::class.java))
                    finish()
                }
                Constants.DISPLAY_ALL_VIDEO -> {
                    setResult(Constants.RESCAN,
                        Intent(this, VideoActivity::class.java))
                    finish()
                }
                Constants.DISPLAY_ALL_AUDIO -> {
                    setResult(Constants.RESCAN,
                        Intent(this, AudioActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Copies the selected files on the IO dispatcher into pathSaveFile, then shows the success
     * overlay or an error toast on the main thread. isModifyFile is set before any copy starts, so
     * leaving reports RESULT_OK even if the copy fails.
     */
    private fun recoveryFile() {
        isModifyFile = true
        // The adapters exist by now, because the recover button is only bound in handleEvent after
        // initialView has run.
        listFileSelected = if (mode == Constants.DISPLAY_ALL_AUDIO) fileAudioAdapter!!.mSelectedAudioFile
        else photoAdapter!!.mSelected

        binding.tvAmountFile.text = "0"
        // Called after listFileSelected is assigned, because the overlay shows that list's size.
        showLoadRecovering()

        lifecycleScope.launch {
            // A copy that fails (folder not writable, storage full) ends the recovering with an
            // error instead of the success overlay.
            val copied = try {
                withContext(Dispatchers.IO) {
                    // Canonical paths resolve relative parts and links, so the parent check below
                    // matches files already inside the save folder. A failure to resolve raises
                    // IOException, which the catch below turns into the error toast.
                    val saveFolder = File(pathSaveFile).canonicalFile
                    listFileSelected.forEach { path ->
                        val source = File(path)
                        // Paths that vanished since the scan are skipped silently, and so are files
                        // that already lie in the recovery folder (copying onto itself deletes
                        // them). copyTo creates missing parent folders, and with overwrite true a
                        // later file with the same name replaces an earlier copy.
                        if (source.exists() && source.parentFile?.canonicalFile != saveFolder) {
                            source.copyTo(File(pathSaveFile, source.name), true)
                        }
                    }
                }
                true
            } catch (e: IOException) {
                false
            }
            // Back on the main thread, the recovering overlay is removed before either outcome is
            // shown.
            withContext(Dispatchers.Main) {
                hideLoadRecovering()
                if (copied) layoutRecover()
                else Toast.makeText(this@DisplayAllFileActivity, R.string.txt_error, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs right after the coroutine is launched, before any file is copied, and adds the
        // whole selection count.
        fileRecovered += numberFileRecovery
        when (mode) {
            // The mode is matched against the literal values here; any other mode raises only the
            // local counter and stores nothing in SettingValue.
            15 -> SettingValue.FILE_PHOTO_RECOVERY = fileRecovered
            25 -> SettingValue.FILE_VIDEO_RECOVERY = fileRecovered
            35 -> SettingValue.FILE_AUDIO_RECOVERY = fileRecovered
        }
    }

    /**
     * Only tells the adapter to select everything and sets the top buttons; the recover button and
     * count change through the adapter's callbacks, if it fires them.
     */
    private fun selectAllFile() {
        if (mode == Constants.DISPLAY_ALL_AUDIO) {
            fileAudioAdapter?.selectAllFile()
        } else {
            photoAdapter?.selectAllFile()
        }
        binding.layoutTopViewDisplay.btnSelectAll.visibility = View.GONE
        binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.VISIBLE
        binding.layoutTopViewDisplay.btnDelete.visibility = View.VISIBLE
    }

    /**
     * Clears the adapter's selection, swaps the top buttons back and greys the recover and delete
     * buttons.
     */
    private fun deSelectAllFile() {
        if (mode == Constants.DISPLAY_ALL_AUDIO) {
            fileAudioAdapter?.deSelectAllFile()
        } else {
            photoAdapter?.deSelectAllFile()
        }
        binding.layoutTopViewDisplay.btnSelectAll.visibility = View.VISIBLE
        binding.layoutTopViewDisplay.btnDeselectAll.visibility = View.GONE
        hideButtonDeleteRecover()
    }

    private fun selectStartActivity(typeFile: Int) {
        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        startActivity(intent)
    }

    /**
     * finishAffinity closes this activity and those below it with the same affinity, so the main
     * screen starts as the only one.
     */
    private fun clickBtnHome() {
        finishAffinity()
        startActivity(Intent(applicationContext, MainActivity::class.java))
    }

    /**
     * Closes the success overlay and shows the list again; the small native ad comes back only for
     * users who are not upgraded.
     */
    private fun hideLayoutRecoverSuccess() {
        binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.GONE
        binding.frameLayout.visibility = View.VISIBLE
        if (!BillingClientSetup.isUpgraded(this)) {
            binding.myTemplateSmall.visibility = View.VISIBLE
        }
    }

    private fun hideButtonDeleteRecover() {
        unSelectedBtnRecover()
        binding.layoutTopViewDisplay.btnDelete.visibility = View.GONE
    }

    /**
     * Reused by deleteFile as its progress overlay, with the selected count as its number.
     */
    private fun showLoadRecovering() {
        binding.layoutDisplayRecovering.cslRecovering.visibility = View.VISIBLE
        binding.layoutDisplayRecovering.tvTotalFileRecover.text = listFileSelected.size.toString()
    }

    fun hideLoadRecovering() {
        binding.layoutDisplayRecovering.cslRecovering.visibility = View.GONE
    }

    private fun layoutOldestMonth() {
        binding.layoutFilterDate.imvSelectAllDate.visibility = View.GONE
        binding.layoutFilterDate.imvSelectNewestMonth.visibility = View.GONE
        binding.layoutFilterDate.imvSelectOldestMonth.visibility = View.VISIBLE
        binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    private fun layoutNewestMonth() {
        binding.layoutFilterDate.imvSelectAllDate.visibility = View.GONE
        binding.layoutFilterDate.imvSelectNewestMonth.visibility = View.VISIBLE
        binding.layoutFilterDate.imvSelectOldestMonth.visibility = View.GONE
        binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    private fun layoutAllDate() {
        binding.layoutFilterDate.imvSelectAllDate.visibility = View.VISIBLE
        binding.layoutFilterDate.imvSelectNewestMonth.visibility = View.GONE
        binding.layoutFilterDate.imvSelectOldestMonth.visibility = View.GONE
        binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    /**
     * Shows the success overlay after a copy: list area, delete button and small ad are hidden,
     * the continue rows are shown, and setViewResult adds the mode's ad and animated row.
     */
    fun layoutRecover() {
        binding.frameLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.btnDelete.visibility = View.GONE
        binding.myTemplateSmall.visibility = View.GONE
        binding.layoutRecoverSuccess.llContinue.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = getString(R.string.txt_recovered_successfully)
        setViewResult()
        unSelectedBtnRecover()
    }

    private fun layoutOldestSize() {
        binding.layoutFilterSize.imvSelectOldestSize.visibility = View.VISIBLE
        binding.layoutFilterSize.imvSelectAllSize.visibility = View.GONE
        binding.layoutFilterSize.imvSelectNewestSize.visibility = View.GONE
        binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    private fun layoutNewestSize() {
        binding.layoutFilterSize.imvSelectOldestSize.visibility = View.GONE
        binding.layoutFilterSize.imvSelectAllSize.visibility = View.GONE
        binding.layoutFilterSize.imvSelectNewestSize.visibility = View.VISIBLE
        binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    /**
     * Unlike the other size and date options, this one leaves the recover and delete buttons as
     * they are.
     */
    private fun layoutAllSize() {
        binding.layoutFilterSize.imvSelectOldestSize.visibility = View.GONE
        binding.layoutFilterSize.imvSelectAllSize.visibility = View.VISIBLE
        binding.layoutFilterSize.imvSelectNewestSize.visibility = View.GONE
        binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
    }

    private fun layoutTwoColumns() {
        binding.layoutFilterLayout.imvSelectTwoColumns.visibility = View.VISIBLE
        binding.layoutFilterLayout.imvSelectThreeColumns.visibility = View.GONE
        binding.layoutFilterLayout.imvSelectFourColumns.visibility = View.GONE
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    private fun layoutFourColumns() {
        binding.layoutFilterLayout.imvSelectTwoColumns.visibility = View.GONE
        binding.layoutFilterLayout.imvSelectThreeColumns.visibility = View.GONE
        binding.layoutFilterLayout.imvSelectFourColumns.visibility = View.VISIBLE
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    private fun layoutThreeColumns() {
        binding.layoutFilterLayout.imvSelectTwoColumns.visibility = View.GONE
        binding.layoutFilterLayout.imvSelectThreeColumns.visibility = View.VISIBLE
        binding.layoutFilterLayout.imvSelectFourColumns.visibility = View.GONE
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
        hideButtonDeleteRecover()
    }

    /**
     * Opens the columns menu and closes the other two, with arrows to match, so only one menu is
     * open at a time; the size and date versions below do the same.
     */
    private fun layoutFilterColumns() {
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.VISIBLE
        binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
        binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_up)
    }

    private fun layoutFilterSize() {
        binding.layoutFilterSize.cslLayoutSize.visibility = View.VISIBLE
        binding.layoutFilterDate.cslLayoutDate.visibility = View.GONE
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_down)
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_up)
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
    }

    private fun layoutFilterDate() {
        binding.layoutFilterDate.cslLayoutDate.visibility = View.VISIBLE
        binding.layoutFilterSize.cslLayoutSize.visibility = View.GONE
        binding.layoutFilterLayout.cslLayoutLayout.visibility = View.GONE
        binding.layoutTopViewDisplay.imvArrowDate.setImageResource(R.drawable.ic_keyboard_arrow_up)
        binding.layoutTopViewDisplay.imvArrowSize.setImageResource(R.drawable.ic_keyboard_arrow_down)
        binding.layoutTopViewDisplay.imvArrowLayout.setImageResource(R.drawable.ic_keyboard_arrow_down)
    }

    /**
     * Sorts listAllFile in place by last-modified time, newest or oldest first, then rebuilds the
     * adapter. Lists of 0 or 1 entries are left alone; File.lastModified returns 0 for a missing
     * path, so such entries sort as oldest.
     */
    private fun filterDate(filterTime: Int) {
        when (filterTime) {
            Constants.NEWEST_DATE -> {
                if (listAllFile.size > 1) {
                    listAllFile.sortByDescending { File(it).lastModified() }
                }
            }

            Constants.OLDEST_DATE -> {
                if (listAllFile.size > 1) {
                    listAllFile.sortBy { File(it).lastModified() }
                }
            }
        }
        initialView()
    }

    /**
     * NEWEST_SIZE sorts smallest first and OLDEST_SIZE largest first, both by File.length, in
     * place; missing files count as length 0.
     */
    private fun filterSize(optionSort: Int) {
        when (optionSort) {
            Constants.NEWEST_SIZE -> {
                if (listAllFile.size > 1) {
                    listAllFile.sortBy { File(it).length() }
                }
            }

            Constants.OLDEST_SIZE -> {
                if (listAllFile.size > 1) {
                    listAllFile.sortByDescending { File(it).length() }
                }
            }
        }
        initialView()
    }

    /**
     * Example: with no stored value the default three columns is used and the three-column tick
     * shown. A stored value outside the three constants ticks nothing, but the grid still uses it.
     */
    private fun initialLayoutColumn() {
        val shPre = getSharedPreferences(Constants.SETTING_APP, MODE_PRIVATE)
        numberColumns = shPre.getInt(Constants.NUMBER_COLUMN_APP, Constants.THREE_COLUMNS)
        when (numberColumns) {
            Constants.TWO_COLUMNS -> layoutTwoColumns()
            Constants.THREE_COLUMNS -> layoutThreeColumns()
            Constants.FOUR_COLUMNS -> layoutFourColumns()
        }
    }

    private fun saveSettingColumn(numberColumn: Int) {
        val sh = getSharedPreferences(Constants.SETTING_APP, MODE_PRIVATE)
        val edit = sh.edit()
        edit.putInt(Constants.NUMBER_COLUMN_APP, numberColumn)
        edit.apply()
    }

    /**
     * The value is saved before initialView because initialView reloads numberColumns from
     * preferences; apply updates the in-memory preferences at once, so the reload already sees the
     * new count.
     */
    private fun changeNumberColumns(number: Int) {
        numberColumns = number
        saveSettingColumn(number)
        initialView()
    }

    /**
     * Not cancelable, so back and outside taps leave it open; only Delete or Cancel closes it.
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
            deleteFile()
            dialog.dismiss()
        }
        btnCancelDel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Deletes the selected paths on the IO dispatcher, then rescans through updateRecycleView and
     * reports the result on the main thread.
     */
    private fun deleteFile() {
        listFileSelected =
            if (mode == Constants.DISPLAY_ALL_AUDIO) {
                fileAudioAdapter!!.mSelectedAudioFile
            } else {
                photoAdapter!!.mSelected
            }

        showLoadRecovering()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The boolean from each delete is ignored; files that could not be removed simply
                // reappear after the rescan.
                listFileSelected.forEach { path -> File(path).delete() }
            }
            withContext(Dispatchers.Main) {
                hideLoadRecovering()
                updateRecycleView()
                // When the group vanished, updateRecycleView has already set the flag and shown
                // the message, so this check keeps it from being shown twice.
                if (!isListAllFileEmpty) showNotifyDeleteSuccess()
            }
        }
    }

    /**
     * Shows the delete banner for 2.5 seconds; the coroutine belongs to lifecycleScope, so it is
     * cancelled with the activity.
     */
    private fun toastDeleteSuccess() {
        lifecycleScope.launch {
            binding.layoutTopViewDisplay.llToastDeleteSuccess.visibility = View.VISIBLE
            delay(2500)
            binding.layoutTopViewDisplay.llToastDeleteSuccess.visibility = View.GONE
        }
    }

    /**
     * Reuses the success overlay for a delete, with the continue rows hidden, and marks the screen
     * as modified for the result code.
     */
    fun showNotifyDeleteSuccess() {
        isModifyFile = true
        binding.layoutRecoverSuccess.tvSuccess.text = getString(R.string.txt_delete_successfully)
        binding.layoutRecoverSuccess.llContinue.visibility = View.GONE
        binding.layoutTopViewDisplay.btnDelete.visibility = View.GONE
        binding.frameLayout.visibility = View.GONE
        binding.layoutRecoverSuccess.cslRecoverSuccess.visibility = View.VISIBLE
        binding.myTemplateSmall.visibility = View.GONE
        setViewResult()
        unSelectedBtnRecover()
    }

    /**
     * Rescans the whole category with Utils.getAllFiles, stores the new map in
     * Utils.groupFileMapSave, then takes this group's list by keyGroupFile. A group absent from
     * the new map means every file in it is gone.
     */
    fun updateRecycleView() {
        var map: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap()
        when (mode) {
            Constants.DISPLAY_ALL_PHOTO -> {
                map = Utils.getAllFiles(Constants.GET_PHOTO)
            }

            Constants.DISPLAY_ALL_VIDEO -> {
                map = Utils.getAllFiles(Constants.GET_VIDEO)
            }

            Constants.DISPLAY_ALL_AUDIO -> {
                map = Utils.getAllFiles(Constants.GET_AUDIO)
            }
        }
        Utils.groupFileMapSave = map

        if (map[keyGroupFile] != null) {
            // The list is replaced by the map's own ArrayList, so later sorts act on that object.
            listAllFile = map[keyGroupFile]!!
            initialView()
            hideButtonDeleteRecover()
        } else {
            // From here on, back navigation and the overlay's back button finish the screen
            // through checkEmptyListFile.
            isListAllFileEmpty = true
            hideLoadRecovering()
            showNotifyDeleteSuccess()
        }
    }

    /**
     * Reports RESULT_DELETE_SUCCESS to the caller and closes; the intent only names the caller's
     * class.
     */
    private fun listAllFileEmpty() {
        when (mode) {
            Constants.DISPLAY_ALL_PHOTO -> {
                setResult(Constants.RESULT_DELETE_SUCCESS,
                    Intent(this, PhotoActivity::class.java))
            }

            Constants.DISPLAY_ALL_VIDEO -> {
                setResult(Constants.RESULT_DELETE_SUCCESS,
                    Intent(this, VideoActivity::class.java))
            }

            Constants.DISPLAY_ALL_AUDIO -> {
                setResult(Constants.RESULT_DELETE_SUCCESS,
                    Intent(this, AudioActivity::class.java))
            }
        }
        finish()
    }

    /**
     * Single exit for the overlay's back paths: finish when the group is empty, otherwise close
     * the overlay and show the list.
     */
    private fun checkEmptyListFile() {
        if (isListAllFileEmpty) {
            listAllFileEmpty()
        } else {
            hideLayoutRecoverSuccess()
        }
    }

    /**
     * Chooses the recovery folder by mode; an unknown mode keeps the field's initial value.
     */
    private fun getPathSaveFile() {
        when (mode) {
            Constants.DISPLAY_ALL_PHOTO -> {
                pathSaveFile = Constants.PATH_SAVE_FILE_PHOTO
            }

            Constants.DISPLAY_ALL_VIDEO -> {
                pathSaveFile = Constants.PATH_SAVE_FILE_VIDEO
            }

            Constants.DISPLAY_ALL_AUDIO -> {
                pathSaveFile = Constants.PATH_SAVE_FILE_AUDIO
            }
        }
    }

    /**
     * Result-overlay ads: loaded only for users who are not upgraded, hidden for upgraded ones.
     */
    private fun loadNativeResultPhoto() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.layoutRecoverSuccess.myTemplatePhoto,
                com.cyrivia.ads.R.string.file_recovery_native_result_photo_id)
        } else {
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.GONE
        }
    }

    private fun loadNativeResultVideo() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.layoutRecoverSuccess.myTemplateVideo,
                com.cyrivia.ads.R.string.file_recovery_native_result_video_id)
        } else {
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.GONE
        }
    }

    private fun loadNativeResultAudio() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.layoutRecoverSuccess.myTemplateVideo,
                com.cyrivia.ads.R.string.file_recovery_native_result_audio_id)
        } else {
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.GONE
        }
    }

    /**
     * Small native ad under the list, loaded only when not upgraded; AdsManager.isShowNativeAds is
     * passed through to the loader.
     */
    private fun loadNativePhoto() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.myTemplateSmall,
                com.cyrivia.ads.R.string.file_recovery_native_all_photo_id, AdsManager.isShowNativeAds)
        } else {
            binding.myTemplateSmall.visibility = View.GONE
        }
    }

    private fun loadNativeVideo() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.myTemplateSmall,
                com.cyrivia.ads.R.string.file_recovery_native_all_video_id, AdsManager.isShowNativeAds)
        } else {
            binding.myTemplateSmall.visibility = View.GONE
        }
    }

    private fun loadNativeAudio() {
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadNativeAds(this, binding.myTemplateSmall,
                com.cyrivia.ads.R.string.file_recovery_native_all_audio_id, AdsManager.isShowNativeAds)
        } else {
            binding.myTemplateSmall.visibility = View.GONE
        }
    }

    /**
     * Three steps: an empty group finishes with the delete result, a visible success overlay is
     * closed, and only otherwise is the result set and the screen left.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isListAllFileEmpty) {
            checkEmptyListFile()
        } else if (binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE) {
            hideLayoutRecoverSuccess()
        } else {
            if (!isModifyFile) {
                when (mode) {
                    Constants.DISPLAY_ALL_PHOTO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, PhotoActivity::class.java)
                        )
                    }

                    Constants.DISPLAY_ALL_VIDEO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, VideoActivity::class.java)
                        )
                    }

                    Constants.DISPLAY_ALL_AUDIO -> {
                        setResult(
                            Constants.NOT_MODIFY_FILE,
                            Intent(this, AudioActivity::class.java)
                        )
                    }
                }
            } else {
                when (mode) {
                    Constants.DISPLAY_ALL_PHOTO -> {
                        setResult(Activity.RESULT_OK, Intent(this, PhotoActivity::class.java))
                    }

                    Constants.DISPLAY_ALL_VIDEO -> {
                        setResult(Activity.RESULT_OK, Intent(this, VideoActivity::class.java))
                    }

                    Constants.DISPLAY_ALL_AUDIO -> {
                        setResult(Activity.RESULT_OK, Intent(this, AudioActivity::class.java))
                    }
                }
            }
            super.onBackPressed()
        }
    }

    /**
     * Sets isSelected, which the recover click handler reads as its gate, and shows the blue icon
     * and count badge.
     */
    private fun selectedBtnRecover() {
        binding.btnRecover.isSelected = true
        binding.ivRecover.setImageResource(R.drawable.ic_recover_blue_svg)
        binding.tvRecovery.setTextColor(ContextCompat.getColor(this, R.color.blue))
        binding.ivCountSelectFile.visibility = View.VISIBLE
    }

    /**
     * Also resets the count text to 0, so every path that greys the button clears the shown count
     * too.
     */
    private fun unSelectedBtnRecover() {
        binding.btnRecover.isSelected = false
        binding.ivRecover.setImageResource(R.drawable.ic_recover_gray_svg)
        binding.tvRecovery.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
        binding.ivCountSelectFile.visibility = View.GONE
        binding.tvAmountFile.text = "0"
    }

    /**
     * Each mode offers one continue row for another category: photo shows the video row, video the
     * audio row, and audio shows rlContinueRecovered, which handleEvent wires to a photo scan.
     */
    private fun setViewResult() {
        when (mode) {
            Constants.DISPLAY_ALL_PHOTO -> {
                loadViewResultPhoto()
            }

            Constants.DISPLAY_ALL_VIDEO -> {
                loadViewResultVideo()
            }

            Constants.DISPLAY_ALL_AUDIO -> {
                loadViewResultAudio()
            }
        }
        binding.layoutRecoverSuccess.lottieAnimationView.playAnimation()
    }

    private fun loadViewResultPhoto() {
        loadNativeResultPhoto()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewVideo)
        binding.layoutRecoverSuccess.rlContinueVideo.visibility = View.VISIBLE
        // Replaces the message set just before by layoutRecover or showNotifyDeleteSuccess with
        // the photo save path; the video and audio versions do the same with their paths.
        binding.layoutRecoverSuccess.tvSuccess.text = Constants.PATH_SAVE_FILE_PHOTO

        if (!BillingClientSetup.isUpgraded(this))
            binding.layoutRecoverSuccess.myTemplatePhoto.visibility = View.VISIBLE
    }

    private fun loadViewResultVideo() {
        loadNativeResultVideo()
        playAnimationButton(binding.layoutRecoverSuccess.lightViewAudio)
        binding.layoutRecoverSuccess.rlContinueAudio.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = Constants.PATH_SAVE_FILE_VIDEO

        if (!BillingClientSetup.isUpgraded(this))
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.VISIBLE
    }

    private fun loadViewResultAudio() {
        loadNativeResultAudio()
        playAnimationButton(binding.layoutRecoverSuccess.lightView)
        binding.layoutRecoverSuccess.rlContinueRecovered.visibility = View.VISIBLE
        binding.layoutRecoverSuccess.tvSuccess.text = Constants.PATH_SAVE_FILE_AUDIO

        if (!BillingClientSetup.isUpgraded(this))
            binding.layoutRecoverSuccess.myTemplateVideo.visibility = View.VISIBLE
    }

    /**
     * Wraps the view's current background and the light drawable in a LayerDrawable and starts the
     * shine animation; each call nests the previous background one level deeper.
     */
    private fun playAnimationButton(view: View) {
        view.visibility = View.VISIBLE
        val backgrounds = arrayOf(view.background, getDrawable(R.drawable.light))
        view.background = LayerDrawable(backgrounds)
        val shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine_animation)
        view.startAnimation(shineAnimation)
    }

    /**
     * Offers the two ways past the five-file limit: a reward ad, whose callbacks then start the
     * recovery, or the premium screen.
     */
    private fun showGetPremiumDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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

    /**
     * Reloads the recovered count on each resume, so counts stored in SettingValue by other
     * screens apply here. Example: 4 photos stored and 2 selected give 6, so getPremium shows the
     * premium icon.
     */
    override fun onResume() {
        super.onResume()
        when (mode) {
            15 -> {
                fileRecovered = SettingValue.FILE_PHOTO_RECOVERY
            }

            25 -> {
                fileRecovered = SettingValue.FILE_VIDEO_RECOVERY
            }

            35 -> {
                fileRecovered = SettingValue.FILE_AUDIO_RECOVERY
            }
        }
        getPremium(numberFileRecovery)
    }

    private fun watchAds() {
        // This activity is passed as the context and as both listeners, so onUserEarnedReward,
        // onRewardDismissed and onLoadFailOrShowFail below receive the outcome.
        RewardAdsManager.showAds(this, this, this)
    }

    override fun onRewardDismissed() {
        // Dismissing without earning the reward recovers nothing; the flag is cleared so each new
        // ad needs a new reward.
        if (!mIsUserEarnedReward) return
        mIsUserEarnedReward = false
        recoveryFile()
    }

    /**
     * When the ad cannot load or show, the recovery still runs after the toast.
     */
    override fun onLoadFailOrShowFail() {
        Toast.makeText(this, getString(R.string.txt_fail_to_load_ads_please_check_your_network_and_try_again), Toast.LENGTH_SHORT).show()
        recoveryFile()
    }

    /**
     * Only records the reward; the copy starts later, when onRewardDismissed runs.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }

}
