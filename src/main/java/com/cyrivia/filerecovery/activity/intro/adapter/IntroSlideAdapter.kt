/*
 * Binds a list of IntroSlide values into RecyclerView rows. onCreateViewHolder inflates one
 * slide_item_container view for each holder. onBindViewHolder hands the slide at the given
 * position to the holder's bind, which copies the title, description and image resource into the
 * cached views.
 */
package com.cyrivia.filerecovery.activity.intro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.intro.model.IntroSlide

class IntroSlideAdapter(private val introSlides: List<IntroSlide>) :
    RecyclerView.Adapter<IntroSlideAdapter.IntroSlideViewHolder>() {
    /**
     * Looks up its three views once, when it is built, so rebinding a recycled holder only sets
     * text and an image.
     */
    inner class IntroSlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        private val imvIntro: ImageView = view.findViewById(R.id.imvSlideIcon)

        fun bind(introSlide: IntroSlide) {
            tvTitle.text = introSlide.title
            tvDescription.text = introSlide.description
            imvIntro.setImageResource(introSlide.image)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself, while parent
     * still supplies the layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IntroSlideViewHolder = IntroSlideViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.slide_item_container, parent, false
        )
    )

    override fun getItemCount(): Int = introSlides.size

    override fun onBindViewHolder(
        holder: IntroSlideViewHolder,
        position: Int
    ) {
        holder.bind(introSlides[position])
    }
}
