package com.cyrivia.ads.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

object BillingClientSetup {
    private const val PREF_NAME = "billing"
    private const val KEY_EXPIRY_SECONDS = "upgrade_expiry_seconds"

    // A new client per caller: each screen gets the purchase results through its own listener.
    fun getInstance(context: Context, listener: PurchasesUpdatedListener): BillingClient {
        return BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
    }

    // expirySeconds: the end of the subscription, in seconds since the epoch (as the purchase screens compute it).
    fun updateTimeUpgrade(context: Context, expirySeconds: Long) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_EXPIRY_SECONDS, expirySeconds)
            .apply()
    }

    fun isUpgraded(context: Context): Boolean {
        val expirySeconds = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getLong(KEY_EXPIRY_SECONDS, 0L)
        return expirySeconds > System.currentTimeMillis() / 1000
    }
}
