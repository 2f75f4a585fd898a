/*
 * Shows a list of app languages, saves the one the user picks and then opens either the intro or
 * the main screen. onCreate builds the view, fills the list and wires the confirm button, while
 * onResume starts a chain of native ad requests. The first request tries slot A and falls back to
 * B on failure; a language tap then tries C with D as its fallback. The two flags isShowNativeA
 * and isShowNativeSecond tell the shared failure callback which stage failed. Language taps are
 * ignored until bgLoading is hidden by a load result, a final failure or an upgraded account.
 */
package com.cyrivia.filerecovery.settings.language

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.utils.NativeStatusListener
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.ads.utils.Utils
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.intro.IntroActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.databinding.ActivityLanguageBinding
import com.cyrivia.filerecovery.settings.language.adapter.Country
import com.cyrivia.filerecovery.settings.language.adapter.LanguageAdapter
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import java.util.Locale

class LanguageActivity : BaseActivity(), LanguageAdapter.OnItemLanguageListener, NativeStatusListener {

    private lateinit var binding: ActivityLanguageBinding
    /**
     * Index into mLanguages of the chosen row; -1 until a row is tapped, and the tick button is
     * only made visible in the same step that sets it.
     */
    var mPosCheck = -1
    private lateinit var mLanguages: ArrayList<Country>
    private lateinit var mItemLanguageAdapter: LanguageAdapter
    private lateinit var mySharePref: MySharePreference
    /**
     * True while the first-stage request (slot A) is the one pending, so onAdNativeLoadFail knows
     * to fall back to slot B.
     */
    private var isShowNativeA = true
    /**
     * True while the slot C request is pending, so a failure falls back to slot D.
     */
    private var isShowNativeSecond = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharePref = MySharePreference(this@LanguageActivity)
        initView()
        initData()

        handleEvents()
    }

    private fun initView() {
        blurViewLoading()
        // Only templates A and B are switched to the alternate layout; C and D keep whatever the
        // layout file declares.
        if (SettingValue.BTN_ADS_DEFAULT) {
            binding.myTemplateNativeA.setTemplateType(R.layout.gnt_medium_template_view_new_format_a)
            binding.myTemplateNativeB.setTemplateType(R.layout.gnt_medium_template_view_new_format_a)
        }
    }


    private fun blurViewLoading() {
        changeColorStatusBar()
        // Blurs the content of clsLanguage behind blurView with a small 1.5 radius.
        binding.blurView.setupWith(binding.clsLanguage)
            .setBlurRadius(1.5f)

    }

    private fun changeColorStatusBar() {
        // API 30 and later use setDecorFitsSystemWindows, while older versions need the layout
        // flags so content can draw under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen restarts the slot A request and resets
        // isShowNativeA.
        loadAdsNative()
    }

    private fun loadAdsNative() {
        // Upgraded users get no ads; hiding bgLoading here is what lets language taps go through.
        if (BillingClientSetup.isUpgraded(this)) {
            binding.viewAds.visibility = View.GONE
            binding.bgLoading.visibility = View.GONE
            binding.myTemplateNativeA.visibility = View.GONE
            binding.myTemplateNativeB.visibility = View.GONE
            binding.myTemplateNativeC.visibility = View.GONE
            binding.myTemplateNativeD.visibility = View.GONE
            return
        } else {
            isShowNativeA = true
            AdsManager.loadNativeAds(
                this,
                binding.myTemplateNativeA,
                R.string.file_recovery_native_language_a_id,
                false,
                this@LanguageActivity
            )
        }
    }

    private fun loadAdsNativeCD() {
        if (BillingClientSetup.isUpgraded(this)) {
            // Only the ad container is hidden here, since bgLoading was already hidden for
            // upgraded users in loadAdsNative.
            binding.viewAds.visibility = View.GONE
            return
        } else {
            // Switches the failure path to the second stage, so a slot C failure loads D rather
            // than B.
            isShowNativeA = false
            isShowNativeSecond = true
            binding.myTemplateNativeA.visibility = View.GONE
            binding.myTemplateNativeB.visibility = View.GONE
            binding.myTemplateNativeD.visibility = View.GONE
            binding.myTemplateNativeC.visibility = View.VISIBLE
            binding.viewAds.visibility = View.VISIBLE

            AdsManager.loadNativeAds(
                this,
                binding.myTemplateNativeC,
                R.string.file_recovery_native_language_c_id,
                false,
                this@LanguageActivity
            )
        }
    }

    override fun onItemLanguageClick(position: Int) {
        // Taps count only once bgLoading is gone, which means the first ad stage has finished or
        // been skipped. Each accepted tap reloads slot C.
        if (binding.bgLoading.visibility == View.GONE) {
            loadAdsNativeCD()
            binding.btnTickLanguage.visibility = View.VISIBLE
            mPosCheck = position
            // Rebinds every row so the previous and new selection are both redrawn.
            mItemLanguageAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        mLanguages = ArrayList()
        mLanguages.add(Country(R.drawable.ic_flag_english, getString(R.string.english), "en"))
        mLanguages.add(
            Country(
                R.drawable.ic_flag_portugal,
                getString(R.string.portugal), "pt"
            )
        )
        mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"))
        mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"))
        // This flag resolves through the app module's R, while the other entries use the imported
        // ads-library R.
        mLanguages.add(
            Country(
                com.cyrivia.filerecovery.R.drawable.ic_flag_vietnam,
                getString(R.string.vietnamese), "vi"
            )
        )
        mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.germany), "de"))
        mLanguages.add(Country(R.drawable.ic_flag_uae, getString(R.string.uae), "ar"))

        mLanguages.add(Country(R.drawable.ic_flag_france, getString(R.string.french), "fr"))
        mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), "it"))
        // Indonesian uses "in", the code that Locale reports for Indonesian on Android, so the
        // device-language match below can find it.
        mLanguages.add(Country(R.drawable.ic_flag_indonesia, getString(R.string.indonesia), "in"))

        // Move the device's language, if listed and not English, to the third position
        val deviceLanguage = Locale.getDefault().language
        val country = mLanguages.find { it.locale == deviceLanguage }
        if (country != null) {
            Log.d("113333", country.locale)
            if (country.locale != "en") {
                mLanguages.remove(country)
                // Example: with a German device, "de" is taken from index 5 and inserted at index
                // 2, giving en, pt, de, es, hi and so on.
                mLanguages.add(2, country)
            }
        }
        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, this)
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = mItemLanguageAdapter
    }

    private fun handleEvents() {
        binding.btnTickLanguage.setOnClickListener {
            // Both the locale code and the display name (via saveSettingLanguage) are stored
            // before Utils.setLanguageForApp applies them.
            SharePref.markLanguageSet(this)
            SharePref.setLanguageCode(mLanguages[mPosCheck].locale, this)
            saveSettingLanguage()
            Utils.setLanguageForApp(this)
            // A false or unset OPEN_FIRST_TIME flag routes to the intro; otherwise the main screen
            // opens.
            if(!mySharePref.getValueBoolean(Constants.OPEN_FIRST_TIME)) {
                startActivity(
                    Intent(
                        this@LanguageActivity.applicationContext,
                        IntroActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@LanguageActivity.applicationContext,
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    private fun saveSettingLanguage() {
        val sp = getSharedPreferences(Constants.SETTING_APP, MODE_PRIVATE)
        val editor = sp.edit()
        // This stores the display name. The locale code is saved separately through
        // SharePref.setLanguageCode.
        editor.putString(Constants.LANGUAGE_APP, mLanguages[mPosCheck].name)
        // apply writes to disk asynchronously, so the next activity may start before the write
        // finishes.
        editor.apply()
    }

    /**
     * Follows the same intro-or-main routing as the tick button, but also finishes this activity.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        Utils.setLanguageForApp(this)
        if (!mySharePref.getValueBoolean(Constants.OPEN_FIRST_TIME)) {
            startActivity(Intent(this@LanguageActivity.applicationContext, IntroActivity::class.java))
        } else {
            startActivity(Intent(this@LanguageActivity.applicationContext, MainActivity::class.java))
        }
        finish()
    }

    override fun onAdNativeLoadFail() {
        // Stage one failed on slot A: request slot B in its place and clear the flag so a further
        // failure skips this branch.
        if (isShowNativeA) {
            AdsManager.loadNativeAdsLanguage(
                this,
                binding.myTemplateNativeB,
                R.string.file_recovery_native_language_b_id,
                false,
                this@LanguageActivity
            )
            binding.myTemplateNativeB.visibility = View.VISIBLE
            binding.myTemplateNativeA.visibility = View.GONE
            isShowNativeA = false
        } else if (isShowNativeSecond) {
            AdsManager.loadNativeAdsLanguage(
                this,
                binding.myTemplateNativeD,
                R.string.file_recovery_native_language_d_id,
                false,
                this@LanguageActivity
            )
            binding.myTemplateNativeD.visibility = View.VISIBLE
            binding.myTemplateNativeC.visibility = View.GONE
            isShowNativeSecond = false
        } else {
            // No fallback is left, so the loading overlay is removed and taps are unlocked.
            binding.bgLoading.visibility = View.GONE
        }

    }

    override fun onAdNativeLoadFailSecond() {
        // When the first stage has already ended (isShowNativeSecond false), B is hidden and the
        // overlay cleared so taps work; otherwise only D is hidden.
        binding.viewAds.visibility = View.GONE
        if (!isShowNativeSecond) {
            binding.myTemplateNativeB.visibility = View.GONE
            binding.bgLoading.visibility = View.GONE
        } else {
            binding.myTemplateNativeD.visibility = View.GONE
        }
    }

    override fun onAdNativeLoadSuccess() {
        // Any successful load removes the overlay, which unlocks language selection in
        // onItemLanguageClick.
        binding.bgLoading.visibility = View.GONE
    }
}
