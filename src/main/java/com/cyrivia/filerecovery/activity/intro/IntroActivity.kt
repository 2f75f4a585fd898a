package com.cyrivia.filerecovery.activity.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.intro.adapter.IntroSlidePagerAdapter
import com.cyrivia.filerecovery.activity.intro.fragment.FullNativeFragment
import com.cyrivia.filerecovery.activity.intro.model.IntroSlide
import com.cyrivia.filerecovery.activity.welcome.WelcomeActivity
import com.cyrivia.filerecovery.databinding.ActivityIntroBinding

class IntroActivity : BaseActivity(), FullNativeFragment.ViewPagerNavigator {
    private lateinit var binding: ActivityIntroBinding
    private lateinit var introSlides: List<IntroSlide>
    private lateinit var introSlidePagerAdapter: IntroSlidePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialData()
        initialView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
        loadAdsNative()
    }

    private fun loadAdsNative() {
        if (!BillingClientSetup.isUpgraded(this)) {
           AdsManager.loadNativeAds(
                this,
                binding.myTemplateIntro,
                com.cyrivia.ads.R.string.file_recovery_native_intro_id,
                AdsManager.isShowNativeAds
            )
        } else {
            binding.myTemplateIntro.visibility = View.GONE
        }
    }

    private fun initialData() {
        introSlides = createIntroSlideList()
    }

    private fun initialView() {
        introSlidePagerAdapter = IntroSlidePagerAdapter(this, introSlides)
        binding.introSliderViewPage.adapter = introSlidePagerAdapter
        setupIndicator()
        setupCurrentIndicator(0)
    }

    private fun handleEvents() {
        binding.introSliderViewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setupCurrentIndicator(position)
                when (position) {
                    !in 1..3 -> {
                        // Show: Layout template + Control
                        binding.templateIntro.visibility = View.VISIBLE
                        binding.btnNext.visibility = View.VISIBLE
                        binding.indicatorContainer.visibility = View.VISIBLE
                        binding.bgIntro.setBackgroundResource(R.color.bg_intro)
                    }

                    1 -> {
                        // Hide All (Layout template, Control)
                        binding.templateIntro.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                        binding.indicatorContainer.visibility = View.GONE
                        // change BgIntro color
                        binding.bgIntro.setBackgroundResource(R.color.white)
                    }

                    2 -> {
                        //Hide: Layout template, Show: Control
                        binding.templateIntro.visibility = View.GONE
                        binding.btnNext.visibility = View.VISIBLE
                        binding.btnNext.text = getText(R.string.txt_next)
                        binding.indicatorContainer.visibility = View.VISIBLE
                        binding.bgIntro.setBackgroundResource(R.color.bg_intro)
                    }

                    else -> {
                        // Last page: show layout template, button becomes "start"
                        binding.btnNext.text = getText(R.string.txt_start)
                        binding.templateIntro.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.btnNext.setOnClickListener {
            if (binding.introSliderViewPage.currentItem + 1 < introSlidePagerAdapter.itemCount) {
                binding.introSliderViewPage.currentItem += 1
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java))
            }
        }
    }

    private fun createIntroSlideList(): List<IntroSlide> {
        return mutableListOf(
            IntroSlide(
                getString(R.string.txt_recovery),
                getString(R.string.txt_description_intro_1),
                R.drawable.intro1
            ),
            IntroSlide(
                getString(R.string.txt_recovery),
                getString(R.string.txt_description_intro_1),
                R.drawable.intro1
            ),
            IntroSlide(
                getString(R.string.txt_title_intro_2),
                getString(R.string.txt_description_intro_2),
                R.drawable.intro2
            ),
            IntroSlide(
                getString(R.string.txt_title_intro_3),
                getString(R.string.txt_description_intro_3),
                R.drawable.intro3
            ),
        )
    }

    private fun setupIndicator() {
        val indicators = arrayOfNulls<ImageView>(introSlidePagerAdapter.itemCount)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.indicator_active
                )
            )
            indicators[i]?.layoutParams = layoutParams

            binding.indicatorContainer.addView(indicators[i])
        }
    }

    private fun setupCurrentIndicator(index: Int) {
        val childCount = binding.indicatorContainer.childCount
        for (i in 0 until childCount) {
            val imageView = binding.indicatorContainer[i] as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.indicator_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.indicator_inactive
                    )
                )
            }
        }
    }

    override fun nextPage() {
        if (binding.introSliderViewPage.currentItem + 1 < 3) {
            binding.introSliderViewPage.currentItem += 1
        }
    }
}
