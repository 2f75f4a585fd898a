/*
 * Checks where a launch of the splash screen leads, given the preferences saved by earlier
 * screens, and what the splash sets along the way. The launch helper builds a new splash and runs
 * the main looper for five seconds of its clock, so the config fetch and the app-open ad can
 * answer. It then takes the next started intent from the application. Because each call builds a
 * new splash, a later launch has only what was saved in preferences and shared settings to go by.
 */
package com.cyrivia.filerecovery.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.activity.permission.PermissionActivity
import com.cyrivia.filerecovery.activity.splash.SplashScreenActivity
import com.cyrivia.filerecovery.activity.welcome.WelcomeActivity
import com.cyrivia.filerecovery.settings.language.LanguageActivity
import com.cyrivia.filerecovery.util.MySharePreference
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job 1: the launcher activity, and where a launch goes (the saved flags read by a new splash). */
class LaunchJobTest : StorageTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A launch as the launcher makes it; the splash's next screen, once config and app-open ad have answered. */
    private fun launch(): Pair<SplashScreenActivity, Intent> {
        // setup runs create through resume, as a start from the launcher does.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return splash to shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstLaunchReadsConfigDefaultsAndOpensLanguageInANewTask() {
        // The flag is turned off first, so finding it on afterwards proves the splash applied the
        // defaults.
        SettingValue.ON_BTN_RESCAN = false

        val (splash, next) = launch()

        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The mask keeps only these two bits, so other flags on the intent don't matter. Both must
        // be set, so the language screen starts a fresh task without the splash behind it.
        assertEquals(newTask, next.flags and newTask)
        assertTrue(splash.isFinishing)
        assertTrue(SettingValue.ON_BTN_RESCAN) // remote_config_defaults, since the fetch fails
        assertNull(ShadowDialog.getLatestDialog()) // config's version_code is this version: no update dialog
    }

    @Test
    fun afterWelcomeStartANewLaunchOpensMainAndMarksASecondSession() {
        // The first launch still goes to Language, since nothing has been saved yet.
        assertEquals(LanguageActivity::class.java.name, launch().second.component!!.className)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Start saves OpenFirstTime, as OnboardingJobTest checks, and opens the permission screen.
        welcome.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Home is opened once, as the permission screen's continue button does.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // a restart: a new splash instance that only has the saved preferences to go by
        val next = launch().second

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The second launch leaves SESSION_2 set to true in the shared preferences.
        assertTrue(MySharePreference(app).getValueBoolean("SESSION_2"))
    }

    @Test
    fun aLaunchSentToTheBackgroundDuringTheConfigFetchStillGoesOnWhenTheUserReturns() {
        // The splash is only created and started, then stopped without ever resuming. This plays
        // the app going to the background while the config fetch runs.
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).create().start()
        controller.pause().stop()
        // The five seconds pass while the splash is in the background. The next screen is only
        // looked for after it is back in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
