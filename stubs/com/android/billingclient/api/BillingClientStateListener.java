// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing); Google Play's billing service cannot run here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
