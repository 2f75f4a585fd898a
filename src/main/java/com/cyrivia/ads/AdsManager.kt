package com.cyrivia.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.nativead.TemplateView
import com.cyrivia.ads.open.AppOpenManager
import com.cyrivia.ads.utils.NativeStatusListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's entry to its ads: consent and Mobile Ads start, the remote config flags, the process's
 * [AppOpenManager], native ads in [TemplateView]s and collapsible banners. Every load whose ad can't
 * be shown hides its view, so the screen goes on without it.
 */
object AdsManager {

    private const val TAG = "AdsManager"

    // Read and set by AppOpenManager.
    var currentAdClickEventCount = 0
    var maxAdClickEventCountForOneSessionPerUser = 5
        private set
    var adsType = 0
    var lastTimeShowAds = 0L
    @set:JvmName("setIsReadyShowOpenAds")
    var isReadyShowOpenAds = true

    var isShowNativeAds = true
        private set
    private var isShowNativeHomeAds = true

    private lateinit var appOpenManager: AppOpenManager

    // Set when every activity of the app has stopped; the next resume is a return from the background.
    private var isFromBackground = false

    /**
     * No consent server is reachable, so no form is shown: starts Mobile Ads, creates the process's
     * AppOpenManager once, and runs [onDone].
     */
    fun requestConsentForm(activity: Activity, application: Application, onDone: () -> Unit) {
        MobileAds.initialize(activity)
        if (!isAppOpenManagerInitialized()) {
            appOpenManager = AppOpenManager(application)
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    isFromBackground = true
                }
            })
        }
        onDone()
    }

    fun isAppOpenManagerInitialized() = ::appOpenManager.isInitialized

    fun getAppOpenManager() = appOpenManager

    fun getIsShowNativeHomeAds() = isShowNativeHomeAds

    /**
     * Reads the ad flags from remote config and starts the splash's app-open load. Its result comes
     * on the main looper, after the splash has set its open-ads listener in the same step.
     */
    fun loadAdsRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        isShowNativeAds = remoteConfig.getBoolean("is_show_native_ads")
        isShowNativeHomeAds = remoteConfig.getBoolean("is_show_native_home_ads")
        maxAdClickEventCountForOneSessionPerUser =
            remoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user").toInt()
        if (isAppOpenManagerInitialized()) {
            appOpenManager.fetchAdSplash()
        }
    }

    /**
     * Called by AppOpenManager on every activity resume; acts only on a return from the background,
     * while no splash is waiting: shows the app-open ad if one is loaded (else loads one). The
     * splash's listener is replaced first, so it never runs again.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        if (!isFromBackground) return
        isFromBackground = false
        if (!isReadyShowOpenAds || appOpenManager.isOpenSplash || BillingClientSetup.isUpgraded(activity)) return
        appOpenManager.setOpenAdsListener { }
        appOpenManager.showAdIfAvailable()
    }

    fun loadNativeAds(
        context: Context,
        templateView: TemplateView,
        adUnitResId: Int,
        isShow: Boolean = true,
        listener: NativeStatusListener? = null
    ) {
        loadNative(context, templateView, adUnitResId, isShow, listener) { listener?.onAdNativeLoadFail() }
    }

    fun loadNativeAdsLanguage(
        context: Context,
        templateView: TemplateView,
        adUnitResId: Int,
        isShow: Boolean,
        listener: NativeStatusListener
    ) {
        loadNative(context, templateView, adUnitResId, isShow, listener) { listener.onAdNativeLoadFailSecond() }
    }

    fun loadFullNativeAds(
        context: Context,
        templateView: TemplateView,
        adUnitResId: Int,
        isShow: Boolean,
        listener: NativeStatusListener
    ) {
        loadNative(context, templateView, adUnitResId, isShow, listener) { listener.onAdNativeLoadFail() }
    }

    /**
     * When no ad can be shown (flag off, upgraded user, or the load failed) the template is hidden and
     * [onFail] runs, always on the main looper after this call returns, like a load's result.
     */
    private fun loadNative(
        context: Context,
        templateView: TemplateView,
        adUnitResId: Int,
        isShow: Boolean,
        listener: NativeStatusListener?,
        onFail: () -> Unit
    ) {
        val noAd = {
            templateView.visibility = View.GONE
            onFail()
        }
        if (!isShow || BillingClientSetup.isUpgraded(context)) {
            Handler(Looper.getMainLooper()).post(noAd)
            return
        }
        AdLoader.Builder(context, context.getString(adUnitResId))
            .forNativeAd { nativeAd ->
                templateView.setNativeAd(nativeAd)
                templateView.visibility = View.VISIBLE
                listener?.onAdNativeLoadSuccess()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "native failed: ${loadAdError.code} ${loadAdError.domain} ${loadAdError.message}")
                    noAd()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads a banner into [container]; a failed load (or an upgraded user) hides the container.
     * [isTop] and [isReOpen] are the screen's choices for a collapsible request; the stand-in's
     * AdRequest carries no collapsible extras, so they don't shape the request here. [listener] hears
     * the banner expand (opened) and collapse (closed).
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadCollapseBannerAds(
        activity: Activity,
        container: FrameLayout,
        adUnitId: String,
        isTop: Boolean = false,
        isReOpen: Boolean = false,
        listener: OnAdClosedListener? = null
    ) {
        if (BillingClientSetup.isUpgraded(activity)) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.setAdUnitId(adUnitId)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "banner failed: ${loadAdError.code} ${loadAdError.domain} ${loadAdError.message}")
                container.visibility = View.GONE
            }

            override fun onAdOpened() {
                listener?.onAdOpened()
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }
        })
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    interface OnAdClosedListener {
        fun onAdClosed()
        fun onAdOpened()
    }
}
