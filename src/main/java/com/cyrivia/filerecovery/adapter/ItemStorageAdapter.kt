/*
 * Lists the files and folders of one directory level, giving each row an icon by type, a child
 * count or file size, and a time from Utils.getTimeDetail. Rows for files whose extension is not
 * one of the image, audio or mp4 types are collapsed to zero size. Tapping a folder hands its path
 * to onClickFolder so the owner can show the next level, and tapping a file starts an ACTION_VIEW
 * intent through the app's FileProvider. Checked paths live in mSelected, which sets both the
 * checkbox and the row background on every bind, and onClickCheckBox is called after each change
 * so the owner can read mSelected.
 */
package com.cyrivia.filerecovery.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils
import java.io.File

class ItemStorageAdapter(
    val context: Context,
    private val fileOrFolder: Array<File>,
    private val onClickFolder: (String) -> Unit,
    private val onClickCheckBox: () -> Unit
) : RecyclerView.Adapter<ItemStorageAdapter.StorageViewHolder>() {


    inner class StorageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvItemStorage: ImageView = itemView.findViewById(R.id.imvItemStorage)
        val tvNameFile: TextView = itemView.findViewById(R.id.tvNameFileOrFolder)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbFileAndFolder)
        val tvNumberChildFile: TextView = itemView.findViewById(R.id.tvNumberChildFile)
        val tvDateCreateFile: TextView = itemView.findViewById(R.id.tvDateCreateFile)
    }

    /**
     * Paths checked by the user. Because the checkbox is synced from this list on every bind, the
     * selection survives view recycling.
     */
    var mSelected: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_storage, parent, false)
        return StorageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return fileOrFolder.size
    }

    override fun onBindViewHolder(holder: StorageViewHolder, position: Int) {
        val file = fileOrFolder[position]
        val path = file.absolutePath
        // Takes the text after the last dot of the full path, in lower case. "/sdcard/SONG.MP3"
        // gives "mp3", while a dotless name under "/sdcard/a.b/" gives "b/" plus the name, which
        // matches no type.
        val extensionFile = (path.split(".")).last().lowercase()
        // Read once per bind and captured by the click lambda below, so a tap uses the state from
        // bind time.
        val isFolder = file.isDirectory
        holder.tvNameFile.text = file.name
        // A recycled row may have been hidden for an unsupported file, so it is shown again first.
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The branches are tried in order with folders first, so a folder named "clip.mp4" still
        // gets the folder icon and its child count.
        when {
            isFolder -> {
                // DiskCacheStrategy.NONE keeps Glide from writing these bundled drawables to its
                // disk cache.
                Glide.with(context)
                    .load(R.drawable.ic_folder_yellow)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imvItemStorage)
                // A folder holding two sub-folders, a .jpg and a .txt shows "3 item" if
                // Constants.LIST_TYPE_FILE contains "jpg" but not "txt".
                val numberChildFile = "${countChildFile(file.listFiles())} item"
                holder.tvNumberChildFile.text = numberChildFile
                holder.tvDateCreateFile.text = Utils.getTimeDetail(path)
            }

            !isFolder&&(extensionFile == "gif" || extensionFile == "jpg" || extensionFile == "png" || extensionFile == "jpeg") -> {
                Glide.with(context)
                    .load(R.drawable.ic_file_photo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imvItemStorage)
                holder.tvNumberChildFile.text = Utils.getSizeFile(path)
                holder.tvDateCreateFile.text = Utils.getTimeDetail(path)
            }

            !isFolder&&(extensionFile == "m4a" || extensionFile == "mp3" || extensionFile == "wav" || extensionFile == "flac" || extensionFile == "wave") -> {
                Glide.with(context)
                    .load(R.drawable.ic_file_music)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imvItemStorage)
                holder.tvNumberChildFile.text = Utils.getSizeFile(path)
                holder.tvDateCreateFile.text = Utils.getTimeDetail(path)
            }

            !isFolder&&(extensionFile == "mp4") -> {
                Glide.with(context)
                    .load(R.drawable.ic_file_video)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imvItemStorage)
                holder.tvNumberChildFile.text = Utils.getSizeFile(path)
                holder.tvDateCreateFile.text = Utils.getTimeDetail(path)
            }

            else -> {
                // Size and time are still filled in, so the hidden row holds consistent text if it
                // is recycled.
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                holder.tvNumberChildFile.text = Utils.getSizeFile(path)
                holder.tvDateCreateFile.text = Utils.getTimeDetail(path)
            }
        }


        holder.itemView.setOnClickListener {

            if (isFolder) {
                onClickFolder.invoke(path)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Other apps read the file through the app's FileProvider, as sharing does.
                    val uri =
                        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

                    when (extensionFile) {
                        "gif", "jpg", "png", "jpeg" -> {
                            intent.setDataAndType(uri, "image/*")
                        }

                        "mp4" -> {
                            intent.setDataAndType(uri, "video/*")
                        }

                        "m4a", "mp3", "wav", "flac", "wave" -> {
                            intent.setDataAndType(uri, "audio/*")
                        }

                        else -> {
                            holder.itemView.visibility = View.GONE
                        }
                    }
                    // Assigning flags replaces any flags already set before NEW_TASK is added;
                    // NEW_TASK lets the activity start even when context is not an Activity.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context.applicationContext,
                        "Cannot open file",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        holder.cbSelect.setOnClickListener {

            // By the time the click listener runs, the CheckBox has already toggled itself, so
            // isChecked holds the new state.
            if (holder.cbSelect.isChecked) {
                mSelected.add(path)
                holder.itemView.setBackgroundResource(R.color.blue_transparent_10)
                onClickCheckBox.invoke()
            } else {
                mSelected.remove(path)
                holder.itemView.setBackgroundResource(R.color.white)
                onClickCheckBox.invoke()
            }
        }

        // Assigned after the listener is attached; setting isChecked in code does not trigger the
        // click listener, so binding leaves mSelected unchanged.
        holder.cbSelect.isChecked = mSelected.contains(path)

        if (holder.cbSelect.isChecked) {
            holder.itemView.setBackgroundResource(R.color.blue_transparent_10)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }

    }

    // Counts sub-folders and files whose extension is a supported type
    private fun countChildFile(listFiles: Array<File>?): Int {
        var count = 0
        // A null array, which listFiles returns when a folder cannot be read, gives a count of 0.
        listFiles?.forEach { file ->
            val extensionFile = (file.name.split(".")).last().lowercase()
            // The type is the text after the last dot of the name, so "a.tar.GZ" gives "gz" and a
            // dotless "README" gives "readme". A dotless name therefore matches only if the whole
            // name is in the list.
            if (file.isDirectory || (!file.isDirectory && Constants.LIST_TYPE_FILE.contains(
                    extensionFile
                ))
            )
                count++
        }
        return count
    }
}
