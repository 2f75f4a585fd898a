package com.android.billingclient.api

/** Test code's hand on the billing stand-in's store, whose members are package-private. */
object TestStore {

    /** The store offers a subscription [productId] at [formattedPrice]. */
    fun offerSubscription(productId: String, formattedPrice: String) = BillingStore.addProduct(
        ProductDetails(
            productId, BillingClient.ProductType.SUBS,
            listOf(
                ProductDetails.SubscriptionOfferDetails(
                    "offer-$productId",
                    ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(formattedPrice)))
                )
            )
        )
    )

    /** The next purchase flow for [productId] ends paid (purchased, not yet acknowledged). */
    fun payNextPurchase(productId: String) = BillingStore.queuePurchase(
        productId, Purchase(listOf(productId), "token-$productId", Purchase.PurchaseState.PURCHASED, false)
    )

    fun clear() = BillingStore.clear()
}
