/*
 * Runs a file-browser screen rooted at external storage. The listing is shown in a
 * FileAndFolderFragment, or a SearchFragment while searching, inside one container, and those
 * fragments report navigation, delete and move/copy requests back through the two DataPassListener
 * callbacks. Navigation state lives in three places: tvCurrentPath (the folder shown),
 * listPathBack (a history of paths) and positionBack (raised on each listing added, lowered on
 * each back). onBackFragment reads all three to pick the path to show. Copy, move and delete run
 * as AsyncTasks over listFileFolderSelected, write into the folder in tvCurrentPath, and report
 * percentages through one shared loading layout.
 */
package com.cyrivia.filerecovery.activity.storage

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope

import com.cyrivia.ads.AdsManager
import com.cyrivia.filerecovery.R
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.database.AppDatabase
import com.cyrivia.filerecovery.databinding.ActivityStorageBinding
import com.cyrivia.filerecovery.fragment.FileAndFolderFragment
import com.cyrivia.filerecovery.fragment.SearchFragment
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StorageActivity : BaseActivity(), FileAndFolderFragment.DataPassListener, SearchFragment.DataPassListener {
    lateinit var binding: ActivityStorageBinding
    /**
     * Number of subfolders of the current folder whose name contains the txt_new_folder string.
     * countNameNewFolderExist sets it to build a suggested name, and createNewFolder resets it to
     * 0 after a successful create.
     */
    private var countNewFolder = 0
    /**
     * One open/closed toggle shared by the option menu and the storage selector. Each icon tap
     * flips it, a tap on the overlay flips it, and layoutClickSortBy clears it.
     */
    private var isClickOptionMenu = false
    /**
     * Set by onShowBtnCancelAndPaste. On paste, true starts MoveTask and false starts CopyTask.
     */
    private var isMoveFile = false
    /**
     * Set when a sort rebuilds the listing. The next onBackFragment clears it and does not add a
     * fresh listing.
     */
    private var isSorting = false
    /**
     * Index into listPathBack of the entry that back returns to. The updateFragment overloads and
     * onDataPass raise it, onBackFragment lowers it, and resetToRootPath sets it to 0. When it
     * drops below 0, the exit dialog opens.
     */
    private var positionBack = 0
    private val TAG_SEARCH = "SEARCH"
    /**
     * Visited paths in order. Element 0 is the root added by initialView, and resetToRootPath
     * keeps it, so reading index 0 always finds an entry.
     */
    private val listPathBack = mutableListOf<String>()
    /**
     * The paths that the three tasks iterate. onShowBtnCancelAndPaste, onDeleteFolderFile and
     * onDeleteFolderFileSearch replace the whole list rather than appending to it.
     */
    var listFileFolderSelected: List<String> = ArrayList()
    /**
     * The last sort chosen. It is passed to listings opened by onDataPass and reapplied by
     * refreshFragment.
     */
    private var modeSort = Constants.SORT_BY_NAME


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initialView and handleEvent, because both read views
        // from it.
        binding = ActivityStorageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // The banner is reloaded on every resume, so it also reappears after the user returns from
        // another screen.
        loadCollapseBannerAds()
    }

    private fun loadCollapseBannerAds() {
        // Upgraded users get the banner view hidden. Everyone else gets a collapsible banner
        // loaded into adViewStorage.
        if (!BillingClientSetup.isUpgraded(this)) {
            AdsManager.loadCollapseBannerAds(
                this,
                binding.adViewStorage,
                getString(com.cyrivia.ads.R.string.file_recovery_collapsible_banner_storage_id)
            )

        } else {
            binding.adViewStorage.visibility = View.GONE
        }
    }

    private fun handleEvent() {
        binding.btnBackStorage.setOnClickListener {
            // The photoDao data is cleared before the exit dialog opens, so it stays cleared even
            // if the user then cancels the dialog.
            AppDatabase.getDatabase(this).photoDao().deleteData()
            showDialogExit()
        }

        // Cancel only hides the paste bar and rebuilds the listing at the current path.
        // listFileFolderSelected and isMoveFile keep their values.
        binding.tvCancelMoveCopy.setOnClickListener {
            binding.llMoveCopy.visibility = View.GONE
            updateFragment()

        }
        // The paste destination is whatever folder tvCurrentPath shows while the task runs. The
        // user picks it by navigating before tapping paste.
        binding.tvPasteMoveCopy.setOnClickListener {
            binding.llMoveCopy.visibility = View.GONE

            if (isMoveFile) {
                startMoving()
            } else {
                startCopying()
            }
        }

        binding.imvOptionMenu.setOnClickListener {
            layoutOptionMenu()
        }
        binding.imvCategoryStorage.setOnClickListener {
            layoutOptionSelectStorage()
        }
        binding.menuNewFolder.setOnClickListener {
            showDialogCreateFolder()
        }
        // Choosing internal storage only closes the selector; the current path is left as it is.
        binding.menuInternalStorage.setOnClickListener {
            binding.crvOptionSelectStorage.visibility = View.GONE
        }
        // The SD card option always shows the no-SD-card toast and never checks whether a card is
        // present.
        binding.menuSdCard.setOnClickListener {
            binding.crvOptionSelectStorage.visibility = View.GONE
            Toast.makeText(
                this,
                getString(R.string.txt_notify_no_sd_card),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Swaps the search icon for the text field, focuses it and opens the keyboard. search()
        // then attaches a TextWatcher, and it adds a new one on each call.
        binding.imvSearch.setOnClickListener {
            binding.imvSearch.visibility = View.GONE
            binding.edtKeySearch.visibility = View.VISIBLE
            binding.edtKeySearch.requestFocus()
            binding.edtKeySearch.isEnabled = true
            binding.edtKeySearch.isFocusableInTouchMode = true
            showKeyboard()
            search()
        }
        // A tap on the overlay closes both cards and flips the shared flag, so the next icon tap
        // opens a menu again.
        binding.flOptionMenu.setOnClickListener {
            binding.flOptionMenu.visibility = View.GONE
            binding.crvSortMenu.visibility = View.GONE
            isClickOptionMenu = !isClickOptionMenu
        }
        // The sort handlers below set modeSort before sorting, so later folder openings and
        // refreshes reuse that choice.
        binding.menuSortBy.setOnClickListener {
            binding.crvSortMenu.visibility = View.VISIBLE
        }
        binding.menuSortByName.setOnClickListener {
            modeSort = Constants.SORT_BY_NAME
            sortByName()
        }
        binding.menuSortByTime.setOnClickListener {
            modeSort = Constants.SORT_BY_TIME
            sortByTime()
        }
        binding.menuSortBySize.setOnClickListener {
            modeSort = Constants.SORT_BY_SIZE
            sortBySize()
        }

        binding.layoutLoadingCopy.imvBackLoadingCopy.setOnClickListener {
            binding.layoutLoadingCopy.cslLoadingCopy.visibility = View.GONE
        }
    }

    /**
     * Marks only the name tick and rebuilds the listing at the current path, sorted by name.
     * sortByTime and sortBySize follow the same steps with their own tick and constant.
     */
    private fun sortByName() {
        layoutClickSortBy()
        binding.imvSelectedSortName.visibility = View.VISIBLE
        binding.imvSelectedSortSize.visibility = View.GONE
        binding.imvSelectedSortTime.visibility = View.GONE
        updateFragment(
            binding.tvCurrentPath.text.toString(),
            Constants.SORT_BY_NAME
        )
    }

    private fun sortByTime() {
        layoutClickSortBy()
        binding.imvSelectedSortName.visibility = View.GONE
        binding.imvSelectedSortSize.visibility = View.GONE
        binding.imvSelectedSortTime.visibility = View.VISIBLE
        updateFragment(
            binding.tvCurrentPath.text.toString(),
            Constants.SORT_BY_TIME
        )
    }

    private fun sortBySize() {
        layoutClickSortBy()
        binding.imvSelectedSortName.visibility = View.GONE
        binding.imvSelectedSortSize.visibility = View.VISIBLE
        binding.imvSelectedSortTime.visibility = View.GONE
        updateFragment(
            binding.tvCurrentPath.text.toString(),
            Constants.SORT_BY_SIZE
        )
    }

    /**
     * Adds the current path to listPathBack, one entry to match the positionBack++ in the
     * updateFragment overload that the sort calls next, so positionBack keeps indexing this list.
     * isSorting tells the next back not to add a listing.
     */
    private fun layoutClickSortBy() {
        isSorting = true
        // The menus are closed below, so the next tap on the option menu opens it again.
        isClickOptionMenu = false
        binding.crvSortMenu.visibility = View.GONE
        binding.flOptionMenu.visibility = View.GONE
        listPathBack.add(binding.tvCurrentPath.text.toString())
    }

    private fun showKeyboard() {
        val imm: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard with no extra options. The caller focuses edtKeySearch
        // first.
        imm.showSoftInput(binding.edtKeySearch, 0)
    }

    /**
     * Hides the keyboard using the focused view's window, or a new detached View when nothing has
     * focus.
     */
    private fun Activity.hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    private fun Context.hideKeyboard(view: View) {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Flips the shared flag. Opening shows the overlay and the option card, hides the storage and
     * sort cards, and brings the overlay in front of the listing. Closing hides the card and the
     * overlay.
     */
    private fun layoutOptionMenu() {

        isClickOptionMenu = !isClickOptionMenu
        if (isClickOptionMenu) {
            binding.flOptionMenu.visibility = View.VISIBLE
            binding.crvOptionMenu.visibility = View.VISIBLE
            binding.crvOptionSelectStorage.visibility = View.GONE
            binding.crvSortMenu.visibility = View.GONE
            binding.flOptionMenu.bringToFront()
        } else {
            binding.crvOptionMenu.visibility = View.GONE
            binding.flOptionMenu.visibility = View.GONE

        }

    }

    /**
     * Uses the same flag as layoutOptionMenu. If the option menu is open, tapping this icon takes
     * the close branch instead of switching to the storage selector.
     */
    private fun layoutOptionSelectStorage() {

        isClickOptionMenu = !isClickOptionMenu
        if (isClickOptionMenu) {
            binding.flOptionMenu.visibility = View.VISIBLE
            binding.crvOptionSelectStorage.visibility = View.VISIBLE
            binding.crvOptionMenu.visibility = View.GONE
            binding.flOptionMenu.bringToFront()
        } else {
            binding.crvOptionSelectStorage.visibility = View.GONE
            binding.flOptionMenu.visibility = View.GONE

        }
    }

    /**
     * Copies each selected path into the folder shown in tvCurrentPath on a background thread.
     * Folders go through copyDirectory, files through Utils.copyFile, and a percentage is
     * published after each item. With an empty list the loop never runs, so no percentage is
     * published.
     */
    private inner class CopyTask : AsyncTask<Void, Int, Void>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): Void? {
            val totalFiles = listFileFolderSelected.size
            var copiedFiles = 0

            for (filePath in listFileFolderSelected) {
                val source = File(filePath)
                // The destination is read from the path view again on each pass, from the
                // background thread.
                val destinationPath = binding.tvCurrentPath.text.toString()
                if (source.isDirectory) {
                    // The target is the destination plus the last segment of the source path.
                    // Copying /root/A while viewing /root/B gives /root/B/A.
                    val directoryPath = "$destinationPath/${filePath.split("/").last()}"

                    val parent = File(directoryPath).parentFile
                    // The parent of the target is the destination folder itself. Copying /root/A
                    // while viewing /root/A therefore publishes CANNOT_COPY instead of copying,
                    // and the item still counts toward progress.
                    if (filePath != parent?.absolutePath) {
                        copyDirectory(File(filePath), File(directoryPath))
                    } else {
                        publishProgress(Constants.CANNOT_COPY)
                    }
                } else {
                    // Utils.copyFile receives the destination folder with a trailing slash.
                    Utils.copyFile(
                        this@StorageActivity,
                        filePath,
                        "$destinationPath/"
                    )
                }


                copiedFiles++
                val progress = (copiedFiles * 100) / totalFiles
                publishProgress(progress)

                // Cancellation is checked only after the current item has finished.
                if (this.isCancelled) {
                    break
                }
            }

            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onProgressUpdate(vararg values: Int?) {
            // Runs on the UI thread. A null value is shown as 0.
            val progress = values[0] ?: 0
            // Each update launches a coroutine that cycles the name label through every selected
            // file, 500 ms apiece, regardless of which item is being copied. Several of these
            // coroutines can run at once.
            lifecycleScope.launch {
                for (filePath in listFileFolderSelected) {
                    binding.layoutLoadingCopy.tvNameFileCopy.text = File(filePath).name
                    delay(500)
                }

            }

            // do UI
            binding.layoutLoadingCopy.tvLoadPercentage.text = progress.toString() + "%"
            binding.layoutLoadingCopy.progressBarLinearCopy.progress = progress
            // CANNOT_COPY arrives through the same channel as the percentages, so it is written to
            // the label and the bar before the toast is shown.
            if (progress == Constants.CANNOT_COPY) {
                Toast.makeText(
                    this@StorageActivity,
                    getString(R.string.txt_cannot_copy_to_itself),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Void?) {
            // Hides the overlay and rebuilds through updateFragment(), which also adds another
            // history entry.
            binding.layoutLoadingCopy.cslLoadingCopy.visibility = View.GONE
            updateFragment()
        }
    }

    /**
     * Follows the same loop and progress scheme as CopyTask, but removes the sources. Folders go
     * through moveDirectory; files are copied with Utils.copyFile and then deleted.
     */
    private inner class MoveTask : AsyncTask<Void, Int, Void>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): Void? {
            val totalFiles = listFileFolderSelected.size
            var movedFiles = 0

            for (filePath in listFileFolderSelected) {
                val destinationPath = binding.tvCurrentPath.text.toString()
                if (File(filePath).isDirectory) {
                    // The move is skipped when the destination is the folder itself (the target's
                    // parent equals the source) or when the folder already sits in the
                    // destination. Moving /root/A while viewing /root gives the target /root/A,
                    // which equals the source.
                    if (filePath != File("$destinationPath/${filePath.split("/").last()}").parentFile?.absolutePath && filePath != "$destinationPath/${filePath.split("/").last()}"
                    ) {
                        moveDirectory(
                            filePath,
                            "$destinationPath/${filePath.split("/").last()}"
                        )

                    } else {
                        publishProgress(Constants.CANNOT_MOVE)
                    }
                } else {
                    Utils.copyFile(
                        this@StorageActivity,
                        filePath,
                        "$destinationPath/"
                    )
                    // The source file is deleted as soon as Utils.copyFile returns.
                    File(filePath).delete()
                }

                movedFiles++
                val progress = (movedFiles * 100) / totalFiles
                publishProgress(progress)

                if (this.isCancelled) {
                    break
                }
            }

            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onProgressUpdate(vararg values: Int?) {
            val progress = values[0] ?: 0
            lifecycleScope.launch {
                for (filePath in listFileFolderSelected) {
                    binding.layoutLoadingCopy.tvNameFileCopy.text = File(filePath).name
                    delay(500)
                }

            }

            // do UI
            binding.layoutLoadingCopy.tvLoadPercentage.text = progress.toString() + "%"
            binding.layoutLoadingCopy.progressBarLinearCopy.progress = progress
            // CANNOT_MOVE is handled like CANNOT_COPY in CopyTask: it is shown as progress and
            // then toasted.
            if (progress == Constants.CANNOT_MOVE) {
                Toast.makeText(
                    this@StorageActivity,
                    getString(R.string.txt_cannot_move_to_itself),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }


        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Void?) {
            binding.layoutLoadingCopy.cslLoadingCopy.visibility = View.GONE
            updateFragment()
        }
    }

    /**
     * Removes each selected path, with any folder contents, through deleteRecursive and publishes
     * a percentage per item in the same way as CopyTask.
     */
    private inner class DeleteTask : AsyncTask<Void, Int, Void>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): Void? {
            val totalFiles = listFileFolderSelected.size
            var deletedFiles = 0

            for (filePath in listFileFolderSelected) {

                deleteRecursive(File(filePath))

                deletedFiles++
                val progress = (deletedFiles * 100) / totalFiles
                publishProgress(progress)

                if (this.isCancelled) {
                    // Nếu nhiệm vụ bị hủy, thoát khỏi vòng lặp
                    break
                }
            }

            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onProgressUpdate(vararg values: Int?) {
            val progress = values[0] ?: 0
            // Starts the same name-cycling coroutine as the copy and move tasks, once per update.
            lifecycleScope.launch {
                for (filePath in listFileFolderSelected) {
                    binding.layoutLoadingCopy.tvNameFileCopy.text = File(filePath).name
                    delay(500)
                }
            }

            // do UI
            binding.layoutLoadingCopy.tvLoadPercentage.text = progress.toString() + "%"
            binding.layoutLoadingCopy.progressBarLinearCopy.progress = progress
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Void?) {
            // Hides the overlay and rebuilds the listing, which adds a history entry.
            binding.layoutLoadingCopy.cslLoadingCopy.visibility = View.GONE
            updateFragment()
        }

    }

    private fun startCopying() {
        // The overlay is set up before execute(), so it is visible from the first progress update.
        // execute() queues the task on AsyncTask's serial executor, so tasks started one after
        // another run in turn.
        layoutStartLoadingCopy()
        CopyTask().execute()
    }

    private fun startMoving() {
        layoutStartLoadingMove()
        MoveTask().execute()
    }

    private fun startDeleting() {
        layoutStartLoadingDelete()
        DeleteTask().execute()
    }

    private fun deleteFolderFile() {
        for (path in listFileFolderSelected) {
            deleteRecursive(File(path))
        }
    }


    /**
     * Deletes depth-first: children go before their parent, because File.delete does not remove a
     * non-empty directory. If listFiles returns null, the children are skipped and the delete is
     * still attempted. Results are not returned.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { child -> deleteRecursive(child) }
        }
        fileOrDirectory.delete()
    }

    /**
     * Shows the shared loading layout with the bar at 0 and the label at 0%.
     */
    private fun resetProgressBarLoading() {
        binding.layoutLoadingCopy.cslLoadingCopy.visibility = View.VISIBLE
        binding.layoutLoadingCopy.progressBarLinearCopy.progress = 0
        binding.layoutLoadingCopy.tvLoadPercentage.text = "0%"

    }

    /**
     * Copy, move and delete share one loading layout; only the two title texts differ.
     */
    private fun layoutStartLoadingCopy() {
        resetProgressBarLoading()
        binding.layoutLoadingCopy.tvTitleLoading.text = getString(R.string.txt_copy)
        binding.layoutLoadingCopy.tvCategoryLoading.text = getString(R.string.txt_copying)
    }

    private fun layoutStartLoadingMove() {
        resetProgressBarLoading()
        binding.layoutLoadingCopy.tvTitleLoading.text = getString(R.string.txt_move)
        binding.layoutLoadingCopy.tvCategoryLoading.text = getString(R.string.txt_moving)

    }

    private fun layoutStartLoadingDelete() {
        resetProgressBarLoading()
        binding.layoutLoadingCopy.tvTitleLoading.text = getString(R.string.txt_delete)
        binding.layoutLoadingCopy.tvCategoryLoading.text = getString(R.string.txt_deleting)
    }

    /**
     * Adds the current path to the history, then rebuilds. Together with the positionBack++ in the
     * overload, the list and the index each grow by one.
     */
    private fun updateFragment() {
        listPathBack.add(binding.tvCurrentPath.text.toString())
        updateFragment(binding.tvCurrentPath.text.toString())
    }

    /**
     * popBackStack is asynchronous, so the top listing is removed after this transaction is
     * queued. The new listing carries the path and no OPTION_SORT entry. A commit after the state
     * is saved throws IllegalStateException, which is caught and logged here.
     */
    private fun updateFragment(currentPath: String) {
        try {
            // update UI
            supportFragmentManager.popBackStack()
            positionBack++
            val fragment = FileAndFolderFragment()
            val bundle = Bundle()
            bundle.putString(Constants.CURRENT_PATH, currentPath)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().add(R.id.layoutFileAndFolder, fragment)
                .addToBackStack(null).commit()
        } catch (exception: Exception) {
            Log.e("Error Crash", "Can not perform this action after onSaveInstanceState")
        }
    }

    /**
     * Same as the overload above, but it passes the sort option and has no try/catch around the
     * commit.
     */
    private fun updateFragment(currentPath: String, optionSort: Int) {
        supportFragmentManager.popBackStack()
        positionBack++
        val fragment = FileAndFolderFragment()
        val bundle = Bundle()
        bundle.putString(Constants.CURRENT_PATH, currentPath)
        bundle.putInt(Constants.OPTION_SORT, optionSort)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.layoutFileAndFolder, fragment)
            .addToBackStack(null).commit()
    }

    /**
     * The external storage root becomes history entry 0, and positionBack stays 0.
     */
    private fun initialView() {
        val path = Environment.getExternalStorageDirectory().absolutePath

        // Hiển thị thư mục mặc định là internal
        binding.tvCurrentPath.text = path
        listPathBack.add(path)
        val fragment = FileAndFolderFragment()
        val bundle = Bundle()
        bundle.putString(Constants.CURRENT_PATH, path)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.layoutFileAndFolder, fragment)
            .addToBackStack(null)
            .commit()
    }


    /**
     * Opens the folder picked in a fragment: it records the path, raises positionBack and adds a
     * listing sorted by modeSort without popping, so the previous listing stays beneath it on the
     * back stack. It then closes the search field.
     */
    override fun onDataPass(pathFileOrFolder: String) {

        binding.tvCurrentPath.text = pathFileOrFolder
        listPathBack.add(pathFileOrFolder)

        positionBack++
        val fragment = FileAndFolderFragment()
        val bundle = Bundle()
        bundle.putString(Constants.CURRENT_PATH, pathFileOrFolder)
        bundle.putInt(Constants.OPTION_SORT, modeSort)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.layoutFileAndFolder, fragment)
            .addToBackStack(null)
            .commit()
        hideKeyboard()
        binding.edtKeySearch.setText("")
        binding.edtKeySearch.isEnabled = false
        binding.edtKeySearch.visibility = View.GONE
        binding.imvSearch.visibility = View.VISIBLE
    }

    override fun onMoveOrCopy() {
        binding.llMoveCopy.visibility = View.VISIBLE
    }

    /**
     * The listing is rebuilt here, right after the delete task is queued, and again in
     * DeleteTask.onPostExecute when the deletion ends.
     */
    override fun onDeleteFolderFile(listFileFolderSelect: MutableList<String>) {
        listFileFolderSelected = listFileFolderSelect
        startDeleting()
        updateFragment()
    }

    override fun onDeleteFolderFileSearch(listFileFolderSelect: MutableList<String>) {
        listFileFolderSelected = listFileFolderSelect
        startDeleting()

        Toast.makeText(this, getString(R.string.txt_delete_successfully), Toast.LENGTH_SHORT)
            .show()
        updateFragment()
    }


    /**
     * Has two modes. While the search field is visible, back clears and hides the field, removes
     * the tagged search fragment and leaves the history untouched. Otherwise back steps through
     * the history. For example, with root, then A, then B visited, the list is [root, A, B] with
     * position 2. Back gives position 1, shows A, shrinks the list to [root, A] and refreshes A.
     */
    override fun onBackFragment() {
        if (binding.edtKeySearch.visibility == View.VISIBLE) {
            binding.edtKeySearch.setText("")
            binding.edtKeySearch.visibility = View.GONE
            binding.imvSearch.visibility = View.VISIBLE
            if (supportFragmentManager.findFragmentByTag(TAG_SEARCH) != null) {
                supportFragmentManager.beginTransaction()
                    .remove(supportFragmentManager.findFragmentByTag(TAG_SEARCH)!!)
                    .commit()
            }
        } else {
            // Stepping below 0 resets to the root, refreshes it and offers to exit.
            if (positionBack >= 0) positionBack--
            if (positionBack < 0) {
                refreshFragment(resetToRootPath())
                showDialogExit()
                return
            }

            // At position 0 the history collapses to the root entry alone.
            if (positionBack == 0) resetToRootPath()
            // update back path
            binding.tvCurrentPath.text = listPathBack[positionBack]
            binding.edtKeySearch.isEnabled = false
            binding.edtKeySearch.visibility = View.GONE
            binding.imvSearch.visibility = View.VISIBLE

            // remove last path
            if (listPathBack.size > 1 && positionBack != 0) listPathBack.removeAt(listPathBack.size - 1)

            // After a sort, this back only clears the flag; the popped listing already shows the
            // previous state.
            if (!isSorting) refreshFragment(listPathBack[positionBack]) else isSorting = false
        }
    }

    /**
     * Keeps only element 0 and sets positionBack to 0. The list is never empty here, because
     * initialView adds the root and this method puts it back after clearing.
     */
    private fun resetToRootPath(): String {
        val path = listPathBack[0]
        positionBack = 0
        listPathBack.clear()
        listPathBack.add(path)

        return path
    }

    /**
     * Reloads the folder currently shown in the path view.
     */
    override fun onRefreshFragment() {
        refreshFragment(binding.tvCurrentPath.text.toString())
    }

    /**
     * Adds a new listing without popping, then reapplies modeSort through the matching sort
     * method. That method pops, adds a sorted listing, pushes the path and sets isSorting, so the
     * next back after any refresh takes the isSorting branch. A modeSort outside the three
     * constants applies no sort.
     */
    private fun refreshFragment(path: String) {
        val fragment = FileAndFolderFragment()
        val bundle = Bundle()
        bundle.putString(Constants.CURRENT_PATH, path)
        try {
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().add(R.id.layoutFileAndFolder, fragment)
                .addToBackStack(null)
                .commit()

            // sort data
            when (modeSort) {
                Constants.SORT_BY_NAME -> sortByName()
                Constants.SORT_BY_TIME -> sortByTime()
                Constants.SORT_BY_SIZE -> sortBySize()
            }
        } catch (exception: Exception) {
            Log.e("Error Crash", "Can not perform this action after onSaveInstanceState")
        }
    }

    /**
     * Shows the paste bar and stores the mode and the selection. The user then browses to the
     * target folder and taps paste.
     */
    override fun onShowBtnCancelAndPaste(modeMoveCopy: Int, listFileFolderSelect: MutableList<String>) {
        binding.llMoveCopy.visibility = View.VISIBLE
        isMoveFile = modeMoveCopy == Constants.MODE_MOVE
        listFileFolderSelected = listFileFolderSelect
    }

    /**
     * Moves a tree recursively: subfolders recurse, files are renamed into the new folder, and the
     * source folder is then deleted. That delete only succeeds once the folder is empty. Moving
     * /a/x/f.txt to /b/x yields /b/x/f.txt. The method returns false when the source is missing or
     * is not a directory.
     */
    private fun moveDirectory(oldPath: String, newPath: String): Boolean {
        val oldDir = File(oldPath)
        val newDir = File(newPath)

        if (!oldDir.exists() || !oldDir.isDirectory) {
            return false
        }

        if (!newDir.exists()) {
            newDir.mkdirs()
        }

        oldDir.listFiles()?.forEach { file ->
            val newFile = File(newDir, file.name)
            if (file.isDirectory) {
                moveDirectory(file.absolutePath, newFile.absolutePath)
            } else {
                file.renameTo(newFile)
            }
        }

        // Xóa folder gốc sau khi đã chuyển hết file
        return oldDir.delete()
    }

    /**
     * Copies a tree recursively. When destDir already exists as a folder, the copy goes to the
     * first free sibling name made by appending 1, 2 and so on. Throws when sourceDir is not a
     * directory; CopyTask only calls it for directories.
     */
    private fun copyDirectory(sourceDir: File, destDir: File) {
        if (!sourceDir.isDirectory) {
            throw IllegalArgumentException("sourceDir must be a directory")
        }

        // newDirPath stays unset unless destDir already existed.
        var newDirPath = ""
        if (!destDir.exists()) {
            destDir.mkdirs()
        } else {
            if (destDir.isDirectory) {
                var index = 1

                // Tạo đường dẫn mới, sử dụng index để kiểm tra và gán index tăng dần cho tên folder mới
                var newDir = destDir

                while (newDir.exists()) {
                    // For example, if /b/A and /b/A1 both exist, the loop stops at /b/A2.
                    newDir = File(destDir.parent, "${destDir.name}$index")
                    index++
                }

                newDir.mkdirs()
                newDirPath = newDir.absolutePath
            }
        }

        // When the source listing is unreadable, the method returns after the destination folder
        // has been made, leaving it empty.
        val sourceFiles = sourceDir.listFiles() ?: return
        for (sourceFile in sourceFiles) {
            var destFile = File(destDir, sourceFile.name)
            if (newDirPath.isNotEmpty()) {
                // When destDir already existed, every child goes to the numbered sibling folder
                // made above, so the two folders are not mixed.
                destFile = File(newDirPath, sourceFile.name)
            }
            if (sourceFile.isDirectory) {
                copyDirectory(sourceFile, destFile)
            } else {
                copyFile(sourceFile, destFile)
            }
        }
    }

    /**
     * Streams the bytes across. use closes both streams even when the copy throws.
     * FileOutputStream truncates an existing destination file.
     */
    private fun copyFile(sourceFile: File, destFile: File) {
        FileInputStream(sourceFile).use { inputStream ->
            FileOutputStream(destFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    /**
     * Opens a non-cancellable name dialog with a suggested name. With no matching folders the
     * suggestion is New_Folder. With two matches it is the txt_new_folder string followed by 2. If
     * listing the folder fails, countNameNewFolderExist shows its own error dialog first and this
     * dialog still opens.
     */
    private fun showDialogCreateFolder() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val layoutResId: Int = R.layout.custom_dialog_rename
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layoutResId)

        val tvTitle: TextView = dialog.findViewById(R.id.tvTitleDialog)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancelRename)
        val tvOk = dialog.findViewById<TextView>(R.id.tvOkRename)
        val edtName = dialog.findViewById<EditText>(R.id.edtNameFolderFile)
        tvTitle.text = getString(R.string.txt_new_name_folder)
        // countNewFolder counts existing folders whose name contains the new-folder string.
        countNameNewFolderExist()
        if (countNewFolder == 0) {
            edtName.setText(
                "New_Folder"
            )
        } else {
            edtName.setText(
                getString(R.string.txt_new_folder) + "$countNewFolder"
            )
        }

        tvOk.setOnClickListener {
            // The typed name is joined to the current path in createNewFolder.
            createNewFolder(edtName.text.toString())
            dialog.dismiss()
        }

        tvCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()

    }

    /**
     * Shows "<path> <already exists text>" with a single OK button.
     */
    private fun showDialogCreateFolderError(directory: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val layoutResId: Int = R.layout.custom_dialog_create_folder_error
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layoutResId)

        val tvOk: TextView = dialog.findViewById(R.id.tvOkError)
        val tvDirectoryError = dialog.findViewById<TextView>(R.id.tvPathFolderExist)
        tvDirectoryError.text = directory + " " + getString(R.string.txt_already_exists)

        tvOk.setOnClickListener { dialog.dismiss() }

        dialog.show()

    }

    /**
     * Shows "<content> <dir>/<new folder text>". It is used when the current folder cannot be
     * listed.
     */
    private fun showDialogCreateFolderError(directory: String, contentShow: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val layoutResId: Int = R.layout.custom_dialog_create_folder_error
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layoutResId)

        val tvOk: TextView = dialog.findViewById(R.id.tvOkError)
        val tvDirectoryError = dialog.findViewById<TextView>(R.id.tvPathFolderExist)
        tvDirectoryError.text =
            "$contentShow $directory/" + getString(R.string.txt_new_folder)

        tvOk.setOnClickListener { dialog.dismiss() }

        dialog.show()

    }

    /**
     * listFiles returns null when the path is not a readable directory. In that case the count
     * stays 0 and the cannot-create dialog is shown.
     */
    private fun countNameNewFolderExist() {
        countNewFolder = 0
        val directoryPath = binding.tvCurrentPath.text.toString()

        val directory = File(directoryPath)

        if (directory.listFiles() != null) {
            for (file in directory.listFiles()!!) {
                if (file.isDirectory) {
                    if (file.name.contains(getString(R.string.txt_new_folder))) {
                        countNewFolder++
                    }
                }
            }
        } else {
            showDialogCreateFolderError(
                directoryPath,
                getString(R.string.txt_cannot_create_folder)
            )
        }
    }

    /**
     * mkdirs also creates missing parents, so a name containing "/" produces nested folders. An
     * existing path shows the error dialog instead. In both cases the listing is rebuilt, which
     * adds a history entry.
     */
    private fun createNewFolder(nameFolder: String) {
        val newFolderPath = "${binding.tvCurrentPath.text}/$nameFolder"
        val newFolder = File(newFolderPath)

        if (!newFolder.exists()) {
            newFolder.mkdirs()
            countNewFolder = 0
        } else {
            showDialogCreateFolderError(newFolderPath)

        }
        updateFragment()
        binding.crvOptionMenu.visibility = View.GONE
    }

    /**
     * Each change to the text builds a new SearchFragment for the current query.
     */
    private fun search() {
        binding.edtKeySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val keySearch = s.toString()
                updateKeySearch(keySearch)
            }

            override fun afterTextChanged(s: Editable?) {}

        })

    }

    /**
     * replace removes the listing fragments from the container and adds the search result, tagged
     * SEARCH so onBackFragment can find it. The transaction is not added to the back stack, and
     * results are always sorted by name.
     */
    private fun updateKeySearch(keySearch: String) {
        val fragment = SearchFragment()
        val bundle = Bundle()
        bundle.putString(Constants.CURRENT_PATH, binding.tvCurrentPath.text.toString())
        bundle.putInt(Constants.OPTION_SORT, Constants.SORT_BY_NAME)
        bundle.putString(Constants.KEY_SEARCH, keySearch)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.layoutFileAndFolder, fragment, TAG_SEARCH)
            .commit()
    }

    /**
     * A non-cancellable confirmation: Exit finishes the activity and Cancel only dismisses the
     * dialog. The second text line is hidden.
     */
    private fun showDialogExit() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val layoutResId: Int = R.layout.custom_dialog_back_recover_file
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layoutResId)

        val cancelDialog: CardView = dialog.findViewById(R.id.btnCancelBack)
        val exitDialog: CardView = dialog.findViewById(R.id.btnExit)
        val tvTitle = dialog.findViewById<TextView>(R.id.textView7)
        val tvContent = dialog.findViewById<TextView>(R.id.textView8)

        tvTitle.text = getString(R.string.txt_close_internal_storage)
        tvContent.visibility = View.GONE

        exitDialog.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        cancelDialog.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

}
