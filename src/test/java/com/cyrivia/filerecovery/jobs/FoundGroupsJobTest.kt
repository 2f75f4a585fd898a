/*
 * Checks the screen that lists the folders a scan found, for photos, videos and audio. Each test
 * makes files under the test storage, runs the scan through ScanSteps and reads the rows of the
 * groups list. The rows and text helpers at the end walk every adapter position, so they only work
 * once an adapter is attached. After a tap on a row, the test reads the started intent from
 * Robolectric's shadow and, where the opened screen matters, builds that screen from the intent.
 * SettingValue and DataHolder hold shared values, so the Before method puts them back before every
 * test.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 8: the folder groups a scan found (PhotoActivity, VideoActivity, AudioActivity). */
@Config(qualifiers = "w411dp-h891dp")
class FoundGroupsJobTest : StorageTest() {

    /**
     * Resets the two shared values the tests rely on. ON_BTN_RESCAN is turned on, as LaunchJobTest
     * shows the config defaults leave it. largeData is emptied, so the audio test's check on it
     * sees only what its own tap wrote.
     */
    @Before
    fun resetSharedState() {
        SettingValue.ON_BTN_RESCAN = true
        DataHolder.largeData = null
    }

    @Test
    fun photoGroupsShowEachFolderWithItsCountAndATapOpensTheFolderInTheGroupScreen() {
        file("DCIM/Camera/a.jpg")
        file("DCIM/Camera/b.jpg")
        file("Download/c.png")
        // Three images sit in two folders, so the list expected below puts the All row first, then
        // Camera with 2 and Download with 1.
        val photo = ScanSteps.scanAndOpenGroups(10)
        val rows = rows(photo, R.id.rcvCollection)

        assertEquals(
            listOf("All (3)", "Camera (2)", "Download (1)"),
            rows.map { text(it, R.id.tvTitleCollection) + " " + text(it, R.id.tvCountSize) }
        )
        // Each row's preview strip holds as many items as its group has files, so 3, 2 and 1 here.
        assertEquals(listOf(3, 2, 1), rows.map { it.findViewById<RecyclerView>(R.id.rcvPreviewItem).adapter!!.itemCount })
        assertEquals("3", text(photo.window.decorView, R.id.tvNumberFound))

        // Row 1 is Camera. The tap starts the folder screen for a result, which is why
        // nextStartedActivityForResult is read instead of nextStartedActivity.
        rows[1].findViewById<View>(R.id.tvClickCollection).performClick()

        val started = shadowOf(photo).nextStartedActivityForResult
        assertEquals(DisplayAllFileActivity::class.java.name, started.intent.component!!.className)
        assertEquals(15, started.intent.getIntExtra("TypeFile", 0))
        // The folder screen is built from the very intent the tap produced, so the title and count
        // checked below come from its extras. Its list loads later, hence idleUntil before reading
        // the adapter.
        val group = Robolectric.buildActivity(DisplayAllFileActivity::class.java, started.intent).setup().get()
        ScanSteps.idleUntil { group.binding.rcvDisplayAllFile.adapter != null }
        assertEquals("Camera", group.binding.layoutTopViewDisplay.tvTitle.text.toString())
        assertEquals(2, group.binding.rcvDisplayAllFile.adapter!!.itemCount)

        group.binding.layoutTopViewDisplay.imvBack.performClick() // nothing changed: the groups stay as they are
        // Robolectric does not deliver a result by itself. This hands the group screen's result
        // code and data back to the photo screen, which must then keep its progress overlay hidden
        // and its three rows.
        shadowOf(photo).receiveResult(started.intent, shadowOf(group).resultCode, shadowOf(group).resultIntent)
        assertEquals(View.GONE, photo.findViewById<View>(R.id.bgProgressPhoto).visibility)
        assertEquals(3, rows(photo, R.id.rcvCollection).size)
    }

    @Test
    fun audioGroupsListFoldersWithCountsAndOpenTheTappedFolderAsAudio() {
        // The Voice file is kept so its path can be compared with DataHolder.largeData after the
        // tap.
        val c = file("Voice/c.m4a")
        ScanSteps.audio(file("Music/a.mp3"), 60_000)
        ScanSteps.audio(file("Music/b.mp3"), 61_000)
        ScanSteps.audio(c, 5_000)
        // Audio rows show the count without brackets, unlike photo rows.
        val audio = ScanSteps.scanAndOpenGroups(30)
        val rows = rows(audio, R.id.rcvCollectionAudio)

        assertEquals(
            listOf("All 3", "Music 2", "Voice 1"),
            rows.map { text(it, R.id.tvNameFolderAudio) + " " + text(it, R.id.tvCountFileAudio) }
        )
        // A tap anywhere on row 2 opens Voice. The intent carries only the folder name and
        // TypeFile 35, while the folder's file paths travel in DataHolder.largeData, here the
        // single Voice file.
        rows[2].performClick()

        val started = shadowOf(audio).nextStartedActivityForResult.intent
        assertEquals(DisplayAllFileActivity::class.java.name, started.component!!.className)
        assertEquals("Voice", started.getStringExtra("keyGroupFile"))
        assertEquals(35, started.getIntExtra("TypeFile", 0))
        assertEquals(listOf(c.path), DataHolder.largeData)
    }

    @Test
    fun aFolderRowScrolledIntoTheHiddenTrashRowsPlaceIsShown() {
        // Two files in one folder plus twenty single-file folders, F10 to F29, make the audio list
        // longer than the screen, so scrolling reuses row views. Every row from position 2 on must
        // be visible with a height, even one drawn in a view that earlier held the row at position
        // 1.
        ScanSteps.audio(file(".!%#@$/a.mp3"), 5_000)
        ScanSteps.audio(file(".!%#@$/b.mp3"), 5_000)
        (10..29).forEach { ScanSteps.audio(file("F$it/a.mp3"), 5_000) }
        val audio = ScanSteps.scanAndOpenGroups(30)
        val list = audio.findViewById<RecyclerView>(R.id.rcvCollectionAudio)

        for (position in 2 until list.adapter!!.itemCount) { // 0 is All, 1 the hidden trash folder
            // ScanSteps.row is used for every position, including those past the first screen.
            val row = ScanSteps.row(list, position)
            assertTrue(row.visibility == View.VISIBLE && row.height > 0)
        }
    }

    @Test
    fun rescanScansTheTypeAgainWithoutATapAndShowsTheNewCount() {
        file("Movies/a.mp4")
        // One video exists before the scan and the second is added afterwards, so only a new scan
        // can report 2.
        val video = ScanSteps.scanAndOpenGroups(20)
        assertEquals("1", text(video.window.decorView, R.id.tvNumberFound))
        file("Movies/b.mp4")

        // The rescan closes the groups screen and starts ScanFileActivity with the same TypeFile
        // 20. Unlike the empty photo test below, no tap on the scan button follows.
        video.findViewById<View>(R.id.btnRescan).performClick()

        assertTrue(video.isFinishing)
        val rescan = shadowOf(video).nextStartedActivity
        assertEquals(ScanFileActivity::class.java.name, rescan.component!!.className)
        assertEquals(20, rescan.getIntExtra("TypeFile", 0))
        // The scan screen counts both videos straight away. Idling 3 s of looper time lets it move
        // on to the groups screen, which is then built from the scan's started intent.
        val scan = ScanSteps.openScan(rescan)
        assertEquals("2", scan.binding.tvAmountFile.text.toString())
        ScanSteps.idleFor(3000)
        val again = ScanSteps.openGroups(shadowOf(scan).nextStartedActivity)
        assertEquals("2", text(again.window.decorView, R.id.tvNumberFound))
    }

    @Test
    fun aScanWithoutPhotosEndsOnTheNoPhotosFoundScreen() {
        file("Movies/a.mp4")
        file("Download/notes.txt")
        // Here the scan is started with an explicit tap. Neither an mp4 nor a txt file counts as a
        // photo, so the count stays 0.
        val scan = ScanSteps.openScan(10)
        scan.binding.imvScan.performClick()
        assertEquals("0", scan.binding.tvAmountFile.text.toString())
        ScanSteps.idleFor(3000)

        // Even with nothing found, the scan still opens the groups screen. That screen shows the
        // empty layout naming the type and attaches no adapter.
        val photo = ScanSteps.openGroups(shadowOf(scan).nextStartedActivity)

        assertEquals(View.VISIBLE, photo.findViewById<View>(R.id.layoutNoFileFound).visibility)
        assertEquals("photos", text(photo.window.decorView, R.id.tvNameZeroFile))
        assertNull(photo.findViewById<RecyclerView>(R.id.rcvCollection).adapter)
    }

    @Test
    fun anAudioScanWithoutAudioSaysAudiosNotFound() {
        file("DCIM/a.jpg")
        // An audio scan with only a jpg present ends on the same empty layout, with its own
        // wording.
        val audio = ScanSteps.scanAndOpenGroups(30)

        assertEquals(View.VISIBLE, audio.findViewById<View>(R.id.layoutNoFileFound).visibility)
        assertEquals("audios", text(audio.window.decorView, R.id.tvNameZeroFile))
    }

    /**
     * Throws on a list without an adapter, so the empty-result tests check the adapter directly
     * instead.
     */
    private fun rows(activity: Activity, listId: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).map { ScanSteps.row(list, it) }
    }

    /**
     * The id is looked up under the given view, either a row or the window's decor view. A missing
     * id makes the call throw.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
