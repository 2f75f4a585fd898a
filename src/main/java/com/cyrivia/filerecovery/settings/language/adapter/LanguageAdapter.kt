/*
 * Shows a list of Country entries in a RecyclerView, one inflated row per entry with flag image,
 * name and radio button. On every bind, the checked row is read from the hosting
 * LanguageActivity's mPosCheck. A tap only reports the row position through
 * OnItemLanguageListener. The adapter never changes the selection itself, so whoever handles the
 * click must update mPosCheck and trigger a rebind for the new check to show.
 */
package com.cyrivia.filerecovery.settings.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltavia.healthytracker.extension.setLangRadioColor
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.settings.language.LanguageActivity

class LanguageAdapter(
    var context: Context,
    var countries: ArrayList<Country>,
    var onItemLanguageListener: OnItemLanguageListener
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    /**
     * Tints handed to setLangRadioColor, one for the row matching mPosCheck and one for every
     * other row.
     */
    private val colorChecked: Int = Color.parseColor("#006BF2")
    private val colorUnChecked: Int = Color.parseColor("#CCCCCC")
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.layout_item_language, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemview = holder.itemView
        val country = countries[position]
        val image = itemview.findViewById<ImageView>(R.id.imgIconFlag)
        val name = itemview.findViewById<TextView>(R.id.txtNameCountry)
        val radioButton = itemview.findViewById<RadioButton>(R.id.rbCheck)
        image.setImageResource(country.icon)
        name.text = country.name
        // Requires context to be the LanguageActivity, since the checked row is decided by
        // comparing its mPosCheck with this position; e.g. mPosCheck 2 checks only the third row.
        itemview.isSelected = (context as LanguageActivity).mPosCheck == position
        radioButton.isChecked = (context as LanguageActivity).mPosCheck == position
        radioButton.setLangRadioColor(
            (context as LanguageActivity).mPosCheck == position,
            colorChecked,
            colorUnChecked
        )

        if (context is LanguageActivity) {
            radioButton.isChecked = (context as LanguageActivity).mPosCheck == position
        }

        // The position is captured at bind time, so the listener receives the index into countries
        // as it was when this row was last bound.
        itemview.setOnClickListener {
            onItemLanguageListener.onItemLanguageClick(position)
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
