// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a banner or native ad; here only onAdFailedToLoad is ever called. */
public abstract class AdListener {

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
