package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.audio.AudioActivity
import com.cyrivia.filerecovery.activity.photo.PhotoActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.activity.video.VideoActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

/** Job 7: scanning external storage for photos, videos or audio (ScanFileActivity, TypeFile 10/20/30). */
class ScanJobTest : StorageTest() {

    @Test
    fun scanningPhotosShowsTheCountAndAPathThenOpensThePhotoGroupsAfterThreeSeconds() {
        val photos = listOf(file("DCIM/Camera/a.jpg"), file("DCIM/Camera/B.PNG"), file("Download/c.gif"))
        file("Movies/v.mp4")
        file("Download/notes.txt")
        val scan = ScanSteps.openScan(10)
        assertEquals("Tap to scan photos", scan.binding.btnScan.text.toString())

        scan.binding.imvScan.performClick()

        assertEquals("Scanning…", scan.binding.btnScan.text.toString())
        assertEquals("3", scan.binding.tvAmountFile.text.toString())
        assertEquals("Photos", scan.binding.tvTypeFile.text.toString())
        assertTrue(scan.binding.tvPathImage.text.toString() in photos.map { it.path })
        assertNull(shadowOf(scan).nextStartedActivity) // not before the 3 s progress (its animator moves the clock to its end)
        ScanSteps.idleFor(3000)
        assertEquals(PhotoActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        assertTrue(scan.isFinishing)
    }

    @Test
    fun scanningVideosStartsOnceFromTheVideoButtonAndOpensTheVideoGroups() {
        file("Movies/a.mp4")
        file("DCIM/b.MP4")
        file("DCIM/c.jpg")
        val scan = ScanSteps.openScan(20)
        assertEquals(View.GONE, scan.binding.btnScan.visibility)

        scan.binding.btnScanVideo.performClick()
        scan.binding.btnScanVideo.performClick() // a second tap while scanning

        assertEquals("2", scan.binding.tvAmountFile.text.toString())
        assertEquals("Videos", scan.binding.tvTypeFile.text.toString())
        ScanSteps.idleFor(3000)
        assertEquals(VideoActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        assertNull(shadowOf(scan).nextStartedActivity)
        ScanSteps.idleFor(200)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime) // the path ticks ended with the screen
    }

    @Test
    fun scanningAudioCountsOnlyFilesWithAPlayableDuration() {
        ScanSteps.audio(file("Music/a.mp3"), 125_000)
        ScanSteps.audio(file("Recordings/b.m4a"), 3_000)
        file("Music/empty.wav") // no duration: not a playable file
        val scan = ScanSteps.openScan(30)

        scan.binding.imvScan.performClick()

        assertEquals("2", scan.binding.tvAmountFile.text.toString())
        assertEquals("Audios", scan.binding.tvTypeFile.text.toString())
        ScanSteps.idleFor(3000)
        assertEquals(AudioActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
    }

    @Test
    fun goingPremiumMidScanAsksToLeaveAndThenOpensOnlyPremium() {
        file("DCIM/a.jpg")
        file("DCIM/b.jpg")
        val scan = ScanSteps.openScan(10)
        scan.binding.imvScan.performClick()

        scan.binding.btnPremium.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnExit).performClick()

        assertTrue(scan.isFinishing)
        assertEquals(PremiumActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        ScanSteps.idleFor(3000)
        assertNull(shadowOf(scan).nextStartedActivity)
    }
}

/** The scan as the app runs it, for the jobs that start on the screens it leads to. */
internal object ScanSteps {

    /** Polls the main looper (without moving its clock) until [done]: the scan and the group screens load off it. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Gives an audio file the duration the scan reads through MediaMetadataRetriever. */
    fun audio(file: File, millis: Long) =
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")

    /** ScanFileActivity as MainActivity's tiles start it, once its file lookup has finished. */
    fun openScan(type: Int): ScanFileActivity =
        openScan(Intent(RuntimeEnvironment.getApplication(), ScanFileActivity::class.java).putExtra("TypeFile", type))

    fun openScan(intent: Intent): ScanFileActivity {
        val scan = Robolectric.buildActivity(ScanFileActivity::class.java, intent).setup().get()
        idleUntil { scan.binding.flLoading.visibility == View.GONE }
        return scan
    }

    /** Scans as a user does (tap, 3 s) and opens the group screen the scan starts, with its groups loaded. */
    fun scanAndOpenGroups(type: Int): Activity {
        val scan = openScan(type)
        (if (type == 20) scan.binding.btnScanVideo else scan.binding.imvScan).performClick()
        idleFor(3000)
        return openGroups(shadowOf(scan).nextStartedActivity)
    }

    /** The row at [position] of a list, scrolled into view and laid out as the next frame does it. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleFor(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun openGroups(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val groups = Robolectric.buildActivity(cls, intent).setup().get()
        val loading = groups.findViewById<View>(
            when (groups) {
                is PhotoActivity -> R.id.bgProgressPhoto
                is VideoActivity -> R.id.bgProgressVideo
                else -> R.id.bgProgressAudio
            }
        )
        idleUntil { loading.visibility == View.GONE }
        idleFor(100) // a frame: the lists lay out their rows
        return groups
    }
}
