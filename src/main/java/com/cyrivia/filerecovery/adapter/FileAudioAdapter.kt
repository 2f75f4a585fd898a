/*
 * Shows a list of audio file paths as rows with name, size and duration, and keeps the checked
 * paths in mSelectedAudioFile. The owning screen is told about taps through callbacks: onClickItem
 * and onClickPlayAudio receive the row's path, showBtnDeleteRecovery receives true on each new
 * check and false once nothing is selected, and countSelectedFile is called after every change.
 * The checkbox state of each row is read from mSelectedAudioFile on every bind, so selectAllFile
 * and deSelectAllFile only change that list and rebind everything. Each bind reads the file's
 * duration with MediaMetadataRetriever, and rows whose duration formats as "00:00" are collapsed.
 */
package com.cyrivia.filerecovery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Utils
import java.io.File

class FileAudioAdapter(
    private val context: Context,
    private var listAudioFile: List<String>,
    private val onClickItem: (String) -> Unit,
    private val onClickPlayAudio: (String) -> Unit,
    private val showBtnDeleteRecovery: (Boolean) -> Unit,
    private val countSelectedFile: () -> Unit
) : RecyclerView.Adapter<FileAudioAdapter.FileAudioViewHolder>() {

    /**
     * Paths the user has checked, in the order they were checked. selectAllFile assigns a new list
     * object, so a reference to this list taken before that call no longer sees later changes.
     */
    var mSelectedAudioFile: MutableList<String> = mutableListOf()

    inner class FileAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBoxFileAudio: CheckBox = itemView.findViewById(R.id.checkBoxFileAudio)
        var tvNameFileAudio: TextView = itemView.findViewById(R.id.tvNameFileAudio)
        var tvDurationFileAudio: TextView = itemView.findViewById(R.id.tvDurationFileAudio)
        var tvSizeFileAudio: TextView = itemView.findViewById(R.id.tvSizeFileAudio)
        var imvPlayAudio: ImageView = itemView.findViewById(R.id.imvPlayAudio)
        var flCheckBox: FrameLayout = itemView.findViewById(R.id.flCheckBoxFileAudio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileAudioViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_audio_file, parent, false)
        return FileAudioViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listAudioFile.size
    }

    override fun onBindViewHolder(holder: FileAudioViewHolder, position: Int) {
        val pathAudio = listAudioFile[position]
        // The metadata is read again on every bind, on the main thread, so each scroll past a row
        // opens that file once more.
        val durationMedia: String = getMediaDuration(File(pathAudio), context)
        // Files without a readable duration are hidden from the list; a recycled row is shown
        // again first.
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.layoutParams =
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // GONE alone would still leave the row's size in the layout; the 0x0 params make it take
        // no space at all.
        if (durationMedia == "00:00") {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.tvNameFileAudio.text = File(pathAudio).name
            holder.tvSizeFileAudio.text = Utils.getSizeFile(pathAudio)
            holder.tvDurationFileAudio.text = durationMedia
        }


        // The empty listener makes the frame clickable, so taps on the padding around the checkbox
        // are consumed there and do not reach the row's onClickItem handler.
        holder.flCheckBox.setOnClickListener {}

        holder.itemView.setOnClickListener {
            onClickItem.invoke(pathAudio)
        }

        holder.imvPlayAudio.setOnClickListener {
            onClickPlayAudio.invoke(pathAudio)
        }

        // Toggles by membership in the list rather than by isChecked. Adding always reports true
        // to showBtnDeleteRecovery, while removing reports false only when the list becomes empty.
        holder.checkBoxFileAudio.setOnClickListener {
            if (!mSelectedAudioFile.contains(pathAudio)) {
                mSelectedAudioFile.add(pathAudio)
                showBtnDeleteRecovery.invoke(true)
                countSelectedFile.invoke()
            } else {
                mSelectedAudioFile.remove(pathAudio)
                countSelectedFile.invoke()
            }

            if (mSelectedAudioFile.isEmpty()) showBtnDeleteRecovery.invoke(false)

        }

        // Set after the listeners are attached; changing isChecked in code does not fire the
        // OnClickListener, so binding never changes the selection.
        holder.checkBoxFileAudio.isChecked = mSelectedAudioFile.contains(pathAudio)

    }

    /**
     * Returns "0" for a missing file. Otherwise it formats milliseconds as mm:ss, e.g. 125000
     * gives "02:05", or as H:mm:ss from an hour on, and a missing or unreadable duration gives
     * "00:00".
     */
    fun getMediaDuration(file: File, context: Context): String {
        if (!file.exists()) return "0"
        // If setDataSource fails, the error is only logged and extraction still runs; a null or
        // non-numeric duration is then treated as 0 ms.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(
                context,
                Uri.parse(file.absolutePath)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val durationStr =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()

        // An hour or more shows its hours, so a whole hour is not "00:00".
        return Utils.formatDuration(durationStr?.toLongOrNull() ?: 0L)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAllFile() {
        // Copies every path in the list, including rows collapsed for a "00:00" duration, so
        // countSelectedFile sees those as well.
        mSelectedAudioFile = listAudioFile.toMutableList()
        countSelectedFile.invoke()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deSelectAllFile() {
        // Cleared in place, so an outside reference to this list sees it empty.
        mSelectedAudioFile.clear()
        countSelectedFile.invoke()
        notifyDataSetChanged()
    }
}
