/*
 * Supplies ViewPager2 with one fragment per slide, but position 1 always gets a full-screen native
 * ad page in place of a slide.
 */
package com.cyrivia.filerecovery.activity.intro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyrivia.filerecovery.activity.intro.fragment.FullNativeFragment
import com.cyrivia.filerecovery.activity.intro.fragment.IntroSlideFragment
import com.cyrivia.filerecovery.activity.intro.model.IntroSlide

class IntroSlidePagerAdapter(
    activity: FragmentActivity, private val slides: List<IntroSlide>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = slides.size
    override fun createFragment(position: Int): Fragment {
        // The second page shows a full-screen native ad instead of a slide
        return if (position == 1) {
            FullNativeFragment()
        } else {
            // Position 1 still counts toward slides.size, so this adapter never shows the slide at
            // index 1. For example, four slides give pages for slide 0, the ad, slide 2 and slide
            // 3.
            IntroSlideFragment.newInstance(slides[position])
        }
    }
}
