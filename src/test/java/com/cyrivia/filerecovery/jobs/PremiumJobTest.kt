/*
 * Checks the premium screen against TestStore, which the tests fill with subscriptions and
 * payments. The tests cover the prices each plan shows, what a purchase does, how long the upgrade
 * lasts and what an upgraded user can recover. TestStore is cleared before and after each test, so
 * offers and pending payments never carry over. The helpers idle the main looper after building
 * the screen and after each click, so billing answers and the views they update are in place
 * before any assertion.
 */
package com.cyrivia.filerecovery.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.TestStore
import com.cyrivia.ads.billing.BillingClientSetup
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.DataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

class PremiumJobTest : StorageTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun emptyStore() = TestStore.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Offers three subscription products with their prices. With none offered, the screen keeps
     * its default prices.
     */
    private fun offerPlans() {
        TestStore.offerSubscription("filerecovery_sub_week", "$2.99")
        TestStore.offerSubscription("filerecovery_sub_month", "$7.96")
        TestStore.offerSubscription("filerecovery_sub_year", "$47.52")
    }

    /**
     * Idles after setup, so the product details have arrived before any check.
     */
    private fun openPremium(): PremiumActivity =
        Robolectric.buildActivity(PremiumActivity::class.java).setup().get().also { idle() }

    private fun PremiumActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun PremiumActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The price, its period and the price billed per week, as the plan panel shows them. */
    private fun PremiumActivity.plan() = listOf(text(R.id.tvPrice), text(R.id.tvWeek), text(R.id.tvPriceBilledWeek))

    @Test
    fun aPlanShowsItsPriceAndBilledPerWeekAndSubscribingUpgrades() {
        offerPlans()
        // Only the next purchase of the monthly plan is paid, and monthly is the plan chosen when
        // Subscribe is tapped.
        TestStore.payNextPurchase("filerecovery_sub_month")
        val premium = openPremium()

        // the yearly plan is chosen at first
        assertEquals(listOf("$47.52", "/year", "$0.99"), premium.plan())
        premium.click(R.id.tvWeekly)
        assertEquals(listOf("$2.99", "/week"), listOf(premium.text(R.id.tvPrice), premium.text(R.id.tvWeek)))
        // The per-week line is hidden for the weekly plan, so only price and period are compared.
        assertEquals(View.GONE, premium.findViewById<View>(R.id.llBilledWeek).visibility)
        premium.click(R.id.tvMonthLy)
        // Per week is the price over 4 for a month and over 48 for a year. Here 7.96 / 4 = 1.99,
        // and for the yearly plan checked above 47.52 / 48 = 0.99.
        assertEquals(listOf("$7.96", "/month", "$1.99"), premium.plan())
        assertEquals(View.VISIBLE, premium.findViewById<View>(R.id.llBilledWeek).visibility)
        assertFalse(BillingClientSetup.isUpgraded(app))

        // Subscribing pays through TestStore. It upgrades the user, opens Main and closes the
        // premium screen.
        premium.click(R.id.crvSubscribe)

        assertTrue(BillingClientSetup.isUpgraded(app))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun theStandInStoreLeavesTheUserUnpaidWithTheDefaultPrices() {
        // No products are offered, so the screen shows its default prices and no purchase can be
        // paid.
        val premium = openPremium()

        // The same rule holds on the default prices: 242,000 / 48 is about 5,041.67, shown as
        // 5,042, and 122,000 / 4 = 30,500.
        assertEquals(listOf("₫242,000", "/year", "₫5,042"), premium.plan())
        premium.click(R.id.tvMonthLy)
        assertEquals(listOf("₫122,000", "/month", "₫30,500"), premium.plan())
        // Without a paid purchase, the upgrade state doesn't change and the screen stays open.
        premium.click(R.id.crvSubscribe)

        assertFalse(BillingClientSetup.isUpgraded(app))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(premium.isFinishing)
    }

    @Test
    @Config(instrumentedPackages = ["com.cyrivia.ads.billing", "com.cyrivia.filerecovery.premium"]) // their clock: Robolectric's
    fun theUpgradeLastsUntilThePlansExpiryHasPassed() {
        offerPlans()
        TestStore.payNextPurchase("filerecovery_sub_week")
        val premium = openPremium()
        // The weekly plan is chosen to match the purchase marked paid.
        premium.click(R.id.tvWeekly)
        premium.click(R.id.crvSubscribe)

        assertTrue(BillingClientSetup.isUpgraded(app))
        // After six days the user is still upgraded, and after two more (eight in all) the upgrade
        // has ended, so the weekly plan's expiry falls between day 6 and day 8. advanceBy reaches
        // these classes only because the Config instruments their packages.
        ShadowSystemClock.advanceBy(Duration.ofDays(6))
        assertTrue(BillingClientSetup.isUpgraded(app))
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        assertFalse(BillingClientSetup.isUpgraded(app))
    }

    @Test
    fun anUpgradedUserRecoversSixPhotosAtOnce() {
        offerPlans()
        TestStore.payNextPurchase("filerecovery_sub_year")
        // Pays for the yearly plan, which is chosen by default, without picking a plan.
        openPremium().click(R.id.crvSubscribe)
        // The files to show are handed over in DataHolder.largeData, as a tap on a folder row
        // does: six paths under DCIM.
        DataHolder.largeData = ArrayList((1..6).map { file("DCIM/p$it.jpg").absolutePath })

        // Uses the same extras a photo folder tap passes, including TypeFile 15.
        val intent = Intent(app, DisplayAllFileActivity::class.java)
            .putExtra("TypeFile", 15).putExtra("NAME_FOLDER", "DCIM").putExtra("keyGroupFile", "DCIM")
        val display = Robolectric.buildActivity(DisplayAllFileActivity::class.java, intent).setup().get()
        // The select-all listener only exists once the screen has loaded its files.
        waitFor { display.findViewById<View>(R.id.btnSelectAll).hasOnClickListeners() }
        display.findViewById<View>(R.id.btnSelectAll).performClick()
        idle()
        display.findViewById<View>(R.id.btnRecover).performClick()
        val saved = File(storage, "FilesRecovery/Photo")
        // Recovery writes copies under FilesRecovery/Photo in the test storage. list gives null
        // until that folder exists, which counts as 0.
        waitFor { (saved.list()?.size ?: 0) == 6 }

        assertEquals((1..6).map { "p$it.jpg" }.toSet(), saved.list()!!.toSet())
        // No dialog came up while all six were recovered.
        assertNull(ShadowDialog.getLatestDialog())
        // Clears the shared list so later tests don't see it.
        DataHolder.largeData = null
    }

    /**
     * Polls for up to 100 rounds. Each round runs 50 ms of main looper time, checks the condition,
     * then sleeps 20 ms of real time so work off the main thread can go on. When the rounds run
     * out it returns without failing, leaving the assertion after it to report.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
