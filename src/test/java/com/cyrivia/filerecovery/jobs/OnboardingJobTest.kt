/*
 * Checks the first-run screens in order: the intro pager, the welcome screen and the all-files
 * access screen. All-files access follows the MANAGE_EXTERNAL_STORAGE app-op, which
 * setAllFilesAccess changes for this app's uid and package before a screen is built or a result is
 * delivered. The system settings screen is never really shown. Its intent is read from the shadow,
 * and the user's answer is played by setting the app-op and calling receiveResult. The tap helper
 * sends touch events, so it checks that a view is clickable, not only that it has a listener.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.intro.IntroActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.permission.PermissionActivity
import com.cyrivia.filerecovery.activity.welcome.WelcomeActivity
import com.cyrivia.filerecovery.util.MySharePreference
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 3 (Intro), 4 (Welcome) and 5 (all-files permission). */
class OnboardingJobTest : StorageTest() {

    /**
     * This is a getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs one second of main looper time, enough for the work a click posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Environment.isExternalStorageManager reports this mode, as the check after the first call in
     * the permission test shows.
     */
    private fun setAllFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /**
     * Reads a TextView's text, and throws if the id is not in the activity.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun introNextSkipsTheFailedAdPageAndTheLastPageOpensWelcome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.introSliderViewPage)
        val next = intro.findViewById<View>(R.id.btnNext)
        // The pager has four pages. The last one labels the button Start.
        assertEquals(4, pager.adapter!!.itemCount)

        next.performClick(); idle() // page 1 is the full native ad: it fails and the pager moves on
        // From page 0, one tap lands on page 2.
        assertEquals(2, pager.currentItem)
        assertEquals("Next", intro.text(R.id.btnNext))
        next.performClick(); idle()
        assertEquals(3, pager.currentItem)
        assertEquals("Start", intro.text(R.id.btnNext))
        // Start on the last page opens Welcome rather than another page.
        next.performClick()

        assertEquals(WelcomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun welcomeStartStoresOpenFirstTimeAndOpensPermission() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        welcome.findViewById<View>(R.id.btnStart).performClick()

        // This is the flag LanguageJobTest sets to reach Main instead of Intro.
        assertTrue(MySharePreference(app).getValueBoolean("OpenFirstTime"))
        assertEquals(PermissionActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOnWelcomeLeavesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        // Back goes through the dispatcher. It finishes the screen and starts no other.
        welcome.onBackPressedDispatcher.onBackPressed()

        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun permissionSwitchOpensSystemAccessScreenThenAllowedAndContinueOpensMain() {
        // Access is refused before the screen is built, so the screen first reads Not allowed.
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        assertFalse(Environment.isExternalStorageManager())
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertEquals("Not allowed", screen.text(R.id.tvPermissionStatus))

        // performClick toggles the switch, and its listener starts the settings intent.
        screen.findViewById<SwitchMaterial>(R.id.swAllFileAccess).performClick()
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The data is a package Uri for this app, so the settings screen opens on this app's
        // entry.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED) // the user allows it there and comes back
        // The status shown afterwards follows the app-op set just before. The choice is also saved
        // as PERMISSION_ALL_FILE_ACCESS.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null)

        assertEquals("Allowed", screen.text(R.id.tvPermissionStatus))
        assertTrue(screen.findViewById<SwitchMaterial>(R.id.swAllFileAccess).isChecked)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvGrantPermissionLater).visibility)
        assertTrue(MySharePreference(app).getValueBoolean("PERMISSION_ALL_FILE_ACCESS"))
        screen.findViewById<View>(R.id.tvContinue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionAlreadyGrantedShowsAllowedWithTheSwitchOn() {
        // No app-op is set here, so access counts as granted. The screen opens already allowed and
        // starts no settings screen.
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

        assertEquals("Allowed", screen.text(R.id.tvPermissionStatus))
        assertTrue(screen.findViewById<SwitchMaterial>(R.id.swAllFileAccess).isChecked)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvGrantPermissionLater).visibility)
        assertNull(shadowOf(screen).nextStartedActivity) // no settings screen is opened
    }

    @Test
    fun permissionRefusedInSettingsTurnsTheSwitchBackOffAsNotAllowedAndATapAsksAgain() {
        setAllFilesAccess(AppOpsManager.MODE_IGNORED)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val switch = screen.findViewById<SwitchMaterial>(R.id.swAllFileAccess)

        // A real tap, so the switch must be clickable and enabled.
        tap(switch)
        // Here the mode stays ignored and the result is canceled.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_CANCELED, null)

        assertFalse(switch.isChecked)
        assertEquals("Not allowed", screen.text(R.id.tvPermissionStatus))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvGrantPermissionLater).visibility)
        val prefs = app.getSharedPreferences("mySharePreference", Context.MODE_PRIVATE)
        // Read with true as the default, so false proves the key was written as false rather than
        // left missing.
        assertFalse(prefs.getBoolean("PERMISSION_ALL_FILE_ACCESS", true))

        // A second real tap must again reach the settings screen, so a refusal leaves the switch
        // usable.
        tap(switch)
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null)
        assertEquals("Allowed", screen.text(R.id.tvPermissionStatus))
        screen.findViewById<View>(R.id.tvContinue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A finger's down and up on the middle of [view]: unlike performClick, it does nothing on an unclickable view. */
    private fun tap(view: View) {
        // Takes the middle of the view. The view must already be laid out, which setup has done.
        val (x, y) = view.width / 2f to view.height / 2f
        // Down comes at 0 ms and up at 10 ms, a short press the view reads as a click rather than
        // a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // A View performs the click from a runnable it posts on ACTION_UP, so the looper must run
        // before the listener is called.
        idle()
    }
}
