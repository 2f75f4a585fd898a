// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A loaded native ad. No load succeeds here, so none is ever made. */
public abstract class NativeAd {

    @Nullable
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
