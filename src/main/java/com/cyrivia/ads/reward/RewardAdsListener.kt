/*
 * Results of RewardAdsManager.showAds: the ad closed, or none could be shown.
 */
package com.cyrivia.ads.reward

interface RewardAdsListener {
    fun onRewardDismissed()
    fun onLoadFailOrShowFail()
}
