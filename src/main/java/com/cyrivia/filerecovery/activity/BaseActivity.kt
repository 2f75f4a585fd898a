package com.cyrivia.filerecovery.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.ads.interstitial.InterstitialAdsManager
import com.cyrivia.ads.utils.Utils

/**
 * Every screen extends this. It applies the language chosen in LanguageActivity to each screen it
 * creates, and routes interstitials through showAds.
 */
open class BaseActivity : AppCompatActivity(), AdsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.setLanguageForApp(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Shows an interstitial; once it is dismissed (at once when none is loaded) the intent is
     * started and then onAdDismissed runs, where a screen may finish itself.
     */
    fun showAds(intent: Intent) {
        InterstitialAdsManager.showAds(this, object : AdsListener {
            override fun onAdDismissed() {
                startActivity(intent)
                this@BaseActivity.onAdDismissed()
            }

            override fun onWaitAds() {
                this@BaseActivity.onWaitAds()
            }
        })
    }

    override fun onAdDismissed() {
    }

    override fun onWaitAds() {
    }
}
