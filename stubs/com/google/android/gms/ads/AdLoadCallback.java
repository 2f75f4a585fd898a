// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Result of a full-screen ad load; here only onAdFailedToLoad is ever called. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
