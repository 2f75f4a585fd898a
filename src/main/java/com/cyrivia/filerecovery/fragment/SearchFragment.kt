/*
 * Lists the direct children of one folder, named in the fragment arguments, in a RecyclerView:
 * either all of them sorted, or only those whose names match a search key. When the adapter
 * reports a selection change, the selected paths are stored and the action bar
 * cslHandleFileAndFolder is shown or hidden. Move, copy and delete pass the selected paths to the
 * host activity through DataPassListener, while share and rename are done here. The host must
 * implement DataPassListener or onAttach throws. getPath must run before optionSort or keySearch
 * are read, because it loads both from the arguments.
 */
package com.cyrivia.filerecovery.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.adapter.ItemStorageAdapter
import com.cyrivia.filerecovery.databinding.FragmentSearchBinding
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import java.io.File

class SearchFragment : Fragment() {
    private lateinit var binding: FragmentSearchBinding
    private var itemStorageAdapter: ItemStorageAdapter? = null
    /**
     * Holds the adapter's own mSelected list, not a copy, after each selection callback, so every
     * action works on what the adapter currently marks.
     */
    private var listFileOrFolderSelect: MutableList<String> = mutableListOf()
    private var dataPassListener: DataPassListener? = null
    private var optionSort = Constants.SORT_BY_NAME
    /**
     * The text "null" is a sentinel: getPath uses it as the default for KEY_SEARCH, and
     * initialView treats it the same as an empty key.
     */
    private var keySearch: String = ""
    /**
     * Written by the rename dialog's OK button just before renameFolderFile reads it.
     */
    private var newName = "New Folder"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked when the fragment is attached, so a wrong host fails at once rather
        // than on the first click.
        if (context is DataPassListener)
            dataPassListener = context
        else
            throw ClassCastException("$context must implement DataPassListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)

        initialView()
        handleEvent()
        return binding.root
    }

    private fun initialView() {
        // getPath also sets optionSort and keySearch as side effects, which the checks below
        // depend on. listFiles returns null for a path that is not a readable directory, so null
        // and empty both show the not-found views.
        val pathFolder = getPath()
        val listFile = File(pathFolder).listFiles()
        if (!listFile.isNullOrEmpty()) {
            // The search branch builds its own adapter from the filtered entries and skips the
            // unfiltered setup below.
            if (keySearch.isNotEmpty() && keySearch != "null") {
                showFileByKeySearch(listFile)
                return
            }

            sortListFileAndFolder(listFile)

            itemStorageAdapter = ItemStorageAdapter(requireContext().applicationContext,
                listFile,
                {
                    dataPassListener?.onDataPass(it)
                },
                {
                    // Selection callback: it copies the adapter's current selection, then shows
                    // the action bar only while at least one entry is selected.
                    itemStorageAdapter?.let {
                        listFileOrFolderSelect = it.mSelected
                    }
                    if (listFileOrFolderSelect.isNotEmpty())
                        binding.cslHandleFileAndFolder.visibility = View.VISIBLE
                    else
                        binding.cslHandleFileAndFolder.visibility = View.GONE
                })

            binding.rcvStorageSearch.layoutManager = LinearLayoutManager(context)
            binding.rcvStorageSearch.adapter = itemStorageAdapter
        } else {
            binding.imvFileNotFoundSearch.visibility = View.VISIBLE
            binding.tvNoFileFoundSearch.visibility = View.VISIBLE
        }
    }

    private fun handleEvent() {
        binding.imvMove.setOnClickListener {
            moveFolderFile()
        }
        binding.imvCopy.setOnClickListener {
            copyFolderFile()
        }
        binding.imvShare.setOnClickListener {
            openShareFile()
        }
        binding.imvDelete.setOnClickListener {
            // Deletion is left to the host, and this list is not rebuilt here afterwards.
            dataPassListener?.onDeleteFolderFileSearch(listFileOrFolderSelect)
            binding.cslHandleFileAndFolder.visibility = View.GONE
        }
        binding.imvRename.setOnClickListener {
            showDialogRename()
        }

        // consume clicks so they don't reach the list beneath
        binding.cslHandleFileAndFolder.setOnClickListener {

        }
    }

    private fun openShareFile() {
        val listFileUri: MutableList<Uri> = mutableListOf()
        listFileOrFolderSelect.forEach {
            // The authority is the package name plus ".fileprovider", so it must match a provider
            // declared by the app. getUriForFile throws if a path lies outside that provider's
            // configured roots.
            val fileUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider", File(it)
            )
            listFileUri.add(fileUri)
        }
        Utils.shareMultiFile(listFileUri, "*/*", requireContext())
        binding.cslHandleFileAndFolder.visibility = View.GONE
    }

    private fun renameFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Only the first selected entry is renamed. For example, "/sdcard/Docs/a.txt" gives
        // fileName "a.txt" and fileParent "/sdcard/Docs/", so it becomes File("/sdcard/Docs/",
        // newName).
        val fileName = listFileOrFolderSelect[0].split("/").last()
        val fileParent = File(listFileOrFolderSelect[0]).parent?.let { "$it/" }
        val originalFile = File(fileParent, fileName)
        originalFile.renameTo(File(fileParent, newName))
        // Re-reads the folder from disk so the list shows the new name.
        initialView()
    }

    private fun showDialogRename() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.custom_dialog_rename)

        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancelRename)
        val tvOk = dialog.findViewById<TextView>(R.id.tvOkRename)
        val edtName = dialog.findViewById<EditText>(R.id.edtNameFolderFile)

        // The field starts with the current name of the first selected entry, the same entry
        // renameFolderFile acts on.
        edtName.setText(listFileOrFolderSelect[0].split("/").last())
        tvOk.setOnClickListener {
            newName = edtName.text.toString()
            renameFolderFile()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun copyFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Copy passes 100 and move passes 200 as modeMoveCopy; the host does the paste.
        dataPassListener?.onShowBtnCancelAndPaste(Constants.MODE_COPY, listFileOrFolderSelect)
    }

    private fun moveFolderFile() {
        binding.cslHandleFileAndFolder.visibility = View.GONE
        // Same as copy except for MODE_MOVE, which lets the host tell the two apart when it
        // pastes.
        dataPassListener?.onShowBtnCancelAndPaste(Constants.MODE_MOVE, listFileOrFolderSelect)
    }

    private fun sortListFileAndFolder(listFile: Array<File>) {
        // Sorts the array in place. Names go ascending by plain String order, so upper case comes
        // before lower case. Time and size go descending, newest or largest first. Any other
        // option keeps the order listFiles returned.
        when (optionSort) {
            Constants.SORT_BY_NAME -> if (listFile.size > 1) listFile.sortBy {
                it.name
            }
            Constants.SORT_BY_TIME -> if (listFile.size > 1) listFile.sortByDescending {
                Utils.getTimeLong(it.absolutePath)
            }
            Constants.SORT_BY_SIZE -> if (listFile.size > 1) listFile.sortByDescending {
                Utils.getSizeFileKb(it.absolutePath)
            }
        }
    }

    private fun getPath(): String {
        val pathFolder = arguments?.getString(Constants.CURRENT_PATH)
        // The !! throws if the fragment has no arguments. A missing CURRENT_PATH turns into the
        // text "null" through toString.
        optionSort = arguments?.getInt(Constants.OPTION_SORT, Constants.SORT_BY_NAME)!!
        keySearch = arguments?.getString(Constants.KEY_SEARCH, "null")!!
        return pathFolder.toString()
    }

    private fun showFileByKeySearch(fileList: Array<File>) {
        val listFileFound = mutableListOf<File>()
        fileList.forEach { file ->
            if (file.name.contains(keySearch, true))
                listFileFound.add(file)
        }
        if (listFileFound.isNotEmpty()) {
            val arrayFileFound = listFileFound.toTypedArray()
            sortListFileAndFolder(arrayFileFound)

            itemStorageAdapter = ItemStorageAdapter(requireContext().applicationContext,
                arrayFileFound,
                {
                    dataPassListener?.onDataPass(it)
                },
                {
                    itemStorageAdapter?.let {
                        listFileOrFolderSelect = it.mSelected
                    }
                    if (listFileOrFolderSelect.isNotEmpty())
                        binding.cslHandleFileAndFolder.visibility = View.VISIBLE
                    else
                        binding.cslHandleFileAndFolder.visibility = View.GONE
                })

            binding.rcvStorageSearch.layoutManager = LinearLayoutManager(context)
            binding.rcvStorageSearch.adapter = itemStorageAdapter
        } else {
            binding.imvFileNotFoundSearch.visibility = View.VISIBLE
            binding.tvNoFileFoundSearch.visibility = View.VISIBLE
        }
    }

    // interface to send data to activity
    interface DataPassListener {
        fun onDataPass(pathFileOrFolder: String)
        fun onDeleteFolderFileSearch(listFileFolderSelect: MutableList<String>)
        /**
         * modeMoveCopy is Constants.MODE_COPY or Constants.MODE_MOVE.
         */
        fun onShowBtnCancelAndPaste(modeMoveCopy: Int, listFileFolderSelect: MutableList<String>)
    }
}
