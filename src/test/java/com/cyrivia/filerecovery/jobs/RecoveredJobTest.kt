/*
 * Drives RecoveredActivity, started with a bare intent, over files seeded under
 * FilesRecovery/Photo, Audio and Video. Tests read the screen through ActivityRecoveredBinding and
 * reach grid rows through item, which idles first so the rows are laid out. They switch tabs with
 * crvAudios and crvVideos. They check ticking, sharing and deleting, and the launches into
 * FileDetailsInfoActivity and ScanFileActivity. One test runs the details screen itself and passes
 * its result back, so the tab must reload.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.recover.RecoveredActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.databinding.ActivityRecoveredBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Job 12: RecoveredActivity, opened as MainActivity's Recovered tile opens it (no extras). */
class RecoveredJobTest : StorageTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun recoveredListsPhotosAndAudiosOpensDetailsAndDeletesTheSelectedFile() {
        // found.jpg lies outside FilesRecovery and c.mp3 belongs to another tab, so the photo tab
        // lists just two items.
        val photos = listOf(file("FilesRecovery/Photo/a.jpg"), file("FilesRecovery/Photo/b.png"))
        file("FilesRecovery/Audio/c.mp3")
        file("DCIM/found.jpg")
        val activity = open()
        val b = binding(activity)

        assertEquals(2, b.rcvRecovered.adapter!!.itemCount)
        assertEquals(View.GONE, b.layoutNoFileRecovered.cslNoFileRecovered.visibility)
        // With nothing ticked, the disabled delete icon shows in place of the active one.
        assertEquals(View.VISIBLE, b.imvDeleteDisable.visibility)
        assertEquals(View.GONE, b.imvDelete.visibility)

        // A row tap opens details with pathFile and TypeFile 40. Row order is not fixed, so the
        // test only requires one of the two photo paths and reuses that path.
        item(b, 0).findViewById<View>(R.id.crvRecoveredFile).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val first = opened.getStringExtra("pathFile")!!
        assertEquals(FileDetailsInfoActivity::class.java.name, opened.component!!.className)
        assertEquals(40, opened.getIntExtra("TypeFile", 0))
        assertTrue(first in photos.map { it.path })

        // Ticking the row enables delete. Confirming removes exactly that file and shrinks the
        // grid to one.
        item(b, 0).findViewById<CheckBox>(R.id.checkboxFileRecovered).performClick()
        assertEquals(View.VISIBLE, b.imvDelete.visibility)
        b.imvDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()

        assertFalse(File(first).exists())
        assertEquals(1, photos.count { it.exists() })
        assertEquals(1, b.rcvRecovered.adapter!!.itemCount)
        // The in-screen success banner shows at once and is hidden again once 3000 ms of looper
        // time pass.
        assertEquals(View.VISIBLE, b.llToastActionSuccess.visibility)
        assertEquals(app.getString(R.string.txt_delete_successfully), b.tvToastActionSuccess.text.toString())
        idleFor(3000)
        assertEquals(View.GONE, b.llToastActionSuccess.visibility)

        // The audio tab lists c.mp3. The empty video tab hides the grid and shows the empty state.
        b.crvAudios.performClick()
        assertEquals(1, b.rcvRecovered.adapter!!.itemCount)
        b.crvVideos.performClick()
        assertEquals(View.VISIBLE, b.layoutNoFileRecovered.cslNoFileRecovered.visibility)
        assertEquals(View.GONE, b.rcvRecovered.visibility)
        b.layoutNoFileRecovered.crvScanFile.performClick() // the empty state's "Recover files" scans videos
        val scan = shadowOf(activity).nextStartedActivity
        assertEquals(ScanFileActivity::class.java.name, scan.component!!.className)
        // The empty state's card starts ScanFileActivity with TypeFile 20.
        assertEquals(20, scan.getIntExtra("TypeFile", 0))
    }

    @Test
    fun selectAllSharesEveryFileOfTheTabAndTickingEachOneTicksSelectAll() {
        file("FilesRecovery/Video/a.mp4")
        file("FilesRecovery/Video/b.mp4")
        val activity = open()
        val b = binding(activity)
        b.crvVideos.performClick()
        idle()

        b.checkBoxAll.performClick()
        assertEquals(View.VISIBLE, b.imvShare.visibility)
        b.imvShare.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("video/*", send.type)
        assertEquals(
            setOf("a.mp4", "b.mp4").map { Uri.parse("content://com.cyrivia.filerecovery.fileprovider/external/FilesRecovery/Video/$it") }.toSet(),
            send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.toSet()
        )

        // A second tap unticks everything, and share falls back to its disabled icon.
        b.checkBoxAll.performClick()
        assertEquals(View.VISIBLE, b.imvShareDisable.visibility)
        assertEquals(View.GONE, b.imvShare.visibility)

        // checkBoxAll is ticked only while every row is ticked: ticking one row leaves it off,
        // ticking the second turns it on, and unticking one turns it off again.
        item(b, 0).findViewById<CheckBox>(R.id.checkboxFileRecovered).performClick()
        assertFalse(b.checkBoxAll.isChecked)
        item(b, 1).findViewById<CheckBox>(R.id.checkboxFileRecovered).performClick()
        assertTrue(b.checkBoxAll.isChecked)
        item(b, 1).findViewById<CheckBox>(R.id.checkboxFileRecovered).performClick()
        assertFalse(b.checkBoxAll.isChecked)

        b.imvBackRecovered.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeleteInTheDetailsReloadsTheTab() {
        file("FilesRecovery/Photo/a.jpg")
        file("FilesRecovery/Photo/b.jpg")
        val activity = open()
        val b = binding(activity)

        item(b, 0).findViewById<View>(R.id.crvRecoveredFile).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(FileDetailsInfoActivity::class.java, opened).setup().get()
        details.binding.imvDeleteFile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        val deleted = File(opened.getStringExtra("pathFile")!!)
        // the details delete on Dispatchers.IO, then drop their overlay on the main looper
        val overlay = details.binding.layoutRecoveringDetails.cslRecovering
        // The deletion runs on a real background thread. So each round sleeps 10 ms of wall time
        // and then runs 100 ms of looper time, for at most 300 rounds, stopping once the overlay
        // has gone.
        for (i in 1..300) if (overlay.visibility == View.VISIBLE) { Thread.sleep(10); idleFor(100) }
        assertFalse(deleted.exists())
        // A successful delete in the details screen finishes it with result code -10.
        assertEquals(-10, shadowOf(details).resultCode)

        // Delivering that result to the recovered screen makes the tab reload, leaving one photo.
        shadowOf(activity).receiveResult(opened, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        idle()
        assertEquals(1, b.rcvRecovered.adapter!!.itemCount)
    }

    /**
     * setup() runs create, start and resume, and the idle lets the first tab finish loading.
     */
    private fun open(): RecoveredActivity =
        Robolectric.buildActivity(RecoveredActivity::class.java, Intent(app, RecoveredActivity::class.java))
            .setup().get().also { idle() }

    private fun binding(activity: Activity) =
        ActivityRecoveredBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The grid's row at [position], laid out as the screen shows it. */
    private fun item(b: ActivityRecoveredBinding, position: Int): View {
        // Idling first runs pending layout, so the holder exists; the !! fails the test if the
        // position is not laid out.
        idle()
        return b.rcvRecovered.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper clock forward by the given time, so delayed tasks such as hiding the banner
     * run.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
