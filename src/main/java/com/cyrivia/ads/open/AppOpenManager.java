/*
 * Loads Google Mobile Ads app open ads, keeps at most one loaded ad in appOpenAd, and shows it on
 * the activity that was last started or resumed. The constructor registers the instance for
 * activity callbacks, which keep currentActivity up to date. There are two load paths. fetchAd
 * uses one ad unit ID. fetchAdSplash tries a first splash ID and then one fallback ID. When a load
 * ends, a non-null mContext means a caller is waiting, and isOpenSplash decides which path shows
 * the ad. Each show ends with OpenAdsListener.dismissAds. AdsManager receives the click count,
 * last-show time and readiness flag.
 */
package com.cyrivia.ads.open;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyrivia.ads.AdsManager;
import com.cyrivia.ads.R;
import com.cyrivia.ads.utils.Utils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The single cached ad. Each successful load overwrites it, and it is set back to null when a
     * shown ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Each load replaces this with a new callback, including the splash fallback load, so it only
     * refers to the most recent request.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    /**
     * Updated on start and resume and nulled when that same activity is destroyed, so it can be
     * null between activities.
     */
    private Activity currentActivity;
    /**
     * Becomes true only in onAdShowedFullScreenContent and false only in
     * onAdDismissedFullScreenContent. It blocks a second show while one is on screen.
     */
    public boolean isShowingAd = false;
    /**
     * Set when fetchAd's load fails or when both splash IDs fail, and cleared when an ad is shown.
     */
    public boolean loadFailed = false;
    /**
     * Set from outside this class. When false, only fetchAd's callback auto-shows; when true, only
     * the splash callback does. The other path just caches the ad.
     */
    public boolean isOpenSplash = false;
    /**
     * Only whether this is null is ever read; the Context itself is never used here.
     */
    private Context mContext;

    /**
     * Registers this instance as an activity callback and a process lifecycle observer. Each
     * instance created adds another registration.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Passing a non-null value before a fetch makes the next load completion show the ad or notify
     * the listener.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        // Delegates to the interface's default method, so nothing extra happens before resume.
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    /**
     * Returns at once when an ad is already held, so a cached ad is never replaced. Any exception
     * thrown while building or starting the load is printed and swallowed.
     */
    public void fetchAd() {
        try {

            if (isAdAvailable()) {
                return;
            }

            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    Log.d("88888888888", "onAdLoaded: " + ad.getAdUnitId());
                    appOpenAd = ad;

                    // A non-null mContext marks a caller still waiting for this load. Clearing it
                    // before showing makes the auto-show fire once; later loads only cache the ad.
                    if (mContext != null) {

                        // With isOpenSplash true, the ad stays cached and mContext stays non-null,
                        // so a later splash show can use it.
                        if (!isOpenSplash) {
                            mContext = null;
                            showAdIfAvailable();
                        }

                    }

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    Log.d("88888888888", "onAdLoaded" + e.getMessage());
                    loadFailed = true;

                    // Releases a waiting caller on failure. If no listener is set, mContext stays
                    // non-null and nobody is notified.
                    if (mContext != null) {

                        if (mOpenAdsListener != null) {
                            mContext = null;
                            mOpenAdsListener.dismissAds();
                        }
                    }

                }
            };

            AdRequest adRequest = getAdRequest();

            // Requests a portrait ad using the ad unit ID from the string resources.
            AppOpenAd.load(myApplication, myApplication.getResources().getString(R.string.file_recovery_ads_open_id), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Load app open ad for SplashScreen */
    public void fetchAdSplash() {
        try {
            if (isAdAvailable()) {
                return;
            }

            // Start with first splash ad ID
            String adUnitId = myApplication.getResources().getString(R.string.file_recovery_ads_open_splash_id_1);
            loadAdSplashWithId(adUnitId, /* isFirstAttempt */ true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * adUnitId and isFirstAttempt are captured by the callback. Trace: splash_id_1 fails, the
     * callback calls this again with splash_id and false, and a second failure sets loadFailed.
     */
    private void loadAdSplashWithId(String adUnitId, boolean isFirstAttempt) {

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                Log.d("88888888888", "onAdLoadedSplash: " + adUnitId);
                appOpenAd = ad;

                // The splash counterpart of fetchAd's check: it auto-shows only when a caller
                // waits and isOpenSplash is true.
                if (mContext != null) {

                    if (isOpenSplash) {
                        mContext = null;
                        showAdSplashIfAvailable();
                    }

                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                super.onAdFailedToLoad(e);
                Log.d("88888888888", "onAdFailedToLoadSplash: " + adUnitId + " - " + e.getMessage());

                // At most two requests per fetchAdSplash: the first ID, then one fallback call
                // with isFirstAttempt false, which cannot retry again. loadFailed is set only after
                // both fail.
                if (isFirstAttempt) {
                    // First splash ad failed, try second splash ad ID
                    String nextAdUnitId = myApplication.getResources().getString(R.string.file_recovery_ads_open_splash_id);
                    loadAdSplashWithId(nextAdUnitId, /* isFirstAttempt */ false);
                } else {
                    // Both splash ad IDs failed
                    loadFailed = true;

                    if (mContext != null) {

                        if (mOpenAdsListener != null) {
                            mContext = null;
                            mOpenAdsListener.dismissAds();
                        }
                    }
                }
            }
        };

        // The same plain request is used for both splash IDs.
        AdRequest adRequest = getAdRequest();
        AppOpenAd.load(myApplication, adUnitId, adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Shows only when no ad is on screen, an ad is cached and the session click count is below the
     * maximum. For example, a count of 3 with a maximum of 3 falls through to the else branch.
     */
    public void showAdSplashIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable() && (AdsManager.INSTANCE.getCurrentAdClickEventCount() < AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser())) {
            // Every show call attaches a new callback, replacing any earlier one on the same ad
            // object.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;

                    // Records the show time in whole seconds since the epoch. For example,
                    // 1,700,000,123,456 ms becomes 1,700,000,123.
                    AdsManager.INSTANCE.setAdsType(0);
                    AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);

                    // The ad was just nulled, so this starts a fresh splash load instead of
                    // returning early.
                    fetchAdSplash();
                    isShowingAd = false;
                    // Called without a null check, so a listener must be set before a splash ad is
                    // shown.
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // The ad that failed to show is dropped, so a later call loads a new one.
                    appOpenAd = null;
                    // isShowingAd is left unchanged here because it only becomes true once the ad
                    // has shown.
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    loadFailed = false;
                    // The AdsManager readiness flag stays false while the ad is on screen; the
                    // dismiss and failure paths set it back to true.
                    isShowingAd = true;
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(false);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Each click raises the session count that the show condition compares against
                    // the maximum, so clicks can stop later shows.
                    AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
                    Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                }
            };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // Integer division of micros by 1,000,000 truncates: 1,500,000 micros logs as
                    // 1. The trackers get the raw micros.
                    Log.d("555555555", "open:  " + (adValue.getValueMicros()/1000000) + "   " + adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackAdRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackPaidAdEvent(myApplication, adValue, "open");
                }
            });

            // Shown on the last started or resumed activity.
            appOpenAd.show(currentActivity);
        } else {

            // Lets a waiting caller continue even though nothing is shown. If the ad is only held
            // back by the click cap, fetchAdSplash returns early because an ad is still cached.
            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }

            if (!isShowingAd) {
                fetchAdSplash();
            }
        }
    }

    /** Shows the app open ad. */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable() && (AdsManager.INSTANCE.getCurrentAdClickEventCount() < AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser())) {


            // Works like the splash variant, but reloads through fetchAd so the next ad comes from
            // the non-splash unit ID.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;

                    AdsManager.INSTANCE.setAdsType(0);
                    AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);

                    // The reload starts before isShowingAd is cleared. The load itself never reads
                    // that flag.
                    fetchAd();
                    isShowingAd = false;
                    // Like the splash path, this needs a listener set before the ad is shown.
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    mOpenAdsListener.dismissAds();
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    loadFailed = false;
                    isShowingAd = true;
                    AdsManager.INSTANCE.setIsReadyShowOpenAds(false);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
                    Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                }
            };

            // The callback must be attached before show so that show, dismiss and click events
            // reach this manager.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    Log.d("555555555", "open:  " + (adValue.getValueMicros()/1000000) + "   " + adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackAdRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                    Utils.INSTANCE.setTrackPaidAdEvent(myApplication, adValue, "open");
                }
            });

            // Uses whichever activity most recently started or resumed.
            appOpenAd.show(currentActivity);
        } else {

            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }

            // A reload is skipped while an ad is on screen. Its dismiss callback starts a reload
            // later.
            if (!isShowingAd) {
                fetchAd();
            }
        }
    }

    /**
     * A default request with no targeting or extras, shared by every load.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Availability only means a loaded ad is held. It is cleared when a shown ad is dismissed or
     * fails to show.
     */
    public boolean isAdAvailable() {
        // Availability does not consider how long ago the ad was loaded.
        return appOpenAd != null;
    }

    /**
     * Observes the process-wide ON_START event but does nothing on it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d("TAG", "onActivityCreated: " + activity.toString());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Set on start as well as on resume, so an activity that is visible but not yet resumed
        // can host the ad.
        currentActivity = activity;
        Log.d("TAG", "onActivityStarted: " + activity.getLocalClassName());
    }

    /**
     * Requires a started activity that has not been destroyed since.
     */
    public String getLastActivityName() {
        // Throws a NullPointerException if no activity is current, for example after the current
        // one was destroyed.
        return currentActivity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;

        // Called on every activity resume. Whether a screen actually appears is decided inside
        // AdsManager.
        AdsManager.INSTANCE.showWelcomeBackScreen(activity);

        Log.d("TAG", "onActivityResumed: " + activity.toString());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("TAG", "onActivityPaused: " + activity.toString());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("TAG", "onActivityStopped: " + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("TAG", "onActivitySaveInstanceState: " + activity.toString());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the current activity itself is destroyed.
        if (currentActivity == activity) currentActivity = null;
        Log.d("TAG", "onActivityDestroyed: " + activity.toString());
    }

    /**
     * Notified by both show methods and by failed loads that had a waiting caller.
     */
    private OpenAdsListener mOpenAdsListener = null;

    public void setOpenAdsListener(OpenAdsListener mOpenAdsListener) {
        this.mOpenAdsListener = mOpenAdsListener;
    }

    /**
     * The single callback that tells the caller the ad flow is over, whether an ad was dismissed,
     * failed or was never available.
     */
    public interface OpenAdsListener {
        void dismissAds();
    }
}
