/*
 * Entry screen. It resets per-launch flags and marks a second session once main has been opened.
 * After the consent flow it fetches Remote Config, applies its flags and shows the update-version
 * dialog. Then it either navigates directly or hands over to the app-open ad manager.
 * goToNextScreen picks the language screen on first run and the main screen after that, records
 * SPLASH_OPENED and finishes the task. The order is fixed: consent, config fetch, remote values,
 * update dialog, then ad or navigation.
 */
package com.cyrivia.filerecovery.activity.splash

import android.content.Intent
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.extensions.showUpdateVersionDialog
import com.cyrivia.ads.interstitial.AdsListener
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.databinding.ActivitySplashScreenBinding
import com.cyrivia.filerecovery.settings.language.LanguageActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue

class SplashScreenActivity : BaseActivity(), AdsListener {

    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var mySharePref: MySharePreference
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Stays true until loadRemoteConfig reads option_2_logic_ads_splash.
     */
    private var isOption2 = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        mySharePref = MySharePreference(this)
        setContentView(binding.root)


        initialData()

        checkSession()

        loadAds()
    }

    private fun checkSession() {
        // Once OPENED_MAIN is true, SESSION2 is set on every later launch; nothing here clears it.
        val isOpenedMain = mySharePref.getValueBoolean(Constants.OPENED_MAIN)
        if (isOpenedMain) {
            mySharePref.setValueBoolean(Constants.SESSION2, true)
        }
    }

    /**
     * Clears the SettingValue flags and the COUNT_MAIN_RETURN counter, so each splash start begins
     * from these values.
     */
    private fun initialData() {
        SettingValue.OPEN_PHOTO_SECOND = false
        SettingValue.OPEN_VIDEO_SECOND = false
        SettingValue.OPEN_AUDIO_SECOND = false

        SettingValue.IS_SHOW_BLACK_FRIDAY = false

        // reset value
        mySharePref.setValueInt("COUNT_MAIN_RETURN", 0)
    }

    private fun loadAds() {
        // All config work, and therefore all navigation, waits until the consent flow calls this
        // block.
        AdsManager.requestConsentForm(this, application) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // Fetches within 10 seconds of the last successful one are answered from the cached
            // values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10) // set time get remote config
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // Keys that have never been fetched read their values from the remote_config_defaults
            // XML.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val fetchAndActivateTask = mFirebaseRemoteConfig.fetchAndActivate()
            // Runs on success or failure. On failure, the previously activated values or the
            // remote_config_defaults values are read. The listener is not tied to this activity,
            // so it still runs when the splash is sent to the background during the fetch; a
            // splash the user has backed out of goes no further.
            fetchAndActivateTask.addOnCompleteListener {
                if (isFinishing) return@addOnCompleteListener
                AdsManager.loadAdsRemoteConfig()
                loadRemoteConfig()
                // showOpenAds runs only from the dialog's callback, so navigation waits until that
                // callback fires.
                showUpdateVersionDialog(35) {
                    showOpenAds()
                }
            }
        }
    }

    private fun loadRemoteConfig() {
        isOption2 = mFirebaseRemoteConfig.getBoolean("option_2_logic_ads_splash")
        SettingValue.ON_BTN_RESCAN = mFirebaseRemoteConfig.getBoolean("on_btn_rescan")
        SettingValue.BTN_ADS_DEFAULT =
            mFirebaseRemoteConfig.getBoolean("btn_ads_default")
    }

    /**
     * Upgraded users, or a missing app-open manager, go straight on. Otherwise the manager is
     * marked as showing the splash and given this context, and navigation waits for its listener.
     */
    fun showOpenAds() {
        val isUpgraded = BillingClientSetup.isUpgraded(this)

        if (isUpgraded) {
            goToNextScreen()
            return
        } else {
            if (AdsManager.isAppOpenManagerInitialized()) {
                AdsManager.getAppOpenManager().isOpenSplash = true
                AdsManager.getAppOpenManager().setContext(this)
                AdsManager.getAppOpenManager().setOpenAdsListener { goToNextScreen() }
            } else {
                goToNextScreen()
            }
        }
    }

    /**
     * The AdsListener dismissal callback navigates in the same way as the app-open listener.
     */
    override fun onAdDismissed() {
        goToNextScreen()
    }

    override fun onWaitAds() {
    }

    /**
     * Unless OPEN_FIRST_TIME is true the language screen opens. SPLASH_OPENED is then recorded and
     * finishAffinity closes the splash.
     */
    private fun goToNextScreen() {
        // check open first screen or main screen
        if (!mySharePref.getValueBoolean(Constants.OPEN_FIRST_TIME)) {
            openLanguage()
        } else {
            openMainActivity()
        }
        mySharePref.setValueBoolean(Constants.SPLASH_OPENED, true)
        finishAffinity()
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the existing task, so no earlier screen stays under the
        // main screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun openLanguage() {
        val intent = Intent(this, LanguageActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    /**
     * Clears isOpenSplash so the app-open manager no longer treats the splash as showing once it
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (AdsManager.isAppOpenManagerInitialized()) {
            AdsManager.getAppOpenManager().isOpenSplash = false
        }
    }
}
