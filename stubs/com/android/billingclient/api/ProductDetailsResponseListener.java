// Stand-in for Google Play Billing's ProductDetailsResponseListener (com.android.billingclient:billing); Google Play's billing service cannot run here.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
