/*
 * A pager page that loads a full-screen native ad into its template view and, as
 * NativeStatusListener, reacts to the result of the load. The hosting activity must implement
 * ViewPagerNavigator, which onAttach checks, so that a failed load can advance the pager.
 * isCurrentPage is set true on resume and false on pause, so a failure reported while the page is
 * off screen does not move the pager.
 */
package com.cyrivia.filerecovery.activity.intro.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.utils.NativeStatusListener
import com.cyrivia.filerecovery.databinding.FragmentFullNativeBinding

class FullNativeFragment : Fragment(), NativeStatusListener {
    private lateinit var binding: FragmentFullNativeBinding
    private var navigator: ViewPagerNavigator? = null
    private var isCurrentPage = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here fails at once when an activity that cannot advance the pager hosts this
        // fragment, rather than failing later when an ad callback arrives.
        if (context is ViewPagerNavigator) {
            navigator = context
        } else {
            throw RuntimeException("$context must implement ViewPagerNavigator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests a load on every resume, so coming back to this page asks for the ad again.
        loadAdsNativeFull()
        isCurrentPage = true
    }

    override fun onPause() {
        super.onPause()
        isCurrentPage = false
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means a failure callback arriving after detach does nothing
        // through the safe call in onAdNativeLoadFail.
        navigator = null
    }

    private fun loadAdsNativeFull() {
        AdsManager.loadFullNativeAds(
            requireContext(),
            binding.layoutFullNative.myTemplate,
            R.string.file_recovery_full_native_intro_id,
            AdsManager.isShowNativeAds,
            this
        )
    }

    // Skip past the ad page when the ad fails to load while it is visible
    override fun onAdNativeLoadFail() {
        if (isCurrentPage) {
            navigator?.nextPage()
        }
    }

    override fun onAdNativeLoadFailSecond() {}

    override fun onAdNativeLoadSuccess() {}

    interface ViewPagerNavigator {
        fun nextPage()
    }
}
