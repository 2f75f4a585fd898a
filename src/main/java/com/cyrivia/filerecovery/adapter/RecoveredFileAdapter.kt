/*
 * Shows recovered files as cards with a thumbnail, a time label from Utils.getTime and a selection
 * checkbox, and hides the play icon for recovered photos. Selection is kept in mSelected and
 * reported through the constructor callbacks, while tapping a card passes the path to onClickItem.
 */
package com.cyrivia.filerecovery.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.Utils

class RecoveredFileAdapter(
    private val listFile: List<String>,
    private val mode: Int,
    private val onClick: () -> Unit,
    private val onClickItem: (String) -> Unit,
    private val hideCheckBoxAll: () -> Unit,
    private val countFileSelected: () -> Unit
) : RecyclerView.Adapter<RecoveredFileAdapter.RecoveredViewHolder>() {

    /**
     * Selected paths. A path is added only when absent, so clicks never duplicate one.
     */
    var mSelected = mutableListOf<String>()

    inner class RecoveredViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.tvDateFileRecovered)
        val imvFile: ImageView = itemView.findViewById(R.id.imvFileRecovered)
        val imvPlay: ImageView = itemView.findViewById(R.id.imvPlay)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkboxFileRecovered)
        val crvItem: CardView = itemView.findViewById(R.id.crvRecoveredFile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecoveredViewHolder {
        return RecoveredViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recovered_file, parent, false))
    }

    override fun getItemCount(): Int {
        return listFile.size
    }

    override fun onBindViewHolder(holder: RecoveredViewHolder, position: Int) {
        val item = listFile[position]

        Glide.with(holder.imvFile.context).load(Utils.convertUri(item)).into(holder.imvFile)
        holder.tvDate.text = Utils.getTime(item)

        // Adding calls countFileSelected and removing calls hideCheckBoxAll. onClick then runs in
        // both cases, after mSelected is already updated.
        holder.checkBox.setOnClickListener {
            if (item !in mSelected) {
                mSelected.add(item)
                countFileSelected.invoke()
            } else {
                mSelected.remove(item)
                hideCheckBoxAll.invoke()
            }
            if(mSelected.isEmpty()) {
                Log.d("checkFileSelected", "mSelected Empty")
            }
            onClick.invoke()
        }
        // Restored from mSelected on each bind, because a recycled holder keeps its old checked
        // state.
        holder.checkBox.isChecked = item in mSelected
        holder.crvItem.setOnClickListener {
            onClickItem(listFile[position])
        }

        // Since mode is fixed per adapter, every row gets the same play icon treatment. Other
        // modes leave the icon as the layout defines it.
        if(mode == Constants.GET_PHOTO_RECOVERED) {
            holder.imvPlay.isVisible = false
        }
    }
}
