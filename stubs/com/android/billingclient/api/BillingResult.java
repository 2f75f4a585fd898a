// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing); Google Play's billing service cannot run here.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
