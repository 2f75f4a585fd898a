/*
 * Covers DisplayAllFileActivity, the screen that lists one group of scanned files. Each test
 * writes files under the storage root, runs a scan through ScanSteps.scanAndOpenGroups to reach
 * the groups screen, then taps a group row. DisplayAllFileActivity is built from the intent
 * started for result. Ticks, select all, recover, delete, sorting and column choices are driven
 * through the binding. Recovery and deletion finish asynchronously, so tests wait with
 * ScanSteps.idleUntil on the success or recovering overlay. groups and opened remember the groups
 * screen and the last launch intent, so leave can return the group's result.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.all.DisplayAllFileActivity
import com.cyrivia.filerecovery.activity.audio.AudioActivity
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.DataHolder
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 9: recover or delete files of one group (DisplayAllFileActivity, TypeFile 15/25/35). */
@Config(qualifiers = "w411dp-h891dp")
class RecoverInGroupJobTest : StorageTest() {

    /**
     * Holds the groups screen from the latest scan, which is an AudioActivity for audio scans.
     * openGroup reads its rows, and leave delivers results to it.
     */
    private lateinit var groups: Activity
    /**
     * Holds the intent of the latest group launch. receiveResult needs this same intent to match
     * the pending request.
     */
    private lateinit var opened: Intent

    /**
     * These fields are static and survive between tests in the same JVM, so each test starts from
     * the same values.
     */
    @Before
    fun resetSharedState() {
        SettingValue.ON_BTN_RESCAN = true
        SettingValue.FILE_PHOTO_RECOVERY = 0
        SettingValue.FILE_AUDIO_RECOVERY = 0
        DataHolder.largeData = null
    }

    @Test
    fun recoveringTwoTickedPhotosCopiesThemIntoFilesRecoveryPhoto() {
        // The three sizes differ, so each copy can be matched to its same-named source by
        // comparing bytes.
        val sources = listOf(file("DCIM/Camera/a.jpg", 20), file("DCIM/Camera/b.jpg", 30), file("DCIM/Camera/c.jpg", 40))
        // Row 1 is the Camera group. Row 0 is the All group, as the other tests note.
        val group = scanAndOpenGroup(10, 1)

        // Ticking rows 0 and 2 sets the count to "2" and shows the delete button.
        tick(group, 0)
        tick(group, 2)
        assertEquals("2", group.binding.tvAmountFile.text.toString())
        assertEquals(View.VISIBLE, group.binding.layoutTopViewDisplay.btnDelete.visibility)
        group.binding.btnRecover.performClick()
        ScanSteps.idleUntil { group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }

        val copies = recovered("Photo")
        assertEquals(2, copies.size)
        // Each copy matches its source byte for byte, and every source still exists, so recovering
        // copies files rather than moving them.
        copies.forEach { copy -> assertTrue(copy.readBytes().contentEquals(sources.single { it.name == copy.name }.readBytes())) }
        assertTrue(sources.all { it.exists() })
        // The success text shows the folder under /storage/emulated/0, and the tick count falls
        // back to "0".
        assertEquals("/storage/emulated/0/FilesRecovery/Photo/", group.binding.layoutRecoverSuccess.tvSuccess.text.toString())
        assertEquals("0", group.binding.tvAmountFile.text.toString())
    }

    @Test
    fun recoveringAgainAfterARescanKeepsTheEarlierCopiesAndCopiesTheNewFiles() {
        file("DCIM/Camera/a.jpg", 20)
        val first = scanAndOpenGroup(10, 0) // All
        first.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        first.binding.btnRecover.performClick()
        ScanSteps.idleUntil { first.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }
        file("DCIM/Camera/b.jpg", 30)

        // The three items are a.jpg, b.jpg and the earlier copy of a.jpg. Recovering all of them
        // still leaves only a.jpg and b.jpg in the folder, each matching its camera source.
        val again = scanAndOpenGroup(10, 0) // the rescan also finds the copy in FilesRecovery/Photo
        assertEquals(3, again.binding.rcvDisplayAllFile.adapter!!.itemCount)
        again.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        again.binding.btnRecover.performClick()
        ScanSteps.idleUntil { again.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }

        val copies = recovered("Photo")
        assertEquals(listOf("a.jpg", "b.jpg"), copies.map { it.name })
        copies.forEach { assertTrue(it.readBytes().contentEquals(File(storage, "DCIM/Camera/${it.name}").readBytes())) }
    }

    @Test
    fun recoverWithNothingTickedDoesNothing() {
        file("DCIM/Camera/a.jpg")
        file("DCIM/Camera/b.jpg")
        val group = scanAndOpenGroup(10, 1)
        // Select all ticks both photos and deselect all clears them, so the count goes 2 then 0.
        group.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        assertEquals("2", group.binding.tvAmountFile.text.toString())
        group.binding.layoutTopViewDisplay.btnDeselectAll.performClick()
        assertEquals("0", group.binding.tvAmountFile.text.toString())

        // With nothing ticked, recover shows no overlay and no dialog, and it creates no
        // FilesRecovery folder. idleFor(100) gives any queued work a chance to show up first.
        group.binding.btnRecover.performClick()
        ScanSteps.idleFor(100)

        assertEquals(View.GONE, group.binding.layoutDisplayRecovering.cslRecovering.visibility)
        assertEquals(View.GONE, group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(File(storage, "FilesRecovery").exists())
    }

    @Test
    fun aSixthFreeRecoveryAsksForPremiumAndAFailedRewardedAdRecoversAnyway() {
        (1..5).forEach { file("DCIM/Camera/p$it.jpg") }
        file("Download/q.png")
        val camera = scanAndOpenGroup(10, 1) // All (6), Camera (5), Download (1)
        camera.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        camera.binding.btnRecover.performClick() // five free recoveries
        ScanSteps.idleUntil { camera.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }
        assertEquals(5, recovered("Photo").size)
        leave(camera)

        val download = openGroup(2)
        tick(download, 0)
        // The sixth recovery shows the premium dialog before copying anything, so the folder still
        // holds five files.
        download.binding.btnRecover.performClick()
        val premium = ShadowDialog.getLatestDialog()
        assertTrue(premium.isShowing)
        assertEquals(5, recovered("Photo").size)
        premium.findViewById<View>(R.id.btnGetPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(download).nextStartedActivity.component!!.className)

        // Watch ads fails to load here, yet the photo is recovered. In this screen the latest
        // toast is the failure text.
        download.binding.btnRecover.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        ScanSteps.idleUntil { download.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }

        assertEquals(
            "Failed to load the ad. Please check your network and try again.",
            ShadowToast.getTextOfLatestToast()
        )
        assertEquals(6, recovered("Photo").size)
    }

    @Test
    fun sortingByDateAndBySizeReordersTheGrid() {
        // The files are 100,000,000 ms apart. Their sizes in age order are 1, 3 and 2 KB, so each
        // sort gives its own sequence. Newest first reads 2, 3, 1 KB, and oldest first reads 1, 3,
        // 2 KB.
        val now = System.currentTimeMillis()
        file("DCIM/Camera/old.jpg", 1024).setLastModified(now - 300_000_000)
        file("DCIM/Camera/mid.jpg", 3 * 1024).setLastModified(now - 200_000_000)
        file("DCIM/Camera/new.jpg", 2 * 1024).setLastModified(now - 100_000_000)
        val group = scanAndOpenGroup(10, 1)
        val top = group.binding.layoutTopViewDisplay

        // Tapping the date tab opens its panel, and picking an order closes it again.
        top.lnlDate.performClick()
        assertEquals(View.VISIBLE, group.binding.layoutFilterDate.cslLayoutDate.visibility)
        group.binding.layoutFilterDate.tvNewestMonth.performClick()
        assertEquals(View.GONE, group.binding.layoutFilterDate.cslLayoutDate.visibility)
        assertEquals(listOf("2 KB", "3 KB", "1 KB"), sizes(group))
        top.lnlDate.performClick()
        group.binding.layoutFilterDate.tvOldestMonth.performClick()
        assertEquals(listOf("1 KB", "3 KB", "2 KB"), sizes(group))

        // In the size panel, tvNewestSize gives ascending sizes and tvOldestSize gives descending
        // sizes.
        top.lnlSize.performClick()
        group.binding.layoutFilterSize.tvNewestSize.performClick()
        assertEquals(listOf("1 KB", "2 KB", "3 KB"), sizes(group))
        top.lnlSize.performClick()
        group.binding.layoutFilterSize.tvOldestSize.performClick()
        assertEquals(listOf("3 KB", "2 KB", "1 KB"), sizes(group))
    }

    @Test
    fun theChosenNumberOfColumnsIsSavedForTheNextGroupOpened() {
        file("DCIM/Camera/a.jpg")
        file("DCIM/Camera/b.jpg")
        val group = scanAndOpenGroup(10, 1)
        // A newly opened group starts at three columns.
        assertEquals(3, spans(group))

        group.binding.layoutTopViewDisplay.lnlLayout.performClick()
        assertEquals(View.VISIBLE, group.binding.layoutFilterLayout.cslLayoutLayout.visibility)
        // The choice applies at once. It is also stored as numberColumnApp in the settingApp
        // preferences, and the next group opened reads it back and marks two columns as chosen.
        group.binding.layoutFilterLayout.tvTwoColumns.performClick()

        assertEquals(2, spans(group))
        assertEquals(
            2,
            group.getSharedPreferences("settingApp", Context.MODE_PRIVATE).getInt("numberColumnApp", 0)
        )
        val again = openGroup(1)
        assertEquals(2, spans(again))
        assertEquals(View.VISIBLE, again.binding.layoutFilterLayout.imvSelectTwoColumns.visibility)
        again.binding.layoutTopViewDisplay.lnlLayout.performClick()
        again.binding.layoutFilterLayout.tvFourColumns.performClick()
        assertEquals(4, spans(again))
    }

    @Test
    fun recoveringAudioCopiesTheTickedFilesIntoFilesRecoveryAudio() {
        // ScanSteps.audio gives each file a duration in milliseconds. 60,000 shows as 01:00, and
        // 125,000 (2 min 5 s) shows as 02:05. The rows are sorted because their order is not
        // fixed.
        ScanSteps.audio(file("Music/a.mp3", 50), 60_000)
        ScanSteps.audio(file("Music/b.mp3", 60), 125_000)
        val group = scanAndOpenGroup(30, 1)
        val rows = (0..1).map { ScanSteps.row(group.binding.rcvDisplayAllFile, it) }
        assertEquals(
            listOf("a.mp3 01:00", "b.mp3 02:05"),
            rows.map { text(it, R.id.tvNameFileAudio) + " " + text(it, R.id.tvDurationFileAudio) }.sorted()
        )
        assertEquals(View.GONE, group.binding.layoutTopViewDisplay.lnlLayout.visibility) // no column choice for audio

        group.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        group.binding.btnRecover.performClick()
        ScanSteps.idleUntil { group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }

        assertEquals(listOf("a.mp3", "b.mp3"), recovered("Audio").map { it.name })
        assertEquals("/storage/emulated/0/FilesRecovery/Audio/", group.binding.layoutRecoverSuccess.tvSuccess.text.toString())
    }

    @Test
    fun deletingTheTickedFilesRemovesThemFromDiskAndFromTheGroups() {
        val files = listOf(file("DCIM/Camera/a.jpg"), file("DCIM/Camera/b.jpg"), file("DCIM/Camera/c.jpg"))
        val group = scanAndOpenGroup(10, 1)
        group.binding.layoutTopViewDisplay.btnSelectAll.performClick()
        // Select all ticks three, and ticking row 1 again unticks it, leaving 2.
        tick(group, 1) // untick one of the three
        assertEquals("2", group.binding.tvAmountFile.text.toString())

        group.binding.layoutTopViewDisplay.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        ScanSteps.idleUntil { group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }

        // Only the unticked file survives, and the grid shrinks to that one item.
        assertEquals(1, files.count { it.exists() })
        assertEquals(1, group.binding.rcvDisplayAllFile.adapter!!.itemCount)
        leave(group)
        // Back on the groups screen, the first two rows each show (1), as All and Camera now hold
        // one file apiece.
        val rows = (0..1).map { ScanSteps.row(groups.findViewById(R.id.rcvCollection), it) }
        assertEquals(listOf("(1)", "(1)"), rows.map { text(it, R.id.tvCountSize) })
    }

    @Test
    fun aRecoveryFolderThatCannotBeWrittenEndsTheRecoveringWithAnErrorAndNoSuccess() {
        file("DCIM/Camera/a.jpg")
        file("FilesRecovery/Photo") // a file where the folder should be
        val group = scanAndOpenGroup(10, 1)
        tick(group, 0)

        // The test waits for the recovering overlay to go away. Then it checks that no success
        // overlay appears and that the error toast is shown.
        group.binding.btnRecover.performClick()
        ScanSteps.idleUntil { group.binding.layoutDisplayRecovering.cslRecovering.visibility == View.GONE }

        assertEquals(View.GONE, group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility)
        assertEquals(group.getString(R.string.txt_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingEveryAudioLeavesTheAudioScreenEmptyWithNoRowsLeft() {
        ScanSteps.audio(file("Music/a.mp3"), 60_000)
        val group = scanAndOpenGroup(30, 0)
        group.binding.layoutTopViewDisplay.btnSelectAll.performClick()

        group.binding.layoutTopViewDisplay.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        ScanSteps.idleUntil { group.binding.layoutRecoverSuccess.cslRecoverSuccess.visibility == View.VISIBLE }
        // After every audio file is deleted, the audio groups screen shows its empty layout and
        // its list has no children.
        leave(group)

        assertEquals(View.VISIBLE, groups.findViewById<View>(R.id.layoutNoFileFound).visibility)
        assertEquals(0, groups.findViewById<RecyclerView>(R.id.rcvCollectionAudio).childCount)
    }

    /** Scans [type], opens the group screen and taps the group at [row]. */
    private fun scanAndOpenGroup(type: Int, row: Int): DisplayAllFileActivity {
        groups = ScanSteps.scanAndOpenGroups(type)
        return openGroup(row)
    }

    private fun openGroup(row: Int): DisplayAllFileActivity {
        // The audio groups screen uses rcvCollectionAudio and the whole row takes the tap. The
        // other screens use rcvCollection and the tvClickCollection view inside the row.
        val audio = groups is AudioActivity
        val item = ScanSteps.row(groups.findViewById(if (audio) R.id.rcvCollectionAudio else R.id.rcvCollection), row)
        (if (audio) item else item.findViewById(R.id.tvClickCollection)).performClick()
        // The intent is taken from the for-result launch, so leave can deliver the group's result
        // to the same request.
        opened = shadowOf(groups).nextStartedActivityForResult.intent
        val group = Robolectric.buildActivity(DisplayAllFileActivity::class.java, opened).setup().get()
        // The grid's adapter is set only once the group's files are loaded, so tests wait for it
        // before reading rows.
        ScanSteps.idleUntil { group.binding.rcvDisplayAllFile.adapter != null }
        return group
    }

    /** Backs out of the result overlay and the group, handing the group's result to the group screen. */
    private fun leave(group: DisplayAllFileActivity) {
        // The success overlay is closed before back is tapped. The group's result code and intent
        // are then passed to the groups screen, and idleFor(100) lets it reload.
        group.binding.layoutRecoverSuccess.imvBackRecoverSuccess.performClick()
        group.binding.layoutTopViewDisplay.imvBack.performClick()
        assertTrue(group.isFinishing)
        shadowOf(groups).receiveResult(opened, shadowOf(group).resultCode, shadowOf(group).resultIntent)
        ScanSteps.idleFor(100)
    }

    /**
     * Each click on a row's checkbox toggles that row's tick.
     */
    private fun tick(group: DisplayAllFileActivity, position: Int) =
        ScanSteps.row(group.binding.rcvDisplayAllFile, position).findViewById<View>(R.id.checkBoxSelected).performClick()

    /**
     * Reads the first three rows. Each size label is filled in later, so the read waits until the
     * label has text.
     */
    private fun sizes(group: DisplayAllFileActivity): List<String> = (0..2).map {
        val label = ScanSteps.row(group.binding.rcvDisplayAllFile, it).findViewById<TextView>(R.id.tvSizeFile)
        ScanSteps.idleUntil { label.text.isNotEmpty() }
        label.text.toString()
    }

    private fun spans(group: DisplayAllFileActivity) =
        (group.binding.rcvDisplayAllFile.layoutManager as GridLayoutManager).spanCount

    /**
     * Names are sorted so the lists compare in a fixed order. A missing folder makes listFiles
     * return null, which becomes an empty list.
     */
    private fun recovered(kind: String): List<File> =
        File(storage, "FilesRecovery/$kind").listFiles()?.sortedBy { it.name } ?: emptyList()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
