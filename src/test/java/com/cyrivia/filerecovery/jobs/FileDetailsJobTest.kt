/*
 * Drives FileDetailsInfoActivity through recover, delete, share, audio playback and video preview.
 * Each test opens it through DetailsSteps.details with a path and a TypeFile value. The tests then
 * check what lands on disk, in the file table, in started intents and in the activity result.
 * Copies and deletes finish off the main thread, so waitFor alternates short sleeps with
 * main-looper idles until the expected files or rows appear. The static recovered-photo counter in
 * SettingValue is reset before each test because the sixth-recovery test depends on its value.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.jobs.DetailsSteps.details
import com.cyrivia.filerecovery.jobs.DetailsSteps.rows
import com.cyrivia.filerecovery.jobs.DetailsSteps.storeRow
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.preview.PreviewActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.imageio.ImageIO

/** Job 10: FileDetailsInfoActivity, opened as DisplayAllFileActivity (15/25/35) and RecoveredActivity (40) open it. */
class FileDetailsJobTest : StorageTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun resetCounters() {
        SettingValue.FILE_PHOTO_RECOVERY = 0
    }

    @Test
    fun detailsShowAFoundPhotoAndRecoverItAsANumberedCopyBesideAnEarlierRecovery() {
        // A real 40 by 30 PNG is needed because the resolution line is read from the image; the
        // byte pattern that file() writes would not decode.
        val photo = png("DCIM/Camera/a.png", 40, 30)
        // The modified time is what the date line shows, formatted here as 05 Mar 2024.
        photo.setLastModified(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-03-05 12:00")!!.time)
        // A five-byte file already sits at the target name, so the recovery must choose another
        // name; its length is checked afterwards to show it was not overwritten.
        val earlier = file("FilesRecovery/Photo/a.png", 5)
        val activity = details(photo, 15)
        val b = activity.binding

        assertEquals("a.png", b.tvNameFile.text.toString())
        assertEquals(photo.path, b.tvPathFile.text.toString())
        assertEquals("40 * 30", b.tvResolutionFile.text.toString())
        assertEquals("05 Mar 2024", b.tvDateFile.text.toString())
        assertEquals(View.GONE, b.tvDurationFile.visibility)

        b.btnRecoverDetails.performClick()
        // a.png is taken, so the copy gets the first numbered name, with 1 placed before the
        // extension.
        val copy = File(storage, "FilesRecovery/Photo/a1.png")
        // Comparing lengths waits for the whole copy, not just for the file to be created.
        waitFor { copy.length() == photo.length() }

        assertEquals(5L, earlier.length())
        assertEquals(View.GONE, b.btnRecoverDetails.visibility)
        assertEquals(View.VISIBLE, b.layoutRecoverSuccess.cslRecoverSuccess.visibility)
        assertEquals("/storage/emulated/0/FilesRecovery/Photo/", b.layoutRecoverSuccess.tvSuccess.text.toString())
        // The counter went from 0, set in resetCounters, to 1 for this single recovery.
        assertEquals(1, SettingValue.FILE_PHOTO_RECOVERY)
    }

    @Test
    fun aSixthFreeRecoveryAsksForPremiumAndAFailedRewardedAdRecoversAnyway() {
        // With five earlier recoveries this one is the sixth, so the tap shows the premium dialog
        // instead of copying.
        SettingValue.FILE_PHOTO_RECOVERY = 5
        val photo = file("DCIM/a.jpg")
        file("DCIM/b.jpg")
        val activity = details(photo, 15)
        val saved = File(storage, "FilesRecovery/Photo/a.jpg")

        activity.binding.btnRecoverDetails.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Choosing premium only starts PremiumActivity; no copy is made.
        assertFalse(saved.exists())

        activity.binding.btnRecoverDetails.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        // Idling delivers the rewarded ad's load failure, since no ad is served here; the screen
        // then shows the toast and recovers the file anyway.
        idle()
        waitFor { saved.length() == photo.length() }

        assertEquals(app.getString(R.string.txt_fail_to_load_ads_please_check_your_network_and_try_again), ShadowToast.getTextOfLatestToast())
        // Only a.jpg is in the folder: the recovery made one copy under the plain name and no
        // numbered duplicate.
        assertEquals(listOf("a.jpg"), saved.parentFile!!.list()!!.toList())
    }

    @Test
    fun deleteRemovesTheFileAndItsDatabaseRowAndReturnsMinus10() {
        val photo = file("DCIM/a.jpg")
        val other = file("DCIM/b.jpg")
        // Both paths go into the file table so the check can show that only the deleted file's row
        // is removed.
        listOf(photo, other).forEach { storeRow(it.path) }
        val activity = details(photo, 15)

        activity.binding.btnDeleteDetails.performClick()
        // Cancel only closes the dialog and leaves the screen open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelDel).performClick()
        assertFalse(activity.isFinishing)

        activity.binding.btnDeleteDetails.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The row is removed off the main thread, so the test waits until only the other path
        // remains.
        waitFor { rows() == listOf(other.path) }

        assertFalse(photo.exists())
        assertTrue(other.exists())
        assertEquals(-10, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTheFileThroughTheFileProviderAndARecoveredFileOffersOnlyShareAndDelete() {
        val found = file("DCIM/a.jpg")
        val recovered = file("FilesRecovery/Photo/b.jpg")

        val foundDetails = details(found, 15)
        foundDetails.binding.imvShareFile.performClick()
        assertSends(shadowOf(foundDetails).nextStartedActivity, "DCIM/a.jpg")

        // TypeFile 40 opens the screen for a recovered file, which hides the recover and delete
        // buttons and the share icon and shows the delete icon and a separate share button.
        val recoveredDetails = details(recovered, 40)
        with(recoveredDetails.binding) {
            assertEquals(View.GONE, btnRecoverDetails.visibility)
            assertEquals(View.GONE, btnDeleteDetails.visibility)
            assertEquals(View.GONE, imvShareFile.visibility)
            assertEquals(View.VISIBLE, imvDeleteFile.visibility)
            btnShareRecoveredDetails.performClick()
        }
        // Both share buttons send through the same FileProvider authority, with the path given
        // relative to external storage.
        assertSends(shadowOf(recoveredDetails).nextStartedActivity, "FilesRecovery/Photo/b.jpg")
    }

    @Test
    fun anAudioShowsItsDurationPlaysUntilPausedPlaysAgainAfterTheScreenWasLeftAndHasNoPreview() {
        val audio = file("Music/song.mp3")
        file("Music/other.mp3")
        // Robolectric returns this duration for the path: 125000 ms is 125 s, shown as 02:05.
        ShadowMediaMetadataRetriever.addMetadata(audio.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        val activity = details(audio, 35)

        with(activity.binding) {
            assertEquals("02:05", tvDurationFile.text.toString())
            assertEquals("02:05", tvDurationTime.text.toString())
            assertEquals(View.GONE, tvResolutionFile.visibility)
            assertEquals(View.VISIBLE, llProgress.visibility)
            // Selected means playing: the audio starts without a tap, and the tap below pauses it.
            assertTrue(imvAction.isSelected)
            imvAction.performClick()
            assertFalse(imvAction.isSelected)
            // For audio, a tap on the preview card starts nothing, as the null check below shows.
            crvPreviewFile.performClick()
        }
        assertNull(shadowOf(activity).nextStartedActivity)

        // a share sheet in front pauses the screen; back on it, play plays again
        getInstrumentation().callActivityOnPause(activity)
        getInstrumentation().callActivityOnResume(activity)
        activity.binding.imvAction.performClick()
        // playWhenReady on the screen's player shows that the tap after resume started playback
        // again.
        assertTrue(activity.binding.videoView.player!!.playWhenReady)
    }

    @Test
    fun aVideoOpensItsPreviewAndAnOkFromThePreviewClosesTheDetailsWithOk() {
        val video = file("Movies/v.mp4")
        file("Movies/w.mp4")
        // 65000 ms is 65 s, shown as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        val activity = details(video, 25)
        assertEquals("01:05", activity.binding.tvDurationFile.text.toString())
        assertEquals(View.VISIBLE, activity.binding.imvZoomFile.visibility)

        activity.binding.crvPreviewFile.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(video.path, preview.getStringExtra("pathFile"))
        // The preview is started with TypeFile 20, not the 25 the details screen was opened with,
        // and isRecovered false for a found video.
        assertEquals(20, preview.getIntExtra("TypeFile", 0))
        assertFalse(preview.getBooleanExtra("isRecovered", true))

        // A RESULT_OK delivered from the preview makes the details screen set RESULT_OK itself and
        // finish.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    private fun assertSends(chooser: Intent, path: String) {
        // The chooser wraps the send intent in EXTRA_INTENT, and the stream it carries is a
        // content URI, not a file path.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertEquals(
            Uri.parse("content://com.cyrivia.filerecovery.fileprovider/external/$path"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )
    }

    private fun png(path: String, width: Int, height: Int): File =
        File(storage, path).apply {
            parentFile!!.mkdirs()
            // An all-black RGB image of the given size is written as PNG, so it decodes to exactly
            // the width and height the test expects.
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", this)
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen copies and deletes on Dispatchers.IO; wait for that thread's work to land. */
    private fun waitFor(done: () -> Boolean) {
        // At most 300 rounds of 10 ms, about 3 s of real time; the idle after each sleep runs
        // main-thread callbacks posted by the background work.
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            idle()
        }
        // One last check after the final round, so a condition met during that round still passes.
        assertTrue("timed out", done())
    }
}
