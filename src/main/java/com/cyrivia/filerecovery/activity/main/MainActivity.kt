/*
 * The home screen of a file recovery app. It shows storage usage and checks file permissions
 * before opening the photo, video, audio, recovered-file and storage screens from their tiles, and
 * it shows a native ad unless the user has upgraded. A counter in shared preferences,
 * COUNT_MAIN_RETURN, goes up on each onStop and down when a permission prompt is opened, and
 * onResume connects billing only while the counter equals 1. Once connected, billing loads
 * subscription prices into a one-time gift dialog with a countdown, whose buy button starts the
 * monthly subscription flow. onPurchasesUpdated then stores an upgrade expiry, acknowledges the
 * purchase and restarts the activity.
 */
package com.cyrivia.filerecovery.activity.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.cyrivia.ads.AdsManager
import com.cyrivia.ads.R
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.ads.utils.Utils
import com.cyrivia.filerecovery.activity.BaseActivity
import com.cyrivia.filerecovery.activity.permission.PermissionActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.activity.storage.StorageActivity
import com.cyrivia.filerecovery.databinding.ActivityMainBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.settings.SettingsActivity
import com.cyrivia.filerecovery.settings.language.LanguageActivity
import com.cyrivia.filerecovery.util.Constants
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PurchasesUpdatedListener and passes itself to BillingClientSetup.getInstance, so
 * results of purchase flows started here arrive in onPurchasesUpdated.
 */
class MainActivity : BaseActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityMainBinding

    /**
     * Written by requestPermissionAllFileAccess and by both permission-result callbacks; tile
     * clicks read it right after the check. It starts false on each creation, so the first tap
     * always runs the permission check.
     */
    private var isPermissionAllFileAccess = false
    /**
     * Assigned only in getPriceProduct and reused by launchBillingSub, so a purchase can start
     * only after a billing connection has succeeded and prices were queried.
     */
    private lateinit var queryProductDetailsParams: QueryProductDetailsParams
    private val SUB_MONTH = "filerecovery_sub_month"
    private val SUB_YEAR = "filerecovery_sub_year"
    /**
     * Chooses the upgrade length that onPurchasesUpdated adds: 0 adds 7 days, 1 adds 30 and 2 adds
     * 365. No code in this class changes it, so it stays 1.
     */
    private var mIndexSelected = 1
    /**
     * Fallback texts the gift dialog shows until getPriceProduct replaces them with the store's
     * formatted prices.
     */
    private var priceMonth = "₫122,000t"
    private var priceYear = "₫244,000t"

    private lateinit var mySharePref: MySharePreference
    /**
     * True while the gift dialog is open; getPriceProduct checks it so another price result does
     * not stack a second dialog.
     */
    private var isShowGiftDialog = false
    private var timerShowGift: CountDownTimer? = null
    private var dialogShowGift: Dialog? = null
    /**
     * Assigned in setupBillingClient; every method that uses it runs from billing callbacks or
     * from the gift dialog, and both come after that assignment.
     */
    private lateinit var mBillingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mySharePref = MySharePreference(this)
        checkOpened()
        initialView()
        // Runs after initialView so the listeners are attached to views that already hold their
        // first state.
        handleEvent()

        // Passing this ties the callback to the activity lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    private fun checkOpened() {
        // Writes the flag only on the first open; later opens find it true and skip the write.
        if (!mySharePref.getValueBoolean(Constants.OPENED_MAIN)) {
            mySharePref.setValueBoolean(Constants.OPENED_MAIN, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an upgrade made on another screen hides the ad slot when the
        // user comes back.
        loadNative()
        // Billing is set up once the user has come back to the main screen for the first time
        if (mySharePref.getValueInt("COUNT_MAIN_RETURN", 0) == 1) {
            // With the default of 0, the first onStop raises the counter to 1, so the next resume
            // connects billing. Later stops push it to 2 or more, and billing is not set up again.
            setupBillingClient()
        }
    }

    override fun onStop() {
        super.onStop()
        // Counts each time this screen stops, for example when another activity covers it;
        // onResume reads the stored value.
        val timesNumberShow = mySharePref.getValueInt("COUNT_MAIN_RETURN")
        mySharePref.setValueInt("COUNT_MAIN_RETURN", timesNumberShow + 1)
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen stops the countdown and closes the gift dialog. It does not come
        // back, because getPriceProduct has already set SettingValue.IS_SHOW_BLACK_FRIDAY.
        isShowGiftDialog = false
        timerShowGift?.cancel()
        dialogShowGift?.dismiss()
    }

    private fun initialView() {
        getSizeStorage()
        checkIsOnline()
    }

    /**
     * On API 30 and above, all-files access is checked with isExternalStorageManager, and
     * PermissionActivity opens if it is missing. Below that, the read and write runtime
     * permissions are checked, and only write is requested. The flag is set true only on a grant,
     * so the tap that opens a prompt does not go on to its screen.
     */
    private fun requestPermissionAllFileAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(this@MainActivity, PermissionActivity::class.java)
                startActivity(intent)

                // Opening the permission screen stops this activity, and onStop adds 1 to the
                // counter. Subtracting 1 here cancels that out, so the detour is not counted as a
                // return to the main screen.
                mySharePref.setValueInt("COUNT_MAIN_RETURN", mySharePref.getValueInt("COUNT_MAIN_RETURN") - 1)
            } else {
                isPermissionAllFileAccess = true
            }
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                isPermissionAllFileAccess = true
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS
                )

                // Same offset as on the API 30+ path, applied when the runtime permission request
                // is shown.
                mySharePref.setValueInt("COUNT_MAIN_RETURN", mySharePref.getValueInt("COUNT_MAIN_RETURN") - 1)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only API 30+ re-reads all-files access here; on lower versions the flag comes
                // from onRequestPermissionsResult.
                isPermissionAllFileAccess = Environment.isExternalStorageManager()
            }
        }

        // Runs for every result code, so the loading overlay never stays up after any returning
        // activity.
        hideLoadingScan()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PERMISSION_REQUEST_ALL_FILE_ACCESS) {
            // An empty grantResults, as when the request is interrupted, gives false. Only the
            // first entry is read because only the write permission was requested.
            isPermissionAllFileAccess =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

            hideLoadingScan()
        }
    }

    private fun handleEvent() {
        binding.layoutPhoto.setOnClickListener {
            requestPermissionAllFileAccess()
            if (isPermissionAllFileAccess) {
                showLoadingScan()

                // Posting to the main looper lets the overlay be drawn before the scan screen is
                // launched. The coroutine hides the overlay 500 ms later and is cancelled if the
                // activity is destroyed first.
                Handler(Looper.getMainLooper()).post {
                    selectStartActivity(typeFile = Constants.GET_PHOTO)
                    lifecycleScope.launch {
                        delay(500)
                        hideLoadingScan()
                    }
                }
            }
        }
        binding.layoutVideo.setOnClickListener {
            requestPermissionAllFileAccess()
            if (isPermissionAllFileAccess) {
                showLoadingScan()

                Handler(Looper.getMainLooper()).post {
                    selectStartActivity(typeFile = Constants.GET_VIDEO)
                    lifecycleScope.launch {
                        delay(500)
                        hideLoadingScan()
                    }
                }
            }
        }

        binding.layoutAudio.setOnClickListener {
            requestPermissionAllFileAccess()
            if (isPermissionAllFileAccess) {
                showLoadingScan()

                Handler(Looper.getMainLooper()).post {
                    selectStartActivity(typeFile = Constants.GET_AUDIO)
                    lifecycleScope.launch {
                        delay(500)
                        hideLoadingScan()
                    }
                }
            }
        }
        binding.layoutRecovered.setOnClickListener {
            requestPermissionAllFileAccess()
            if (isPermissionAllFileAccess) {
                showLoadingScan()

                // lifecycleScope already runs on the main thread, so withContext(Main) keeps the
                // launch and the delayed hide on the UI thread.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(this@MainActivity, RecoveredActivity::class.java)
                        startActivity(intent)
                        delay(500)
                        hideLoadingScan()
                    }
                }
            }
        }

        // The storage tile opens its screen directly, with no loading overlay and no ad step.
        binding.layoutInternalStorage.setOnClickListener {
            requestPermissionAllFileAccess()
            if (isPermissionAllFileAccess) {
                startActivity(Intent(this, StorageActivity::class.java))
            }
        }

        binding.imvSettings.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }

        binding.btnNoAds.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            // The tracking event is sent after the premium screen is started.
            Utils.setTrackEvent(this, "EC_premium_home")
        }

        // The second upgrade button, inside the included upgrade banner, sends the same event name
        // as the toolbar button.
        binding.llUpgradeNoAds.btnNoAds.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            Utils.setTrackEvent(this, "EC_premium_home")
        }

        binding.btnLanguage.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }

    private fun showLoadingScan() {
        binding.viewBackground.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Public, unlike showLoadingScan, so code outside this class can also clear the overlay.
     */
    fun hideLoadingScan() {
        binding.viewBackground.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The file type travels as the Constants.TYPE_FILE extra so ScanFileActivity knows which media
     * to scan. The intent goes to showInterAds instead of being started here.
     */
    private fun selectStartActivity(typeFile: Int) {
        val intent = Intent(this, ScanFileActivity::class.java)
        intent.putExtra(Constants.TYPE_FILE, typeFile)
        showInterAds(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun getSizeStorage() {
        // Builds text of the form available/total. The helper is fully qualified because the
        // imported Utils from the ads package has the same simple name.
        val storage =
            com.cyrivia.filerecovery.util.Utils.getAvailableExternalMemorySize() + "/" + com.cyrivia.filerecovery.util.Utils.getTotalExternalMemorySize()
        binding.infoStorageSize.text = storage
    }

    private fun checkIsOnline() {
        // The ad slot is shown only when the device is online and the user has not upgraded; if
        // either condition fails, it is hidden.
        if (com.cyrivia.filerecovery.util.Utils.isOnline(this@MainActivity) && !BillingClientSetup.isUpgraded(this@MainActivity)) {
            showViewAds()
        } else {
            hideViewAds()
        }
    }

    private fun loadNative() {
        // Fills binding.myTemplate with the home native ad; the last argument is a show flag read
        // from AdsManager.
        if (!BillingClientSetup.isUpgraded(this@MainActivity)) {
            AdsManager.loadNativeAds(
                this,
                binding.myTemplate,
                R.string.file_recovery_native_home_id,
                AdsManager.getIsShowNativeHomeAds()
            )
        } else {
            hideViewAds()
        }
    }

    /**
     * Hands the prepared intent to showAds from BaseActivity.
     */
    private fun showInterAds(intent: Intent) {
        showAds(intent)
    }

    private fun showViewAds() {
        binding.myTemplate.visibility = View.VISIBLE
    }

    private fun hideViewAds() {
        binding.myTemplate.visibility = View.GONE
    }

    /**
     * Not cancelable, so only its two buttons close it. Leave calls finishAffinity, which also
     * finishes the activities below this one in the task.
     */
    private fun showAppClosingDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setDimAmount(0.85f)
        dialog.setContentView(com.cyrivia.filerecovery.R.layout.custom_dialog_close_app)
        val cancelDialog = dialog.findViewById<CardView>(com.cyrivia.filerecovery.R.id.btnCancelExitApp)
        val leaveDialog = dialog.findViewById<CardView>(com.cyrivia.filerecovery.R.id.btnLeaveExitApp)

        leaveDialog.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        cancelDialog.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Created enabled, so every back press on this screen opens the exit dialog instead of going
     * back.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showAppClosingDialog()
        }
    }

    /**
     * Built only from getPriceProduct, after billing has connected. The dialog is stored in
     * dialogShowGift and its timer in timerShowGift so onPause can close both. It shows the
     * current priceMonth and priceYear texts, and Buy starts the SUB_MONTH flow.
     */
    @SuppressLint("SetTextI18n")
    private fun showGiftDialog() {
        dialogShowGift = Dialog(this)
        isShowGiftDialog = true

        dialogShowGift?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogShowGift?.setCancelable(false)
        dialogShowGift?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogShowGift?.window!!.setDimAmount(0.75f)
        dialogShowGift?.setContentView(com.cyrivia.filerecovery.R.layout.popup_premium_black_friday)
        val btnBuy = dialogShowGift?.findViewById<LinearLayout>(com.cyrivia.filerecovery.R.id.btnBuy)
        val btnCancel = dialogShowGift?.findViewById<LinearLayout>(com.cyrivia.filerecovery.R.id.btnCancel)
        val btnClose = dialogShowGift?.findViewById<ImageView>(com.cyrivia.filerecovery.R.id.btnClose)
        val tvPriceDiscount = dialogShowGift?.findViewById<TextView>(com.cyrivia.filerecovery.R.id.tvPriceDiscount)
        val tvPriceBuyLater = dialogShowGift?.findViewById<TextView>(com.cyrivia.filerecovery.R.id.tvPriceBuyLater)
        val tvTimeCount = dialogShowGift?.findViewById<TextView>(com.cyrivia.filerecovery.R.id.tvTimeCount)


        // Counts down 957,000 ms and ticks each second. The first tick at about 957,000 ms gives
        // 957 s, which is 15 min 57 s and shows "00:15:57"; the hours field is always 0.
        val timer = object : CountDownTimer(957000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                tvTimeCount?.text = String.format("%02d:%02d:%02d", 0L, minutes, seconds)
            }

            override fun onFinish() {
                // When the countdown ends, the time label switches to a fixed string resource.
                tvTimeCount?.text = getString(com.cyrivia.filerecovery.R.string.txt_time_count_black_friday)
            }

        }

        // Kept in a field so onPause can cancel it even after this method has returned.
        timerShowGift = timer
        timerShowGift?.start()

        // The monthly price fills the discount label and the yearly price fills the buy-later
        // label.
        tvPriceDiscount?.text = priceMonth
        tvPriceBuyLater?.text = priceYear

        btnBuy?.setOnClickListener {
            // Needs mBillingClient to be ready and queryProductDetailsParams to be set;
            // launchBillingSub does nothing if the client is not ready.
            launchBillingSub(SUB_MONTH)
            isShowGiftDialog = false
            dialogShowGift?.dismiss()
        }

        btnCancel?.setOnClickListener {
            timer.cancel()
            isShowGiftDialog = false
            dialogShowGift?.dismiss()
        }
        btnClose?.setOnClickListener {
            timer.cancel()
            isShowGiftDialog = false
            dialogShowGift?.dismiss()
        }

        // Showing a dialog for an activity that is finishing or destroyed throws, so the show is
        // skipped then.
        if (!isDestroyed && !isFinishing) {
            dialogShowGift?.show()
        }
    }

    /**
     * Only OK with a non-null list is handled; cancels and errors are ignored. If any purchase is
     * PURCHASED, an expiry in epoch seconds is saved: with mIndexSelected at 1, it is now plus
     * 3600*24*30 = 2,592,000 seconds.
     */
    override fun onPurchasesUpdated(response: BillingResult, p1: MutableList<Purchase>?) {
        when (response.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (p1 != null) {
                    if (p1.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                        var time = System.currentTimeMillis() / 1000
                        when (mIndexSelected) {
                            0 -> {
                                time += 3600 * 24 * 7
                            }

                            1 -> {
                                time += 3600 * 24 * 30
                            }

                            2 -> {
                                time += 3600 * 24 * 365
                            }
                        }
                        BillingClientSetup.updateTimeUpgrade(this, time)
                    }
                    // Runs for the whole list, whether or not the expiry was written above.
                    handlePurchase(p1)
                }
            }
        }
    }

    /**
     * Each PURCHASED purchase that is not yet acknowledged is acknowledged. On OK the activity
     * relaunches itself and finishes, so the screen rebuilds under the upgraded state and the ads
     * are hidden.
     */
    private fun handlePurchase(p1: MutableList<Purchase>?) {
        p1?.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken)
                            .build()

                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                            val intent = Intent(this@MainActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()

                        }
                    }
                }
            }
        }
    }

    /**
     * startConnection is asynchronous. On success, the price query is posted to the UI thread and
     * owned in-app purchases are queried in parallel; a non-empty result goes to
     * handleAlreadyPurchase.
     */
    private fun setupBillingClient() {
        mBillingClient = BillingClientSetup.getInstance(this, this)
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread {
                        getPriceProduct()
                    }

                    mBillingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                    ) { _, purchases ->
                        Log.d("666666655555555", purchases.size.toString())
                        if (purchases.size > 0) {
                            handleAlreadyPurchase(purchases)
                        }
                    }
                }
            }

            // Nothing happens on disconnect, and no reconnect is attempted here.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Both subscription IDs are queried together as SUBS products. Each result takes its price
     * from the first pricing phase of its first offer, falling back to the fixed text when that
     * phase is null.
     */
    private fun getPriceProduct() {
        queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_MONTH)
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId(SUB_YEAR)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            Log.d("5555555555", "ggggggggggggg  " + productDetailsList.size)
            runOnUiThread {
                for (productDetail in productDetailsList) {
                    when (productDetail.productId) {
                        SUB_MONTH -> {
                            priceMonth = productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[0]?.formattedPrice ?: "₫122,000t"
                        }

                        SUB_YEAR -> {
                            priceYear = productDetail.subscriptionOfferDetails?.get(0)?.pricingPhases!!.pricingPhaseList[0]?.formattedPrice ?: "₫242,000"
                        }
                    }
                }

                // Shows the gift dialog only if none is open and the SettingValue flag is still
                // false; the flag is set right after, so later price results skip it.
                if (!isShowGiftDialog && !SettingValue.IS_SHOW_BLACK_FRIDAY) {
                    showGiftDialog()
                    SettingValue.IS_SHOW_BLACK_FRIDAY = true
                }
            }
        }
    }


    /**
     * Each matching purchase is consumed by its token. The listener reads the response code but
     * takes no action on it.
     */
    private fun handleAlreadyPurchase(p1: MutableList<Purchase>?) {
        val consumeResponseListener =
            ConsumeResponseListener { billingResult, _ ->
                billingResult.responseCode
            }
        p1?.forEach {
            if (it.products.indexOf(SUB_MONTH) > 0 || it.products.indexOf(SUB_YEAR) > 0) {
                val consumeParam =
                    ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()

                mBillingClient.consumeAsync(consumeParam, consumeResponseListener)
            }
        }
    }


    /**
     * Queries the product details again using the stored params and starts the flow for the
     * product whose ID matches. If the query is not OK, nothing happens.
     */
    private fun launchBillingSub(productID: String) {
        if (mBillingClient.isReady) {

            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { p0, productDetailsList2 ->
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("222222222", "launchBillingSub: " + productDetailsList2.size)
                    productDetailsList2.forEach {
                        if (it.productId == productID) {
                            Log.d("222222222", "launchBillingSub: " + it.productId)
                            handleBilling(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * Uses the offer token of the first subscription offer. launchBillingFlow opens the store's
     * purchase screen, and the outcome comes back through onPurchasesUpdated.
     */
    private fun handleBilling(productDetails: ProductDetails) {
        val parents = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                .setOfferToken(
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken.toString()
                )
                .build()
        )

        val billingParams: BillingFlowParams =
            BillingFlowParams.newBuilder().setProductDetailsParamsList(parents)
                .build()

        mBillingClient.launchBillingFlow(this, billingParams)
    }
}
