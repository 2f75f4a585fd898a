/*
 * Checks how screens behave around ads under Robolectric, where no ad is served. With the device
 * marked online, the main screen's native template stays hidden, and the storage banner holds an
 * AdView but stays gone while its list shows. The scan screen still goes on to PhotoActivity. A
 * second test buys the yearly subscription through TestStore, then checks that the main, storage
 * and recovered screens add no ad views at all. TestStore is emptied before and after each test,
 * so an offered or paid product cannot carry over between tests.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.TestStore
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.photo.PhotoActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.activity.storage.StorageActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

class AdsJobTest : StorageTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    @After
    fun emptyStore() = TestStore.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen that the last started intent names, opened with that intent. */
    private fun next(): Activity {
        // nextStartedActivity removes the intent it returns, so each call consumes one start; if
        // nothing was started, the component lookup on the next line fails.
        val intent = shadowOf(app).nextStartedActivity
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network Wi-Fi capabilities, so code that checks capabilities through
        // ConnectivityManager sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun withNoAdServedEachScreenHidesItsAdAndGoesOn() {
        file("DCIM/a.jpg"); file("DCIM/b.jpg")
        online()
        val main = open(MainActivity::class.java) // the setup runs the main looper: the loads have failed
        assertEquals(View.GONE, main.visibility(R.id.myTemplate))

        main.findViewById<View>(R.id.layoutInternalStorage).performClick()
        val storage = next() as StorageActivity
        val banner = storage.findViewById<ViewGroup>(R.id.adViewStorage)
        // The gone banner still has an AdView as its first child, so the ad was added and then
        // hidden; the upgraded case below expects no child at all.
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.VISIBLE, storage.findViewById<View>(R.id.rcvStorage).visibility)

        main.findViewById<View>(R.id.layoutPhoto).performClick()
        idle() // no interstitial to wait for
        val scan = next() as ScanFileActivity
        assertEquals(View.GONE, scan.visibility(R.id.templateBottom))
        scan.findViewById<View>(R.id.imvScan).performClick()
        // Polls up to 50 times with 200 ms of looper time each, about 10 s in all, and stops once
        // a start is queued; peek leaves the intent for the assertion below.
        repeat(50) { if (shadowOf(app).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        assertEquals(PhotoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUpgradedUserGetsNoAdViews() {
        online()
        TestStore.offerSubscription("filerecovery_sub_year", "$47.52")
        TestStore.payNextPurchase("filerecovery_sub_year")
        val premium = open(PremiumActivity::class.java)
        idle()
        premium.findViewById<View>(R.id.crvSubscribe).performClick()
        idle()
        // Drops the screens started during the purchase so they cannot be mistaken for starts made
        // by the screens opened next.
        shadowOf(app).clearNextStartedActivities()

        // Each screen is opened only after the purchase, so it reads the upgraded state while it
        // sets up.
        assertEquals(View.GONE, open(MainActivity::class.java).visibility(R.id.myTemplate))
        for (screen in listOf(StorageActivity::class.java to R.id.adViewStorage, RecoveredActivity::class.java to R.id.adViewRecovery)) {
            val banner = open(screen.first).findViewById<ViewGroup>(screen.second)
            assertEquals(View.GONE, banner.visibility)
            // A child count of 0 separates this case from the no-ad case, where the gone banner
            // still holds an AdView.
            assertEquals(0, banner.childCount)
        }
    }
}
