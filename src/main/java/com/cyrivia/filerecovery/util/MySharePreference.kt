/*
 * Wraps one private preferences file named mySharePreference, with typed getters and setters for
 * each key.
 */
package com.cyrivia.filerecovery.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The screens' saved flags and counters, kept in SharedPreferences so they survive a restart.
 */
class MySharePreference(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("mySharePreference", Context.MODE_PRIVATE)

    fun getValueBoolean(key: String): Boolean {
        // A key never set reads as false.
        return sharedPreferences.getBoolean(key, false)
    }

    fun setValueBoolean(key: String, value: Boolean) {
        // apply writes to disk in the background, but the new value can be read at once in this
        // process.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * An unset key returns defaultValue, which is 0 when omitted.
     */
    fun getValueInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setValueInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
}
