/*
 * Lists the files and folders of one directory, named in the fragment's arguments, and runs the
 * actions on checked items: move, copy, share, delete and rename. onCreateView calls initialView,
 * which reads the path and sort option, drops files whose extension is not in
 * Constants.LIST_TYPE_FILE, sorts what is left and binds a new ItemStorageAdapter. Checkbox clicks
 * copy the adapter's selection into listFileOrFolderSelect and show or hide the action bar
 * cslHandleFileAndFolder, and the action handlers read that list. Delete, move, copy, folder
 * navigation and going back are handed to the host activity through DataPassListener; rename and
 * share are done here.
 */
package com.cyrivia.filerecovery.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.adapter.ItemStorageAdapter
import com.cyrivia.filerecovery.databinding.FragmentFileAndFolderBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import java.io.File

class FileAndFolderFragment : Fragment() {
    /**
     * Set only when initialView finds entries, so it stays null or keeps the previous adapter when
     * the directory is empty.
     */
    private var itemStorageAdapter: ItemStorageAdapter? = null
    private lateinit var binding: FragmentFileAndFolderBinding
    /**
     * Host activity, set in onAttach; every call uses ?. so nothing is sent while it is null.
     */
    private var dataPassListener: DataPassListener? = null
    /**
     * Replaced with the adapter's mSelected on each checkbox click; the move, copy, share, delete
     * and rename actions all read it, and none of them clears it.
     */
    private var listFileOrFolderSelect: MutableList<String> = mutableListOf()
    /**
     * Overwritten from the arguments by getPath each time initialView runs.
     */
    private var optionSort = Constants.SORT_BY_NAME
    private var keySearch = ""
    /**
     * Filled with the trimmed dialog text just before renameFolderFile runs, which reads it as the
     * target name.
     */
    private var newName = "New Folder"

    /**
     * Interface DataPassListener to pass data from Fragment to Activity
     *
     */
    interface DataPassListener {
        /**
         * Receives the path of a tapped folder so the host can open it.
         */
        fun onDataPass(pathFileOrFolder: String)
        fun onBackFragment()
        /**
         * Receives the current selection; the deleting itself is left to the host.
         */
        fun onDeleteFolderFile(listFileFolderSelect: MutableList<String>)
        /**
         * modeMoveCopy is Constants.MODE_COPY or Constants.MODE_MOVE, passed by copyFolderFile and
         * moveFolderFile.
         */
        fun onShowBtnCancelAndPaste(modeMoveCopy: Int, listFileFolderSelect: MutableList<String>)
        /**
         * Called after a confirmed replace-rename, whether or not the rename worked.
         */
        fun onRefreshFragment()
        fun onMoveOrCopy()
    }

    /**
     * The host must implement DataPassListener, otherwise attaching throws ClassCastException and
     * the fragment never runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Check if the context is an instance of DataPassListener, if not throw ClassCastException
        if (context is DataPassListener) {
            dataPassListener = context
        } else {
            throw ClassCastException("$context must implement DataPassListener")
        }
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Inflate the layout for this fragment using view binding
        binding = FragmentFileAndFolderBinding.inflate(inflater, container, false)
        // Both calls use binding, so they must come after the inflate above.
        initialView()
        handleEvent()
        return binding.root
    }

    /**
     * Handle event click
     *
     */
    private fun handleEvent() {
        binding.apply {
            imvMove.setOnClickListener {
                moveFolderFile()
            }
            imvCopy.setOnClickListener {
                copyFolderFile()
            }
            imvShare.setOnClickListener {
                openShareFile()
                // Rebuilds the list with a fresh adapter once the share intent has been started.
                initialView()
            }
            imvDelete.setOnClickListener {
                // The bar is hidden here, but listFileOrFolderSelect keeps its entries.
                dataPassListener?.onDeleteFolderFile(listFileOrFolderSelect)
                cslHandleFileAndFolder.visibility = View.GONE
            }
            imvRename.setOnClickListener {
                showDialogRename()
            }
            // An empty listener makes the bar take taps itself, so they do not reach the list rows
            // beneath it.
            cslHandleFileAndFolder.setOnClickListener {}
        }

    }

    /**
     * Open list file share
     *
     */
    private fun openShareFile() {
        // Each selected path becomes a content URI under the authority packageName +
        // ".fileprovider"; getUriForFile throws IllegalArgumentException for a path outside the
        // provider's configured roots.
        val listUriShare = mutableListOf<Uri>()
        for (path in listFileOrFolderSelect) {
            val uriPathFileOrFolder = FileProvider
                .getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".fileprovider", File(path)
                )
            listUriShare.add(uriPathFileOrFolder)
        }
        Utils.shareMultiFile(
            listUriShare,
            "*/*",
            requireContext()
        )
        binding.cslHandleFileAndFolder.visibility = View.GONE
    }

    /**
     * Rename file or folder has been selected
     *
     */
    private fun renameFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Only the first selected item is renamed, even when several are checked.
        val fileSelect = listFileOrFolderSelect[0]
        val nameOfFileSelect = fileSelect.split("/").last()
        // The parent gets a trailing slash; when there is no parent it is null and File(null,
        // name) resolves to the name alone.
        val parentFileSelect = File(fileSelect).parent?.let { "$it/" }
        val fileOrFolderRename = File(parentFileSelect, nameOfFileSelect)
        val newFileOrFolder = File(parentFileSelect, newName)
        val nameNewFileOrFolder = newFileOrFolder.name
        // Text after the last dot of the new name, so "clip.mp4" gives "mp4" and a name with no
        // dot gives the whole name.
        val typeOfFile = nameNewFileOrFolder.split(".").last()
        var flagRename = false
        if (!newFileOrFolder.exists()) {
            // A file is renamed only when its new extension is in LIST_TYPE_FILE; otherwise
            // flagRename stays false and the error dialog opens. A folder is renamed with no such
            // check.
            if (fileOrFolderRename.isFile) {
                if (Constants.LIST_TYPE_FILE.contains(typeOfFile)) {
                    flagRename = fileOrFolderRename.renameTo(newFileOrFolder)
                }
            } else {
                flagRename = fileOrFolderRename.renameTo(newFileOrFolder)
            }
            if (!flagRename) showDialogErrorReplace(fileOrFolderRename, newFileOrFolder)
        } else {
            showDialogConfirmReplace(fileOrFolderRename, newFileOrFolder)
        }
        // Runs right away, before any replace dialog opened above has been answered.
        initialView()
    }

    /**
     * Show dialog rename
     *
     */
    private fun showDialogRename() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the OK and Cancel buttons close it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_rename)
        val tvOkRename = dialog.findViewById<TextView>(R.id.tvOkRename)
        val tvCancelRename = dialog.findViewById<TextView>(R.id.tvCancelRename)
        val edtNameRename = dialog.findViewById<EditText>(R.id.edtNameFolderFile)
        edtNameRename.setText(listFileOrFolderSelect[0].split("/").last())
        tvOkRename.setOnClickListener {
            newName = edtNameRename.text.toString().trim()
            // A blank name keeps the dialog open and shows a toast.
            if (newName.isNotEmpty()) {
                renameFolderFile()
                dialog.dismiss()
            } else Toast.makeText(
                requireContext(),
                getString(R.string.txt_please_enter_name),
                Toast.LENGTH_SHORT
            ).show()
        }
        tvCancelRename.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Show dialog confirm replace
     *
     */
    private fun showDialogConfirmReplace(fileRename: File, newFileRename: File) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_confirm_file_replace)
        val tvMessageDialogReplace = dialog.findViewById<TextView>(R.id.tvMessageDialogReplace)
        val tvOkReplace = dialog.findViewById<TextView>(R.id.tvOkReplace)
        val tvCancelReplace = dialog.findViewById<TextView>(R.id.tvCancelReplace)
        tvMessageDialogReplace.text =
            newFileRename.absolutePath + getString(R.string.txt_content_toast_replace)

        // Replacing goes ahead when the target is a file or an empty directory. A non-empty
        // directory, or a rename that fails, shows the error dialog.
        tvOkReplace.setOnClickListener {
            // listFiles gives null for a plain file or an unreadable path, and that case counts as
            // replaceable.
            val list = newFileRename.listFiles()
            if (list != null && list.isNotEmpty()) {
                showDialogErrorReplace(fileRename, newFileRename)
            } else {
                if (!fileRename.renameTo(newFileRename)) showDialogErrorReplace(fileRename, newFileRename)
                dataPassListener?.onRefreshFragment()
            }
            dialog.dismiss()
        }
        tvCancelReplace.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Show dialog error replace
     *
     */
    private fun showDialogErrorReplace(fileRename: File, newFileRename: File) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_error_rename)
        val tvMessageErrorReplace = dialog.findViewById<TextView>(R.id.tvMessageErrorReplace)
        val tvOkErrorReplace = dialog.findViewById<TextView>(R.id.tvOkErrorReplace)

        // The message reads as the cannot-rename text, the source path, the "to" text, then the
        // target path.
        tvMessageErrorReplace.text =
            getString(R.string.txt_cannot_rename) + fileRename.absolutePath + getString(R.string.txt_to) + newFileRename.absolutePath

        tvOkErrorReplace.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Delete recursive from a folder if exist
     *
     * @param fileOrDirectory
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        // Children go first because File.delete fails on a non-empty directory; the result of each
        // delete is ignored.
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { child ->
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Copy list file and folder has been selected
     *
     */
    private fun copyFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Nothing is copied here; the host gets the selection and shows its paste and cancel
        // buttons.
        dataPassListener?.onShowBtnCancelAndPaste(Constants.MODE_COPY, listFileOrFolderSelect)
    }

    /**
     * Move list file and folder has been selected
     *
     */
    private fun moveFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Same handoff as copy, with the move mode.
        dataPassListener?.onShowBtnCancelAndPaste(Constants.MODE_MOVE, listFileOrFolderSelect)

    }

    /**
     * Initial view when start Fragment
     *
     */
    private fun initialView() {
        val pathFileOrFolder = getPath()
        // listFiles gives null when the path does not exist or is not a directory, including the
        // text "null" that getPath returns for a missing argument.
        val listFileOrFolder = File(pathFileOrFolder).listFiles()
        val listFileAndFolder = filterFileNotDefine(listFileOrFolder)
        // A null or empty result, also after filtering, shows the empty state and hides the list.
        if (!listFileAndFolder.isNullOrEmpty()) {
            binding.rcvStorage.visibility = View.VISIBLE

            // Sorts the array in place before the adapter gets it.
            sortListFileAndFolder(listFileAndFolder)

            itemStorageAdapter = ItemStorageAdapter(requireContext().applicationContext,
                listFileAndFolder,
                onClickFolder = {
                    dataPassListener?.onDataPass(it)
                },
                onClickCheckBox = {
                    itemStorageAdapter?.let {
                        // The checkbox handler reads the adapter's selection on every click
                        // instead of tracking it here.
                        listFileOrFolderSelect = it.mSelected
                    }
                    if (listFileOrFolderSelect.isNotEmpty()) {
                        binding.cslHandleFileAndFolder.visibility = View.VISIBLE
                    } else binding.cslHandleFileAndFolder.visibility = View.GONE
                    Log.d("Error Crash", "onClickCheckBox")
                })
            binding.rcvStorage.layoutManager =
                LinearLayoutManager(context)
            binding.rcvStorage.adapter = itemStorageAdapter
        } else {
            binding.imvFileNotFound.visibility = View.VISIBLE
            binding.tvNoFileFound.visibility = View.VISIBLE
            binding.rcvStorage.visibility = View.GONE
        }
    }

    /**
     * Filter file not define path file
     *
     * @param listFiles
     * @return Array<File>?
     */
    private fun filterFileNotDefine(listFiles: Array<File>?): Array<File>? {
        // A null input gives null. Directories are always kept, and files are kept only when their
        // extension is in LIST_TYPE_FILE.
        val listAll: MutableList<File>? = listFiles?.toMutableList()
        // Removals go to this second copy while the loop walks listAll, so the list being
        // iterated is never changed mid-loop.
        val listFiltered = listAll?.toMutableList()
        if (listAll != null) {
            for (file in listAll) {
                if (!file.isDirectory) {
                    // The type is the text after the last dot of the full path in lower case, for
                    // example "/sdcard/a/photo.JPG" gives "jpg". A name with no dot yields the whole
                    // path.
                    val typeFile = file.absolutePath.split(".").last().lowercase()
                    if (!Constants.LIST_TYPE_FILE.contains(typeFile)) {
                        listFiltered?.remove(file)
                    }
                } else {
                    // Directories skip the extension check and stay in listFiltered.
                    continue
                }
            }
        }
        return listFiltered?.toTypedArray()
    }

    /**
     * Sort list file and folder
     *
     * @param listFileAndFolder
     */
    private fun sortListFileAndFolder(listFileAndFolder: Array<File>) {
        // Name order is ascending and case-sensitive, so "Zeta" comes before "alpha"; time and
        // size orders are descending through the Utils values. Any other option keeps the order
        // listFiles gave.
        when (optionSort) {
            Constants.SORT_BY_NAME -> {
                if (listFileAndFolder.size > 1) listFileAndFolder.sortBy { it.name }
            }

            Constants.SORT_BY_TIME -> {
                if (listFileAndFolder.size > 1) listFileAndFolder.sortByDescending {
                    Utils.getTimeLong(
                        it.absolutePath
                    )
                }
            }

            Constants.SORT_BY_SIZE -> {
                if (listFileAndFolder.size > 1) listFileAndFolder.sortByDescending {
                    Utils.getSizeFileKb(
                        it.absolutePath
                    )
                }

            }
        }
    }

    /**
     * Get path folder when selected item
     *
     * @return pathFileOrFolder
     */
    private fun getPath(): String {
        // Besides the path, this sets optionSort and keySearch, so it has to run before
        // sortListFileAndFolder, as initialView does.
        val bundle = arguments
        val pathFileOrFolder = bundle?.getString(Constants.CURRENT_PATH)
        // The !! throws NullPointerException when the fragment has no arguments; a missing sort
        // key falls back to SORT_BY_NAME.
        optionSort = bundle?.getInt(Constants.OPTION_SORT, Constants.SORT_BY_NAME)!!
        keySearch = bundle.getString(Constants.KEY_SEARCH, "null")
        // A missing path becomes the text "null" through toString.
        return pathFileOrFolder.toString()
    }

    /**
     * Handle onDestroy
     *
     */
    override fun onDestroy() {
        // Tells the host the fragment is going away; any exception, such as a fragment transaction
        // after the state was saved, is logged and dropped.
        try {
            dataPassListener?.onBackFragment()
        } catch (e: Exception) {
            Log.e("Error Crash", "Can not perform this action after onSaveInstanceState")
        }
        super.onDestroy()
    }
}
