// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a shown full-screen ad. No ad is shown here, so none is ever called. */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
