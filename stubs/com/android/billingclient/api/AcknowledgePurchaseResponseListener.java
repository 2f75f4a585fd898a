// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing); Google Play's billing service cannot run here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
