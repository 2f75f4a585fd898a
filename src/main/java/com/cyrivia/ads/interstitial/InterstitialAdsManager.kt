/*
 * Keeps one interstitial ad between calls. showAds shows the held ad. With none held, it lets the
 * caller go on at once and starts a load, and that load's callback fills the slot for the next
 * showAds. A shown ad is taken out of the slot before it shows, and a new load starts only after
 * it closes, so each loaded ad is shown at most once.
 */
package com.cyrivia.ads.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingClientSetup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Holds at most one loaded interstitial and shows it between screens. */
object InterstitialAdsManager {

    private const val TAG = "InterstitialAdsManager"

    /**
     * Null until a load succeeds, and null again from the moment its ad is handed to show.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Shows the loaded interstitial and tells [listener] onAdDismissed once it closes. With none
     * loaded (or for an upgraded user) tells it at once, and starts a load for a later call.
     */
    fun showAds(activity: Activity, listener: AdsListener) {
        if (BillingClientSetup.isUpgraded(activity)) {
            listener.onAdDismissed()
            return
        }
        val ad = interstitialAd
        if (ad == null) {
            listener.onAdDismissed()
            // The load uses the application context, so it does not hold this activity, which may
            // finish once it is told the ad was dismissed.
            loadAds(activity.applicationContext)
            return
        }
        // Cleared before show, so a second showAds while this ad is on screen finds no ad instead
        // of showing it twice.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onAdDismissed()
                loadAds(activity.applicationContext)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // No new load starts after a failed show; the next showAds that finds the slot
                // empty starts one.
                listener.onAdDismissed()
            }
        })
        ad.show(activity)
    }

    private fun loadAds(context: Context) {
        InterstitialAd.load(
            context,
            context.getString(R.string.file_recovery_inters_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                // A failed load leaves the slot empty, and only the next showAds with no ad tries
                // again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "interstitial failed: ${loadAdError.code} ${loadAdError.domain} ${loadAdError.message}")
                }
            })
    }
}
