package com.cyrivia.ads.utils

import android.content.Context

/** The ads module's saved language choice. */
object SharePref {

    private const val PREF_NAME = "ads_share_pref"
    private const val KEY_SET_LANGUAGE = "is_set_language"
    private const val KEY_COUNTRY_DATA = "ios_country_data"

    /** Records that a language was chosen. */
    fun markLanguageSet(context: Context) {
        prefs(context).edit().putBoolean(KEY_SET_LANGUAGE, true).apply()
    }

    /** Stores the chosen locale code, e.g. "fr". */
    fun setLanguageCode(localeCode: String, context: Context) {
        prefs(context).edit().putString(KEY_COUNTRY_DATA, localeCode).apply()
    }

    fun getLanguageCode(context: Context): String? = prefs(context).getString(KEY_COUNTRY_DATA, null)

    private fun prefs(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}
