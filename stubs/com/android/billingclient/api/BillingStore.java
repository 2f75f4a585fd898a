// Stand-in for the Google Play store behind Google Play Billing: the products and purchases that test code put in it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Empty unless test code (a class in this package under src/test/java) fills it; all state is process-wide. */
final class BillingStore {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final Map<String, Purchase> queuedPurchases = new HashMap<>();
    private static final Map<String, Purchase> ownedPurchases = new LinkedHashMap<>();
    private static final Map<String, String> ownedPurchaseTypes = new HashMap<>();

    private BillingStore() {}

    /** Test code: the store offers this product. */
    static synchronized void addProduct(ProductDetails productDetails) {
        products.put(productDetails.getProductId(), productDetails);
    }

    /** Test code: the next purchase flow for productId completes with this purchase. */
    static synchronized void queuePurchase(String productId, Purchase purchase) {
        queuedPurchases.put(productId, purchase);
    }

    /** Test code: the user already owns this purchase (of a product of productType). */
    static synchronized void addPurchase(String productType, Purchase purchase) {
        ownedPurchases.put(purchase.getPurchaseToken(), purchase);
        ownedPurchaseTypes.put(purchase.getPurchaseToken(), productType);
    }

    /** Test code: empty the store again. */
    static synchronized void clear() {
        products.clear();
        queuedPurchases.clear();
        ownedPurchases.clear();
        ownedPurchaseTypes.clear();
    }

    static synchronized List<ProductDetails> findProducts(List<QueryProductDetailsParams.Product> wanted) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : wanted) {
            ProductDetails details = products.get(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized List<Purchase> findPurchases(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : ownedPurchases.values()) {
            if (productType.equals(ownedPurchaseTypes.get(purchase.getPurchaseToken()))) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized boolean holdsProduct(String productId) {
        return products.containsKey(productId);
    }

    /** The purchase flow for a held product: the queued purchase (then owned), or null when none was queued. */
    static synchronized Purchase buy(ProductDetails productDetails) {
        Purchase purchase = queuedPurchases.remove(productDetails.getProductId());
        if (purchase != null) {
            addPurchase(productDetails.getProductType(), purchase);
        }
        return purchase;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        Purchase purchase = ownedPurchases.get(purchaseToken);
        if (purchase == null) {
            return false;
        }
        purchase.setAcknowledged();
        return true;
    }

    static synchronized boolean consume(String purchaseToken) {
        ownedPurchaseTypes.remove(purchaseToken);
        return ownedPurchases.remove(purchaseToken) != null;
    }
}
