/*
 * Checks the home screen built with Robolectric: the storage figures, the screen each tile starts,
 * the all-files permission gate, the native ad slot, the exit dialog and the one-time premium
 * offer. Each test starts from the Before method's state, with the Black Friday flag off and
 * external storage reported as mounted. Clicks that post work are followed by idle, and each
 * started screen is read with nextStartedActivity, which takes intents off Robolectric's queue one
 * at a time. Dialogs are found through ShadowDialog.getLatestDialog, which returns the last one
 * shown.
 */
package com.cyrivia.filerecovery.jobs

import android.app.AppOpsManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.permission.PermissionActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.activity.storage.StorageActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.settings.SettingsActivity
import com.cyrivia.filerecovery.settings.language.LanguageActivity
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/** Job 6: the home screen. */
class HomeJobTest : StorageTest() {

    /**
     * This is a getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshLaunch() {
        SettingValue.IS_SHOW_BLACK_FRIDAY = false // as the splash sets it on every launch
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a phone's storage is mounted
    }

    /**
     * Runs the main looper for one second of its clock, so delayed tasks posted by a click run
     * before the started activity is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun homeShowsFreeAndTotalStorageAndEachTileOpensItsScreen() {
        // Gives the number of StatFs blocks in one GiB: 1,073,741,824 bytes divided by
        // ShadowStatFs.BLOCK_SIZE. The product stays within Int range.
        val gb = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE
        // Registers 64 GiB of blocks in total, 16 of them free and available, for the storage path
        // before the activity reads it. The label shows the free amount over the total.
        ShadowStatFs.registerStats(storage, 64 * gb, 16 * gb, 16 * gb)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("16GB/64GB", home.findViewById<TextView>(R.id.infoStorageSize).text.toString())
        val opened = listOf(
            R.id.layoutPhoto, R.id.layoutVideo, R.id.layoutAudio, R.id.layoutRecovered,
            R.id.layoutInternalStorage, R.id.imvSettings, R.id.btnNoAds, R.id.btnLanguage
        ).map { tile ->
            home.findViewById<View>(tile).performClick()
            idle()
            // Pairs the started class with its TypeFile extra. Screens started without that extra
            // give the default 0.
            shadowOf(home).nextStartedActivity.let { it.component!!.className to it.getIntExtra("TypeFile", 0) }
        }

        // The three scan tiles differ only in the TypeFile they pass: 10 from the photo tile, 20
        // from video and 30 from audio.
        assertEquals(
            listOf(
                ScanFileActivity::class.java.name to 10, ScanFileActivity::class.java.name to 20,
                ScanFileActivity::class.java.name to 30, RecoveredActivity::class.java.name to 0,
                StorageActivity::class.java.name to 0, SettingsActivity::class.java.name to 0,
                PremiumActivity::class.java.name to 0, LanguageActivity::class.java.name to 0
            ), opened
        )
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility) // the scan spinner clears
    }

    @Test
    fun tileWithoutAllFilesAccessOpensThePermissionScreenFirst() {
        // Setting the MANAGE_EXTERNAL_STORAGE app-op to ignored for this app makes
        // Environment.isExternalStorageManager report false. The tile must then send the user to
        // the permission screen.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            AppOpsManager.MODE_IGNORED
        )
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        home.findViewById<View>(R.id.layoutPhoto).performClick()
        idle()

        assertEquals(PermissionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // The first call took the permission intent off the queue, so null on the second shows no
        // scan was started as well.
        assertNull(shadowOf(home).nextStartedActivity) // no scan
        assertEquals(View.GONE, home.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun failedHomeNativeAdHidesItsTemplate() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Wifi capabilities on the active network make the app treat the phone as online, the case
        // in which the ad template is shown.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi) // online: the ad view is shown
        // The activity stops short of resume, so the template's visibility can be seen before the
        // ad load that follows resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null)
        val template = controller.get().findViewById<View>(R.id.myTemplate)
        assertEquals(View.VISIBLE, template.visibility)

        // After resume the ad load fails here, and the template is hidden rather than left empty.
        controller.resume().visible()

        assertEquals(View.GONE, template.visibility)
    }

    @Test
    fun backAsksBeforeLeavingTheApp() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Back goes through the dispatcher, so whatever callback the home screen registered
        // handles it.
        home.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel only dismisses the dialog: the activity keeps running, and a second back shows
        // the dialog again.
        dialog.findViewById<View>(R.id.btnCancelExitApp).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressedDispatcher.onBackPressed()
        // The latest dialog is fetched afresh, since the cancelled one was dismissed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLeaveExitApp).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun firstReturnToHomeOffersThePremiumGiftOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog()) // not on the first showing

        // Pausing, stopping, restarting and resuming plays a return from another screen.
        controller.pause().stop().restart().resume() // back from a screen it opened
        idle()
        val gift = ShadowDialog.getLatestDialog()
        assertTrue(gift.isShowing)
        // The buy-later price is twice the discounted one: 244,000 against 122,000.
        assertEquals("₫122,000t", gift.findViewById<TextView>(R.id.tvPriceDiscount).text.toString())
        assertEquals("₫244,000t", gift.findViewById<TextView>(R.id.tvPriceBuyLater).text.toString())
        gift.findViewById<View>(R.id.btnClose).performClick()
        assertFalse(gift.isShowing)

        controller.pause().stop().restart().resume()
        idle()
        // Identity with the first dialog shows that no new dialog was created on the second
        // return.
        assertTrue(ShadowDialog.getLatestDialog() === gift) // no second offer
    }
}
