/*
 * A single intro page that receives its IntroSlide through the fragment's arguments bundle rather
 * than a constructor, so the slide survives when the system recreates the fragment. Create it with
 * newInstance; onCreate reads the slide back, and onViewCreated fills the title, description and
 * icon from it.
 */
package com.cyrivia.filerecovery.activity.intro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyrivia.filerecovery.activity.intro.model.IntroSlide
import com.cyrivia.filerecovery.databinding.FragmentIntroSlideBinding

class IntroSlideFragment : Fragment() {
    private lateinit var binding: FragmentIntroSlideBinding
    private var introSlide: IntroSlide? = null

    companion object {
        private const val ARG_INTRO_SLIDE = "arg_intro_slide"
        /**
         * The only path that puts a slide into the arguments, which is what lets a recreated
         * fragment rebuild its page without constructor parameters.
         */
        fun newInstance(introSlide: IntroSlide): IntroSlideFragment {
            val fragment = IntroSlideFragment()
            val bundle = Bundle().apply {
                putParcelable(ARG_INTRO_SLIDE, introSlide)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was built without newInstance, introSlide stays null and onViewCreated
        // leaves the views as the layout defines them.
        introSlide = arguments?.getParcelable(ARG_INTRO_SLIDE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroSlideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        introSlide?.let { slide ->
            binding.tvTitle.text = slide.title
            binding.tvDescription.text = slide.description
            binding.imvSlideIcon.setImageResource(slide.image)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a new layout pass each time the page returns to the foreground.
        binding.root.requestLayout()
    }
}
