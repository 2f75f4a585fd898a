/*
 * Shows a star-rating panel that plays a one-time sweep of the stars when created, then reacts to
 * the user's rating by swapping an emoji and message text. The host context must implement
 * EventListener, which is checked in onAttach; the buttons report the chosen star count and ask
 * the host to hide the fragment. The isStartAnimation flag, set while the sweep runs, stops
 * layoutRateUs and setEmoji from changing the layout for ratings the animation produces.
 */
package com.cyrivia.filerecovery.settings.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.databinding.FragmentRateUsBinding

class RateUsFragment : Fragment() {

    /**
     * Last whole-star value from the rating bar, sent by the rate button; stays 0 if the user
     * never picks a star.
     */
    private var starRate: Int = 0
    private lateinit var binding: FragmentRateUsBinding
    /**
     * True from animation start to end; while set, layoutRateUs and setEmoji do nothing.
     */
    private var isStartAnimation: Boolean = false
    private var eventListener: EventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host without EventListener fail at attach time rather than at the
        // first click.
        if (context is EventListener) {
            eventListener = context
        } else {
            throw ClassCastException("$context must implement EventListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRateUsBinding.inflate(inflater, container, false)
        // Must run after inflate, because the animator targets binding.rbRateUs.
        animation()
        handleEvent()
        return binding.root
    }


    private fun handleEvent() {
        // Consume clicks on the dialog body so they don't reach the dismissing background
        binding.rlRateUs.setOnClickListener {}
        // Tapping the background hides the fragment without sending a rating.
        binding.cslRateUs.setOnClickListener {
            eventListener?.goneFragment()
        }
        binding.crvRate.setOnClickListener {
            // Reports starRate before hiding, so a user who picked no star sends 0.
            eventListener?.sendStarRate(starRate)
            eventListener?.goneFragment()
        }
        binding.rbRateUs.setOnRatingBarChangeListener { _, rating, _ ->
            starRate = rating.toInt()
            // Only exact whole values 0 to 5 match a branch; a fractional rating such as 3.5 sets
            // starRate to 3 but leaves the layout as it was.
            if (rating == 0F) {
                // This branch is not gated by isStartAnimation, so the reset to 0 at the end of
                // the sweep restores the prompt layout.
                setEmoji(R.drawable.note)
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvTitleMessage.visibility = View.GONE
                binding.tvContentMessage.visibility = View.GONE
                binding.tvButtonRate.setTextColor(resources.getColor(R.color.white_transparent_50))
            } else if (rating == 1F) {
                layoutRateUs()
                setEmoji(R.drawable.emoji_cry)
                binding.tvTitleMessage.text = getString(R.string.txt_oh_no)
                binding.tvContentMessage.text = getString(R.string.txt_content_one_to_four_star)
            } else if (rating == 2F) {
                layoutRateUs()
                setEmoji(R.drawable.heartbroken)
                binding.tvTitleMessage.text = getString(R.string.txt_what_a_pity)
                binding.tvContentMessage.text = getString(R.string.txt_content_one_to_four_star)
            } else if (rating == 3F) {
                layoutRateUs()
                setEmoji(R.drawable.scared)
                binding.tvTitleMessage.text = getString(R.string.txt_thank_trust)
                binding.tvContentMessage.text = getString(R.string.txt_content_one_to_four_star)
            } else if (rating == 4F) {
                layoutRateUs()
                setEmoji(R.drawable.smile)
                binding.tvTitleMessage.text = getString(R.string.txt_thank_trust)
                binding.tvContentMessage.text = getString(R.string.txt_content_one_to_four_star)
            } else if (rating == 5F) {
                layoutRateUs()
                setEmoji(R.drawable.face)
                binding.tvTitleMessage.text = getString(R.string.txt_thank_trust)
                binding.tvContentMessage.text = getString(R.string.txt_content_five_star)
            }

        }
    }

    // Sweeps the stars from 1 to 5 once as a hint, then resets the rating
    private fun animation() {
        val anim =
            ObjectAnimator.ofFloat(binding.rbRateUs, "rating", 1f, 5f).apply {
                duration = 1500
            }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isStartAnimation = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Setting 0 fires the listener, which also resets starRate to 0 and shows the
                // prompt message again.
                binding.rbRateUs.rating = 0f
                isStartAnimation = false

            }


            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        anim.start()
    }

    private fun layoutRateUs() {
        if (!isStartAnimation) {
            binding.tvMessage.visibility = View.GONE
            binding.tvTitleMessage.visibility = View.VISIBLE
            binding.tvContentMessage.visibility = View.VISIBLE
            binding.tvButtonRate.setTextColor(resources.getColor(R.color.white))
        }
    }

    private fun setEmoji(emoji: Int) {
        if (!isStartAnimation) {
            binding.imvEmoji.setImageResource(emoji)
        }
    }

    /**
     * Callbacks the host context supplies: hiding this fragment and receiving the chosen star
     * count.
     */
    interface EventListener {
        fun goneFragment()
        fun sendStarRate(starRate: Int)
    }

}
