/*
 * Callbacks for AdsManager's native-ad loads: one on success, and one of two on failure.
 */
package com.cyrivia.ads.utils

interface NativeStatusListener {
    fun onAdNativeLoadFail()
    /**
     * Only loadNativeAdsLanguage calls this one; the other loaders call onAdNativeLoadFail.
     */
    fun onAdNativeLoadFailSecond()
    fun onAdNativeLoadSuccess()
}
