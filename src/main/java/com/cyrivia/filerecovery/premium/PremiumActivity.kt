/*
 * Shows a subscription paywall with weekly, monthly and yearly plans and drives Google Play
 * Billing for them. onCreate connects the billing client first. Once setup succeeds,
 * getPriceProduct loads store prices into the shared price fields, and queryPurchasesAsync finds
 * existing in-app purchases to consume. Plan taps set mIndexSelected and repaint through
 * selectPayment, which reads those price fields, and the subscribe button maps the index to a
 * product id for launchBillingSub. Results return through onPurchasesUpdated, which stores an
 * expiry time and then acknowledges the purchase before moving on to MainActivity.
 */
package com.cyrivia.filerecovery.premium

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.databinding.ActivityPremiumBinding
import java.text.NumberFormat
import java.util.Locale

class PremiumActivity : BaseActivity(), PurchasesUpdatedListener {
    /**
     * Selected plan: 0 weekly, 1 monthly, 2 yearly. It starts at 2 to match initialView and is
     * read both when subscribing and in onPurchasesUpdated to choose the expiry length.
     */
    private var mIndexSelected = 2

    /**
     * Product ids shared by the price query, the consume check and launchBillingSub.
     */
    private val SUB_WEEK = "filerecovery_sub_week"
    private val SUB_MONTH = "filerecovery_sub_month"
    private val SUB_YEAR = "filerecovery_sub_year"

    /**
     * Fallback display prices, shown until getPriceProduct replaces them with the store's
     * formatted prices.
     */
    private var priceWeek = "₫71,000"

    private var priceMonth = "₫122,000"
    private var priceYear = "₫242,000"

    /**
     * Per-week breakdowns shown under the monthly and yearly plans, recomputed from store prices
     * by calBilledWeek.
     */
    private var billedWeekOfMonth = "₫30,500"
    private var billedWeekOfYear = "₫5,042"

    /**
     * Set when either bill function fails and never cleared, so the billed-week row stays hidden
     * on later plan switches.
     */
    private var isErrorCalBillWeek = false

    /**
     * Built in getPriceProduct and reused by launchBillingSub, so a subscribe tap relies on the
     * price query having been set up first.
     */
    private lateinit var queryProductDetailsParams: QueryProductDetailsParams
    private lateinit var binding: ActivityPremiumBinding
    private lateinit var mBillingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The billing connection starts before the views are wired; prices arrive asynchronously
        // and overwrite the fallbacks later.
        setupBillingClient()

        initialView()
        handleEvent()
    }

    private fun initialView() {
        // Yearly is painted as selected to agree with mIndexSelected's initial value of 2.
        selectPayment(binding.tvYearly)
    }

    private fun handleEvent() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.tvWeekly.setOnClickListener {
            mIndexSelected = 0
            selectPayment(binding.tvWeekly)
        }

        binding.tvMonthLy.setOnClickListener {
            mIndexSelected = 1
            selectPayment(binding.tvMonthLy)
        }

        binding.tvYearly.setOnClickListener {
            mIndexSelected = 2
            selectPayment(binding.tvYearly)
        }

        // An index outside 0..2 matches no branch, so nothing launches.
        binding.crvSubscribe.setOnClickListener {
            when (mIndexSelected) {
                0 -> {
                    launchBillingSub(SUB_WEEK)
                }

                1 -> {
                    launchBillingSub(SUB_MONTH)
                }

                2 -> {
                    launchBillingSub(SUB_YEAR)
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Results that are not OK, or that carry a null list, are ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Expiry in epoch seconds: now plus 7, 30 or 365 days for the selected plan. For
            // example, weekly adds 7*24*60*60 = 604800 seconds. The index is read when this
            // callback runs, not when the flow was launched.
            var expireTimeSubs = System.currentTimeMillis() / 1000

            when (mIndexSelected) {
                0 -> expireTimeSubs += 7 * 24 * 60 * 60
                1 -> expireTimeSubs += 30 * 24 * 60 * 60
                2 -> expireTimeSubs += 365 * 24 * 60 * 60
            }

            // The expiry is saved only if at least one purchase is PURCHASED; pending ones still
            // go to handlePurchase, which skips them.
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                BillingClientSetup.updateTimeUpgrade(this, expireTimeSubs)
            }
            handlePurchase(purchases)
        }
    }

    /**
     * Acknowledges each purchased, unacknowledged item. Navigation to MainActivity happens only
     * inside the acknowledgement callback, so a purchase that was already acknowledged leaves the
     * user on this screen.
     */
    private fun handlePurchase(purchases: MutableList<Purchase>?) {
        if (purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        // A non-OK acknowledgement leaves the activity open and shows no message.
                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                startActivity(Intent(this, MainActivity::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupBillingClient() {
        // The client comes from BillingClientSetup, with this activity passed in both positions.
        // startConnection is asynchronous, so prices and purchases load only after
        // onBillingSetupFinished reports OK.
        mBillingClient = BillingClientSetup.getInstance(this, this)
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // runOnUiThread makes sure the price query, and the view writes that follow
                    // it, start on the main thread.
                    runOnUiThread {
                        getPriceProduct()
                    }

                    // Looks up existing one-time (INAPP) purchases, not subscriptions, and passes
                    // any non-empty result to handleAlreadyPurchase.
                    mBillingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    ) { _, list ->
                        Log.d("6666666", list.size.toString())
                        if (list.size > 0) {
                            handleAlreadyPurchase(list)
                        }
                    }
                }
            }

            // There is no reconnect here; launchBillingSub does nothing while isReady is false.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun getPriceProduct() {
        // All three plan ids are queried as SUBS, and the same params object is kept for
        // launchBillingSub.
        queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(SUB_WEEK)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),

                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(SUB_MONTH)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),

                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(SUB_YEAR)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                ).build()

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            Log.d("5555555555", "ggggggggggggg  ${productDetailsList.size}")

            // Field and view updates are posted to the UI thread.
            runOnUiThread {
                for (productDetails in productDetailsList) {
                    if (productDetails.productId == SUB_WEEK) {
                        // Takes the first pricing phase of the first offer. The fallback literal
                        // applies only if that phase's formatted price is null; a missing offer
                        // list makes the !! throw.
                        priceWeek =
                            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                                0
                            )?.formattedPrice ?: "₫71,000"
                    } else if (productDetails.productId == SUB_MONTH) {
                        priceMonth =
                            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                                0
                            )?.formattedPrice ?: "₫122,000"

                        // Splits the monthly price over 4 weeks. For example, "₫122,000" gives
                        // 122000 / 4 = 30500, shown as "₫30,500".
                        billedWeekOfMonth =
                            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                                0
                            ).formattedPrice.calBilledWeek(4)

                    } else if (productDetails.productId == SUB_YEAR) {
                        priceYear =
                            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                                0
                            )?.formattedPrice ?: "₫242,000"

                        // Splits the yearly price over 48 weeks. Integer division truncates, so
                        // "₫242,000" gives 5041 and "₫5,041".
                        billedWeekOfYear =
                            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList.get(
                                0
                            ).formattedPrice.calBilledWeek(48)

                        // Only the yearly branch writes to the views, since yearly is the plan
                        // shown at start. Weekly and monthly values appear the next time
                        // selectPayment runs.
                        binding.tvPrice.text = priceYear
                        binding.tvPriceBilledWeek.text = billedWeekOfYear
                    }
                }
            }
        }
    }

    /**
     * Strips ₫, $ and thousands commas, then uses integer math when the text contains ₫ and
     * decimal math otherwise. The original text is passed along so its first character can be
     * reused as the symbol.
     */
    private fun String.calBilledWeek(numberTime: Int): String {
        val priceWithoutSymbols =
            this.replace("₫", "").replace(",", "").replace("$", "")

        return if (this.contains("₫")) {
            billVnd(priceWithoutSymbols, this, numberTime)
        } else {
            billDollar(priceWithoutSymbols, this, numberTime)
        }
    }

    private fun billVnd(numericString: String, symbol: String, numberTime: Int): String {
        return try {
            // Non-numeric text becomes 0 instead of throwing, so the result is "₫0".
            val result =
                (numericString.toIntOrNull() ?: 0) / numberTime
            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            val formattedWithCommas: String = formatter.format(result)

            // The first character of the original price, here ₫, is prefixed to the US-grouped
            // number.
            return symbol.first() + formattedWithCommas
        } catch (e: Exception) {
            // On failure, hides the billed-week row and sets the flag so selectPayment will not
            // show the row again.
            isErrorCalBillWeek = true
            binding.llBilledWeek.visibility = View.GONE
            return "0"
        }
    }

    private fun billDollar(numericString: String, symbol: String, numberTime: Int): String {
        return try {
            val result =
                (numericString.toDoubleOrNull() ?: 0.0) / numberTime

            // Rounds to two decimals. For example, "$9.99" / 4 = 2.4975 becomes "2.50", then 2.5,
            // then "$2.5", because the US number format drops trailing zeros.
            val formattedResult: String = String.format("%.2f", result)

            val doubleResult: Double = formattedResult.toDouble()

            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)

            val formattedWithCommas: String = formatter.format(doubleResult)

            return symbol.first() + formattedWithCommas
        } catch (e: Exception) {
            isErrorCalBillWeek = true
            binding.llBilledWeek.visibility = View.GONE
            return "0"
        }
    }

    private fun handleAlreadyPurchase(list: MutableList<Purchase>?) {
        // The listener reads the response code without acting on it.
        val consumeResponseListener = ConsumeResponseListener { billingResult, _ ->
            billingResult.responseCode
        }
        if (list != null) {
            for (purchase in list) {
                if (purchase.products.indexOf(SUB_WEEK) > 0 || purchase.products.indexOf(SUB_MONTH) > 0 || purchase.products.indexOf(
                        SUB_YEAR
                    ) > 0
                ) {
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    // Consumption runs asynchronously; its outcome reaches only the listener
                    // above.
                    mBillingClient.consumeAsync(consumeParams, consumeResponseListener)
                }
            }
        }
    }

    private fun launchBillingSub(productSub: String) {
        // Nothing happens when the client is not ready. Product details are queried again on each
        // tap, and the flow is launched for the entry whose id equals productSub.
        if (mBillingClient.isReady) {
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("222222222", "launchBillingSub: ${productDetailsList.size}")
                    for (productDetails in productDetailsList) {
                        if (productDetails.productId == productSub) {
                            Log.d("222222222", "launchBillingSub: ${productDetails.productId}")
                            handleBilling(productDetails)
                        }
                    }
                }
            }
        }
    }

    private fun handleBilling(productDetails: ProductDetails) {
        // Only the first subscription offer of the product is ever presented to the buyer.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)

                .setOfferToken(
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString()
                )
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        mBillingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Matches the tapped view by reference and restyles all three tabs so exactly one looks
     * selected. Weekly hides the badge and the billed-week row. Monthly and yearly show their
     * badge and breakdown unless a bill calculation failed earlier.
     */
    private fun selectPayment(rlPayment: TextView) {
        if (rlPayment == binding.tvWeekly) {
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvMonthLy.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))

            binding.tvWeekly.setBackgroundResource(R.drawable.btn_selected_plan)
            binding.tvMonthLy.setBackgroundResource(R.drawable.btn_select_plan)
            binding.tvYearly.setBackgroundResource(R.drawable.btn_select_plan)

            binding.ivBestValue.visibility = View.INVISIBLE
            binding.llBilledWeek.visibility = View.GONE
            binding.tvPrice.text = priceWeek
            binding.tvWeek.text = getString(R.string.txt_week_)

        } else if (rlPayment == binding.tvMonthLy) {
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))
            binding.tvMonthLy.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))

            binding.tvWeekly.setBackgroundResource(R.drawable.btn_select_plan)
            binding.tvMonthLy.setBackgroundResource(R.drawable.btn_selected_plan)
            binding.tvYearly.setBackgroundResource(R.drawable.btn_select_plan)

            binding.ivBestValue.visibility = View.VISIBLE
            binding.ivBestValue.setImageResource(R.drawable.most_value)
            binding.tvPrice.text = priceMonth
            binding.tvPriceBilledWeek.text = billedWeekOfMonth
            binding.tvWeek.text = getString(R.string.txt_month_)

            // This guard keeps the row hidden after billVnd or billDollar has set the failure
            // flag.
            if (!isErrorCalBillWeek) binding.llBilledWeek.visibility = View.VISIBLE

        } else if (rlPayment == binding.tvYearly) {
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))
            binding.tvMonthLy.setTextColor(ContextCompat.getColor(this, R.color.text_neutral_200))
            binding.tvYearly.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.tvWeekly.setBackgroundResource(R.drawable.btn_select_plan)
            binding.tvMonthLy.setBackgroundResource(R.drawable.btn_select_plan)
            binding.tvYearly.setBackgroundResource(R.drawable.btn_selected_plan)

            binding.ivBestValue.visibility = View.VISIBLE
            binding.ivBestValue.setImageResource(R.drawable.best_value)
            binding.tvPrice.text = priceYear
            binding.tvPriceBilledWeek.text = billedWeekOfYear
            binding.tvWeek.text = getString(R.string.txt_year_)

            if (!isErrorCalBillWeek) binding.llBilledWeek.visibility = View.VISIBLE
        }
    }

}
