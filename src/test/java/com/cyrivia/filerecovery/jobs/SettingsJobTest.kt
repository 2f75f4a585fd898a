/*
 * Drives SettingsActivity under Robolectric, tapping its views and checking which screen, web
 * page, store page, share sheet or feedback mail each tap starts, and how the rating panel opens
 * and closes. Each test calls open() first. click() then runs the main looper 2 s past each tap.
 * started() or chosen() then take the started intents one at a time, in the order they were
 * started.
 */
package com.cyrivia.filerecovery.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.settings.SettingsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsJobTest : StorageTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var settings: SettingsActivity

    private fun open() {
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    private fun click(id: Int) {
        settings.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the stars' hint sweep and the tap guard
    }

    /**
     * Opens the rating panel through the rateUs view, then sets the bar's rating in code; the
     * panel text and where the rate button leads depend on this value.
     */
    private fun rate(stars: Float) {
        click(R.id.rateUs)
        settings.findViewById<RatingBar>(R.id.rbRateUs).rating = stars
    }

    /**
     * Removes and returns the next intent Robolectric recorded for the app, so two calls see two
     * different starts; when nothing was started, the null fails here with NullPointerException
     * because the return type is non-null.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /** The intent a chooser offers. */
    private fun chosen(): Intent = started().let {
        // Fails unless the start went through a chooser; the offered intent rides in EXTRA_INTENT,
        // and the !! below fails when it is missing.
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        @Suppress("DEPRECATION")
        it.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun panel() = settings.findViewById<View>(R.id.flRateUs).visibility

    /**
     * Shared by the low-rating path and the feedback view, so both must build this same mailto
     * intent, recipient and subject.
     */
    private fun assertFeedbackMail(mail: Intent) {
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertArrayEquals(arrayOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback on File Recovery", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun removeAdsOpensPremiumAndFiveStarsOpenTheStorePage() {
        open()
        click(R.id.crvRemoveAds)
        assertEquals(PremiumActivity::class.java.name, started().component!!.className)

        rate(5f)
        assertEquals(View.VISIBLE, panel())
        assertEquals(app.getString(R.string.txt_content_five_star), settings.findViewById<TextView>(R.id.tvContentMessage).text)
        click(R.id.crvRate)

        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.cyrivia.filerecovery"), store.data)
        assertEquals(View.GONE, panel())
    }

    @Test
    fun threeStarsOrFeedbackSendAMailToTheTeam() {
        open()
        // Three stars falls in the one-to-four range, so the panel shows different text than for
        // five stars, and the rate button sends the mail instead of opening the store.
        rate(3f)
        assertEquals(app.getString(R.string.txt_content_one_to_four_star), settings.findViewById<TextView>(R.id.tvContentMessage).text)
        click(R.id.crvRate)
        assertFeedbackMail(chosen())

        click(R.id.feedback)
        assertFeedbackMail(chosen())
    }

    @Test
    fun privacyPolicyOpensItsPageAndShareAppSendsTheStoreLink() {
        open()
        click(R.id.privacyPolicy)
        val page = started()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://example.com/privacy"), page.data)

        click(R.id.shareApp)
        val share = chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrivia.filerecovery", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backOrATapBesideTheRatingClosesItWithoutRating() {
        open()
        rate(5f)
        // The first back only closes the open panel, so the activity stays.
        @Suppress("DEPRECATION")
        settings.onBackPressed()
        assertEquals(View.GONE, panel())
        assertFalse(settings.isFinishing)

        rate(2f)
        // A tap on cslRateUs, beside the rating, closes the panel and starts nothing, so no rating
        // is sent.
        click(R.id.cslRateUs)
        assertEquals(View.GONE, panel())
        assertNull(shadowOf(app).nextStartedActivity)

        // With no panel open, back now finishes the activity.
        @Suppress("DEPRECATION")
        settings.onBackPressed()
        assertTrue(settings.isFinishing)
    }
}
