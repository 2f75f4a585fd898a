/*
 * Lists audio folders in a RecyclerView, pairing each folder name with the size text at the same
 * index, and reports a tapped row's position to the caller. Every position uses one view type and
 * one holder class, and the trash-system folder keeps its place in the data but is collapsed so it
 * is never seen.
 */
package com.cyrivia.filerecovery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Constants

/**
 * nameFolder sets the item count and sizeFolder is read at the same index, so sizeFolder must hold
 * at least as many entries.
 */
class AudioAdapter(
    val context: Context,
    private val nameFolder: List<String>,
    private val sizeFolder: List<String>,
    private val onClickFolder: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val ITEM_TYPE_NORMAL = 0
    private val ITEM_TYPE_AD = 1
    /**
     * viewType is not consulted; every row is built from item_audio in a NormalViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
        return NormalViewHolder(view)
    }

    override fun getItemCount(): Int {
        return nameFolder.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                // Views are looked up on every bind because the holder does not keep references to
                // them.
                val imvItemAudio = holder.itemView.findViewById<ImageView>(R.id.imvItemAudio)
                val tvNameFolderAudio = holder.itemView.findViewById<TextView>(R.id.tvNameFolderAudio)
                val tvCountFileAudio = holder.itemView.findViewById<TextView>(R.id.tvCountFileAudio)
                imvItemAudio.setImageResource(R.drawable.ic_folder)
                tvNameFolderAudio.text = nameFolder[position]
                tvCountFileAudio.text = sizeFolder[position]
                // Placeholder entries are hidden and take no space; a recycled row is shown again
                // first.
                holder.itemView.visibility = View.VISIBLE
                // Full width and wrapped height are set on every bind, which undoes the 0x0 size a
                // recycled trash row may still carry.
                holder.itemView.layoutParams =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Matched by string equality on the name, so only an entry exactly equal to the
                // constant is hidden.
                if (nameFolder[position] == Constants.FOLDER_TRASH_SYSTEM){
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
                }
                // The lambda captures the position from this bind, so it reports the index into
                // nameFolder as it was at the last bind.
                holder.itemView.setOnClickListener {
                    onClickFolder.invoke(position)
                }
            }
        }
    }

    /**
     * A single value for every position keeps this in step with onCreateViewHolder, which builds
     * only one kind of holder.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_NORMAL
    }
    class AdViewHolder (view: View): RecyclerView.ViewHolder(view)
    class NormalViewHolder (view: View): RecyclerView.ViewHolder(view)
}
