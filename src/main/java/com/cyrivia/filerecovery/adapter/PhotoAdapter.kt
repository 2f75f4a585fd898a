/*
 * Shows file paths as thumbnails with a size label and a selection checkbox, for photos or videos
 * depending on mode. Each bind loads the image with Glide, sets which overlay views show, and
 * starts a coroutine that reads the size off the main thread. Selection lives in mSelected, and
 * every change is reported to the host through the showBtnDeleteRecovery and countSelectedFile
 * callbacks.
 */
package com.cyrivia.filerecovery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoAdapter(
    private val context: Context,
    private val listPhoto: List<String>,
    private val mode: Int,
    private val onClickItem: (String) -> Unit,
    private val showBtnDeleteRecovery: (Boolean) -> Unit,
    private val countSelectedFile: () -> Unit
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    /**
     * Ticked paths in tick order. The checkbox handler adds a path only when it is absent, so
     * clicks never duplicate one. selectAllFile swaps in a new list object, so a reference taken
     * earlier stops tracking the selection.
     */
    var mSelected = mutableListOf<String>()

    inner class PhotoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var imvPhoto: ImageView = itemView.findViewById(R.id.imvItemPhoto)
        var imvIconFile: ImageView = itemView.findViewById(R.id.iconFile)
        var checkBoxSelected: CheckBox = itemView.findViewById(R.id.checkBoxSelected)
        var imvBgInfoFile: ImageView = itemView.findViewById(R.id.bgInfoFile)
        var iconFile: ImageView = itemView.findViewById(R.id.imvIconCam)
        var tvSizeFile: TextView = itemView.findViewById(R.id.tvSizeFile)
        // Lookup started by this row's last bind, kept so the next bind can cancel it.
        var sizeJob: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listPhoto.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

            val pathFile = listPhoto[position]
            try {
                // If Utils.convertUri throws NullPointerException, the catch loads the ic_photo
                // placeholder so the row still gets an image.
                Glide.with(context).load(Utils.convertUri(pathFile)).centerCrop()
                    .into(holder.imvPhoto)
            } catch (e: NullPointerException) {
                Glide.with(context).load(R.drawable.ic_photo).centerCrop()
                    .into(holder.imvPhoto)
            }

            // Only the photo and video modes turn on the checkbox, info background, type icon and
            // size label. In any other mode those keep the visibility from item_photo, and only
            // imvIconFile is hidden.
            when(mode) {
                Constants.DISPLAY_ALL_PHOTO -> {
                    holder.checkBoxSelected.isVisible = true
                    holder.imvBgInfoFile.isVisible = true
                    holder.iconFile.isVisible = true
                    holder.iconFile.setImageResource(R.drawable.ic_image)
                    holder.tvSizeFile.isVisible = true
                }
                Constants.DISPLAY_ALL_VIDEO -> {
                    holder.checkBoxSelected.isVisible = true
                    holder.imvBgInfoFile.isVisible = true
                    holder.iconFile.isVisible = true
                    holder.iconFile.setImageResource(R.drawable.ic_video_cam)
                    holder.tvSizeFile.isVisible = true
                }
                else -> {
                    holder.imvIconFile.visibility = View.GONE
                }
            }
            // Get the file size and update the UI on the main thread. A rebind cancels the earlier
            // lookup, so its late result cannot land on the row's new file.
            holder.sizeJob?.cancel()
            // The size is read on Dispatchers.IO and written back on Main, because views may only
            // be touched from the main thread.
            holder.sizeJob = CoroutineScope(Dispatchers.Main).launch {
                val sizeFile = withContext(Dispatchers.IO) {
                    Utils.getSizeFile(pathFile)
                }
                holder.tvSizeFile.text = sizeFile
            }



            holder.imvPhoto.setOnClickListener {
                onClickItem.invoke(pathFile)
            }

            // Ticking path A with nothing selected adds it and shows the button. Unticking A
            // empties mSelected, so the check below hides the button again.
            holder.checkBoxSelected.setOnClickListener {
                if (pathFile !in mSelected) {
                    mSelected.add(pathFile)
                    showBtnDeleteRecovery(true)
                    countSelectedFile.invoke()
                } else {
                    mSelected.remove(pathFile)
                    countSelectedFile.invoke()
                }

                // Hide the button when no items are selected
                if (mSelected.isEmpty()) {
                    showBtnDeleteRecovery(false)
                }
            }

            // Set from mSelected on every bind, because a recycled holder otherwise keeps the
            // checked state of its previous path.
            holder.checkBoxSelected.isChecked = pathFile in mSelected

    }

    fun selectAllFile() {
        mSelected = listPhoto.toMutableList()
        countSelectedFile.invoke()
        // Rebinds every row so each checkbox reads the new mSelected.
        notifyDataSetChanged()
    }

    fun deSelectAllFile() {
        // Empties the selection in place. It refreshes the count but does not call
        // showBtnDeleteRecovery.
        mSelected.clear()
        countSelectedFile.invoke()
        notifyDataSetChanged()
    }
}
