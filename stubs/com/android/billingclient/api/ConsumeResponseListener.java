// Stand-in for Google Play Billing's ConsumeResponseListener (com.android.billingclient:billing); Google Play's billing service cannot run here.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
