/*
 * Loads a rewarded ad on demand and shows it as soon as it arrives. No ad is kept between calls,
 * so each showAds makes a fresh request. A failed load and a failed show both end in
 * onLoadFailOrShowFail, so a caller cannot tell them apart. The reward itself goes to the separate
 * OnUserEarnedRewardListener.
 */
package com.cyrivia.ads.reward

import android.app.Activity
import android.util.Log
import com.cyrivia.ads.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardAdsManager {

    private const val TAG = "RewardAdsManager"

    /**
     * Loads a rewarded ad and shows it: [onUserEarnedRewardListener] hears the reward, [listener] the
     * close (onRewardDismissed) or a failed load or show (onLoadFailOrShowFail).
     */
    fun showAds(
        activity: Activity,
        listener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        RewardedAd.load(
            activity,
            activity.getString(R.string.file_recovery_reward_ads_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // The full-screen callback is set before show, so both the close and a failed show
                // reach the listener.
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onRewardDismissed()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            listener.onLoadFailOrShowFail()
                        }
                    })
                    // The reward and the close arrive through different listeners; a user who
                    // closes without earning is heard only through onRewardDismissed.
                    ad.show(activity, onUserEarnedRewardListener)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "rewarded failed: ${loadAdError.code} ${loadAdError.domain} ${loadAdError.message}")
                    // The caller gets the same callback as for a failed show.
                    listener.onLoadFailOrShowFail()
                }
            })
    }
}
