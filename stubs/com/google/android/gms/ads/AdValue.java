// Stand-in for Google Mobile Ads' AdValue (com.google.android.gms:play-services-ads); no ad server is reachable here.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** What a shown ad earned. No ad is shown here, so none is ever made. */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    private AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }
}
