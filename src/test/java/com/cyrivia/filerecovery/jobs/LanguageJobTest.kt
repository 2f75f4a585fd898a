/*
 * Checks the language screen: the list it shows, how a choice is saved and applied, and which
 * screen follows. A row tap only selects a language. The tick button saves the code through
 * SharePref and the name in the settingApp preferences, applies the locale, and opens Intro or
 * Main depending on whether OpenFirstTime is set. Taps are ignored while the loading overlay is
 * up, which lasts until the screen's ad requests have answered. Because a test changes the JVM's
 * default locale, the default found at construction is put back after each test.
 */
package com.cyrivia.filerecovery.jobs

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.utils.SharePref
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.intro.IntroActivity
import com.cyrivia.filerecovery.activity.main.MainActivity
import com.cyrivia.filerecovery.settings.language.LanguageActivity
import com.cyrivia.filerecovery.util.MySharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Job 2: choosing the app language, first run (then Intro) and later (then Main). */
@Config(qualifiers = "w411dp-h891dp") // a phone screen: all ten rows are laid out
class LanguageJobTest : StorageTest() {

    /**
     * This is a getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so this holds the default as it was before that test
     * changed it.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreDeviceLocale() {
        Locale.setDefault(deviceLocale)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the non-null
     * assertion then throws. That is why the class asks for a tall screen.
     */
    private fun row(activity: LanguageActivity, position: Int): View =
        activity.findViewById<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(position)!!.itemView

    private fun name(activity: LanguageActivity, position: Int) =
        row(activity, position).findViewById<TextView>(R.id.txtNameCountry).text.toString()

    @Test
    fun choosingTheDeviceLanguageSavesAndAppliesItAndOpensIntroInThatLanguage() {
        // French is made the default before the screen is built, so the screen is created in that
        // locale.
        Locale.setDefault(Locale.FRENCH)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        assertEquals(10, activity.findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount)
        // The first four rows in order, each language named in its own words. Row 2 is French.
        assertEquals(listOf("English", "Português", "Français", "Español"), (0..3).map { name(activity, it) })
        row(activity, 2).performClick()
        // The selection is drawn by posted work, so the looper must run before the radio button is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row(activity, 2).findViewById<RadioButton>(R.id.rbCheck).isChecked)
        activity.findViewById<View>(R.id.btnTickLanguage).performClick()

        assertEquals("fr", SharePref.getLanguageCode(app))
        // The language is stored twice: the code through SharePref and the display name under
        // languageApp.
        assertEquals("Français", app.getSharedPreferences("settingApp", Context.MODE_PRIVATE).getString("languageApp", null))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        // Intro follows because no earlier run set OpenFirstTime.
        assertEquals("Suivant", intro.findViewById<TextView>(R.id.btnNext).text.toString()) // the intro reads in French
    }

    @Test
    fun rowTappedWhileTheAdsLoadIsIgnoredAndTakesOnceTheyFailed() {
        // The activity is built up to visible but not resumed. The ad requests only begin on
        // resume, so the loading overlay is still up.
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).create().start().postCreate(null).visible()
        val activity = controller.get()
        val tick = activity.findViewById<View>(R.id.btnTickLanguage)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bgLoading).visibility)
        // The tap is ignored while loading: the tick button stays hidden and row 1 is not
        // selected.
        row(activity, 1).performClick()
        assertEquals(View.GONE, tick.visibility)
        assertFalse(row(activity, 1).findViewById<RadioButton>(R.id.rbCheck).isChecked)

        controller.resume() // native ads A then B are requested and fail
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bgLoading).visibility)
        row(activity, 1).performClick()
        assertEquals(View.VISIBLE, tick.visibility)
        // Selecting a row starts no screen on its own. Only the tick button does that.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterLanguageChangeOpensMainInstead() {
        // With OpenFirstTime set, the tick button leads to Main instead of Intro.
        MySharePreference(app).setValueBoolean("OpenFirstTime", true) // Welcome's Start was tapped in an earlier run
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        // Row 0 is English, saved as en.
        row(activity, 0).performClick()
        activity.findViewById<View>(R.id.btnTickLanguage).performClick()

        assertEquals("en", SharePref.getLanguageCode(app))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
