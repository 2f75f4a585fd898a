/*
 * Applies the saved language to a context's resources and writes ad and analytics events to the
 * log.
 */
package com.cyrivia.ads.utils

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.google.android.gms.ads.AdValue
import java.util.Locale

object Utils {

    private const val TAG = "AdsUtils"

    /** Applies the locale code stored by SharePref.setLanguageCode to [context]'s resources. */
    fun setLanguageForApp(context: Context) {
        // With no stored code, the resources keep their current locale.
        val localeCode = SharePref.getLanguageCode(context) ?: return
        val resources = context.resources
        // A copy of the configuration is changed and pushed back. BaseActivity calls this before
        // super.onCreate, so the screen inflates with the new locale.
        val configuration = Configuration(resources.configuration)
        // Locale("fr") gives the language fr with no country.
        configuration.setLocale(Locale(localeCode))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // No analytics server is reachable: the tracking calls below log their event.

    fun setTrackEvent(context: Context, eventName: String) {
        Log.d(TAG, "event: $eventName")
    }

    fun setTrackAdClickEvent(context: Context, adType: String, adUnitId: String, screenName: String) {
        Log.d(TAG, "ad click: $adType $adUnitId $screenName")
    }

    fun setTrackAdRevenueByAdjust(valueMicros: Long, currencyCode: String) {
        Log.d(TAG, "ad revenue: $valueMicros $currencyCode")
    }

    fun setTrackPaidAdEvent(context: Context, adValue: AdValue, adType: String) {
        // valueMicros counts millionths of the currency unit: 1500000 is 1.5.
        Log.d(TAG, "paid ad: $adType ${adValue.valueMicros} ${adValue.currencyCode}")
    }
}
