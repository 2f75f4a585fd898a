/*
 * Shows a list of sections, each with a title, a bracketed count and a grid of preview paths drawn
 * by a nested PhotoAdapter. Paths and delete/recovery visibility changes from each nested adapter
 * are passed straight out through this adapter's callbacks. In the all-photo, all-video and
 * all-audio modes, a section shows a Select/Cancel toggle that reports all of its preview paths as
 * selected or unselected. In other modes it shows a clickable header, count and arrow that report
 * the section's position through onClick.
 */
package com.cyrivia.filerecovery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Constants

/**
 * listTitle, listSizeFolder and listPhotoPreview are read at the same position, and listTitle
 * alone sets the item count.
 */
class CollectionAdapter(
    private val context: Context,
    private var listTitle: List<String>,
    private var listSizeFolder: List<String>,
    private var listPhotoPreview: List<List<String>>,
    private var mode: Int,
    private var numberColumns: Int,
    private val onClick: (Int) -> Unit,
    private var showDeleteRecovery: (show: Boolean) -> Unit,
    private var passPathFile: (path: String) -> Unit,
    private var updateSelectedFile: (listFile: List<String>, isSelected: Boolean) -> Unit,
) :
    RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_collection, parent, false)
        return CollectionViewHolder(view)
    }

    override fun getItemCount() = listTitle.size

    /**
     * Child views are looked up once per holder and reused on every later bind.
     */
    inner class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitleCollection: TextView = itemView.findViewById(R.id.tvTitleCollection)
        var tvSizeCollection: TextView = itemView.findViewById(R.id.tvCountSize)
        var rcvPreviewItem: RecyclerView = itemView.findViewById(R.id.rcvPreviewItem)
        var itemCollection: TextView = itemView.findViewById(R.id.tvClickCollection)
        var imvArrow: TextView = itemView.findViewById(R.id.imageViewArrow)
        var tvSelect: TextView = itemView.findViewById(R.id.tvSelected)
        // The inflated layout params, margin included, put back when a hidden holder is reused.
        val itemLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val itemListTitle = listTitle[position]
        // A size text of "12" is shown as "(12)".
        val itemListSizeFolder = "(" + listSizeFolder[position] + ")"
        val itemListPhotoPreview = listPhotoPreview[position]
        holder.tvTitleCollection.text = itemListTitle
        holder.tvSizeCollection.text = itemListSizeFolder
        // A section with no preview paths is hidden and collapsed to 0x0, so it leaves no gap. A
        // recycled holder is shown again first.
        holder.itemView.visibility = View.VISIBLE
        // Restores the inflated params, so a holder collapsed for an empty section gets its normal
        // size back.
        holder.itemView.layoutParams = holder.itemLayoutParams
        if (itemListPhotoPreview.size == 0){
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        }
        // A new PhotoAdapter is built on every bind for this section's paths; its third callback
        // does nothing here.
        val photoAdapter = PhotoAdapter(context,itemListPhotoPreview, mode,{
            passPathFile.invoke(it)
        },{
            showDeleteRecovery.invoke(it)
        },{})
        holder.rcvPreviewItem.adapter = photoAdapter
        // With vertical scrolling turned off, the preview grid lays out all its rows inside the
        // outer list instead of scrolling by itself.
        val layoutManager = object: GridLayoutManager(context, numberColumns){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        holder.rcvPreviewItem.layoutManager = layoutManager
        // The position is reported only while the title and size lists have the same length.
        holder.itemCollection.setOnClickListener {
            if (listTitle.size == listSizeFolder.size){
                if (position <= listTitle.size) {
                    onClick.invoke(position)
                }
            }
        }
        holder.tvSelect.setOnClickListener {
            // The view's tag holds the toggle state: "click" means the next tap selects the
            // section. Any other tag, including one never set, takes the else branch, which
            // deselects and sets the tag to "click".
            if (holder.tvSelect.tag == "click"){
                holder.tvSelect.tag = "unClick"
                holder.tvSelect.text = context.getString(R.string.txt_cancel)
                updateSelectedFile.invoke(itemListPhotoPreview, true)
                showDeleteRecovery.invoke(true)

            } else {
                holder.tvSelect.tag = "click"
                holder.tvSelect.text = context.getString(R.string.txt_select)
                updateSelectedFile.invoke(itemListPhotoPreview, false)
                showDeleteRecovery.invoke(false)
            }
            // Rebinds every section, which also builds a fresh PhotoAdapter and grid for each one.
            notifyDataSetChanged()
        }
        // Each branch sets all four views, because a recycled holder may still show the other
        // mode's controls.
        when (mode){
            Constants.DISPLAY_ALL_PHOTO, Constants.DISPLAY_ALL_VIDEO, Constants.DISPLAY_ALL_AUDIO -> {
                holder.itemCollection.visibility = View.GONE
                holder.imvArrow.visibility = View.GONE
                holder.tvSizeCollection.visibility = View.GONE
                holder.tvSelect.visibility = View.VISIBLE
            }
            else ->{
                holder.itemCollection.visibility = View.VISIBLE
                holder.imvArrow.visibility = View.VISIBLE
                holder.tvSizeCollection.visibility = View.VISIBLE
                holder.tvSelect.visibility = View.GONE
            }
        }
    }
}
