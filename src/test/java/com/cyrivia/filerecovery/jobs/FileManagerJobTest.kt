/*
 * Drives StorageActivity, a file browser over the emulated external storage, through opening
 * folders, copy, move, delete, rename, new folder, sort, search and share. Each test checks both
 * the rows shown and the files on disk. The folder lists sit as children of layoutFileAndFolder,
 * so top() takes the last child as the list on screen and every row lookup goes through it. Each
 * tap is followed by 100 ms of main-looper time so posted work runs, and copy, move and delete are
 * awaited by polling the loading panel.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.activity.storage.StorageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class FileManagerJobTest : StorageTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by open(); each test calls open() before any helper that reads it.
     */
    private lateinit var activity: StorageActivity

    /**
     * idleFor instead of idle, so work posted with a delay of up to 100 ms also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open() {
        activity = Robolectric.buildActivity(StorageActivity::class.java).setup().get()
        idle()
    }

    /** The list the user sees: the fragment added last to the container. */
    private fun top(): View = activity.findViewById<ViewGroup>(R.id.layoutFileAndFolder).let { it.getChildAt(it.childCount - 1) }

    private fun rows(): List<View> {
        // The folder list and the search list have different ids; when the first lookup returns
        // null, the search list is used.
        val list = top().findViewById<RecyclerView>(R.id.rcvStorage) ?: top().findViewById(R.id.rcvStorageSearch)
        // Only laid-out children count, so rows scrolled off screen are missing, and rows not
        // VISIBLE, such as hidden file types, are dropped.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
    }

    private fun names() = rows().map { it.findViewById<TextView>(R.id.tvNameFileOrFolder).text.toString() }
    /**
     * first throws when no visible row has that name, so the test fails at the lookup rather than
     * tapping the wrong row.
     */
    private fun row(name: String) = rows().first { it.findViewById<TextView>(R.id.tvNameFileOrFolder).text == name }
    private fun path() = activity.findViewById<TextView>(R.id.tvCurrentPath).text.toString()

    private fun openRow(name: String) {
        row(name).performClick()
        idle()
    }

    private fun select(vararg names: String) = names.forEach {
        // The checkbox selects a row; a tap on the row itself opens the item.
        row(it).findViewById<View>(R.id.cbFileAndFolder).performClick()
        idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** A tap on the action bar of the list shown. */
    private fun act(id: Int) {
        top().findViewById<View>(id).performClick()
        idle()
    }

    private fun back() {
        // Goes to the activity's own back handling, which the tests below rely on to close a
        // folder, end a search or show the exit dialog.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        idle()
    }

    /** Copy, move and delete run in the background behind the loading panel. */
    private fun waitForTask() {
        // Returns once the loading panel is no longer visible, checked after each idle. After 100
        // rounds of 20 ms sleeps it returns without failing and leaves the assertions to show an
        // unfinished task.
        val panel = activity.findViewById<View>(R.id.layoutLoadingCopy)
        repeat(100) {
            idle()
            if (panel.visibility != View.VISIBLE) return
            Thread.sleep(20)
        }
    }

    /**
     * The most recent dialog, so when one dialog opens another, later calls reach the newer one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun nameDialog(name: String) {
        dialog().findViewById<EditText>(R.id.edtNameFolderFile).setText(name)
        dialog().findViewById<View>(R.id.tvOkRename).performClick()
        idle()
    }

    /**
     * Names on disk, sorted for comparison with the list; an empty path lists the storage root.
     */
    private fun list(dir: String) = File(storage, dir).list()!!.sorted()

    @Test
    fun opensAFolderCopiesTwoFilesIntoAnotherAndBacksOutToTheExitDialog() {
        file("DCIM/a.jpg"); file("DCIM/b.png"); file("Music/s.mp3"); file("notes.txt")
        open()
        // notes.txt is in the root but not listed; only the two folders show.
        assertEquals(listOf("DCIM", "Music"), names())

        openRow("DCIM")
        assertEquals("${storage.path}/DCIM", path())
        assertEquals(listOf("a.jpg", "b.png"), names())
        select("a.jpg", "b.png")
        // Copy shows the paste bar, which stays while the user goes to another folder.
        act(R.id.imvCopy)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llMoveCopy).visibility)
        // Back closes DCIM and returns to the root with the copy still pending.
        back()
        assertEquals(storage.path, path())
        openRow("Music")
        click(R.id.tvPasteMoveCopy)
        waitForTask()

        assertEquals(listOf("a.jpg", "b.png", "s.mp3"), names())
        // The copies land in Music, and the originals stay in DCIM.
        assertEquals(listOf("a.jpg", "b.png", "s.mp3"), list("Music"))
        assertEquals(listOf("a.jpg", "b.png"), list("DCIM"))
        back()
        assertEquals(listOf("DCIM", "Music"), names())
        back()
        // At the root, back asks before leaving instead of finishing at once.
        assertEquals(app.getString(R.string.txt_close_internal_storage), dialog().findViewById<TextView>(R.id.textView7).text)
        dialog().findViewById<View>(R.id.btnExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sortsByNameTimeAndSize() {
        // Sizes of 3000, 10 and 6000 bytes with times of 3000, 9000 and 1000 seconds, so size
        // order (largest first) is c, a, b and time order (newest first) is b, a, c.
        file("a.jpg", 3000).setLastModified(3_000_000)
        file("b.png", 10).setLastModified(9_000_000)
        file("c.gif", 6000).setLastModified(1_000_000)
        open()

        fun sortBy(id: Int): List<String> {
            click(R.id.imvOptionMenu); click(R.id.menuSortBy); click(id)
            return names()
        }
        assertEquals(listOf("c.gif", "a.jpg", "b.png"), sortBy(R.id.menuSortBySize))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imvSelectedSortSize).visibility)
        assertEquals(listOf("b.png", "a.jpg", "c.gif"), sortBy(R.id.menuSortByTime))
        assertEquals(listOf("a.jpg", "b.png", "c.gif"), sortBy(R.id.menuSortByName))
    }

    @Test
    fun searchShowsTheNamesHoldingTheKeyInAnyCaseAndBackEndsIt() {
        file("Cats/x.jpg"); file("cat.mp3"); file("DCIM/cat.jpg"); file("dog.jpg")
        open()

        click(R.id.imvSearch)
        activity.findViewById<EditText>(R.id.edtKeySearch).setText("CAT")
        idle()
        // The key CAT matches Cats and cat.mp3 in any case; DCIM/cat.jpg is not listed, so the
        // search shows only names in the current folder.
        assertEquals(listOf("Cats", "cat.mp3"), names())

        back()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.edtKeySearch).visibility)
        // Back ends the search, hides the box and restores the full folder list without closing
        // the screen.
        assertEquals(listOf("Cats", "DCIM", "cat.mp3", "dog.jpg"), names())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun rowsScrolledIntoAHiddenRowsPlaceShowAndATappedImageOpensThroughTheFileProvider() {
        // One hidden text file and 30 images, more than fit on screen, so some rows are bound only
        // as they scroll in.
        file("cat.txt"); (10..39).forEach { file("cat$it.jpg") }
        open()
        click(R.id.imvSearch)
        activity.findViewById<EditText>(R.id.edtKeySearch).setText("cat")
        idle()
        val list = top().findViewById<RecyclerView>(R.id.rcvStorageSearch)

        for (position in 1 until list.adapter!!.itemCount) { // 0 is cat.txt, a hidden type
            val row = ScanSteps.row(list, position)
            // A row reused from the hidden cat.txt row must show again once bound to an image; a
            // height of 0 would mean it stayed collapsed.
            assertTrue(row.visibility == View.VISIBLE && row.height > 0)
        }
        openRow("cat39.jpg")
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The tapped image opens with ACTION_VIEW on a FileProvider URI; cat39.jpg at the root
        // maps to external/cat39.jpg.
        assertEquals(Uri.parse("content://com.cyrivia.filerecovery.fileprovider/external/cat39.jpg"), view.data)
    }

    @Test
    fun newFoldersTakeTheSuggestedNamesAndAFolderIsRenamed() {
        file("DCIM/a.jpg")
        open()

        // Twice with the suggested name left as is: the first folder is New_Folder, and the second
        // is New_Folder1 because that name is taken.
        repeat(2) {
            click(R.id.imvOptionMenu); click(R.id.menuNewFolder)
            dialog().findViewById<View>(R.id.tvOkRename).performClick()
            idle()
        }
        select("DCIM")
        act(R.id.imvRename)
        // The rename dialog starts with the current name filled in.
        assertEquals("DCIM", dialog().findViewById<EditText>(R.id.edtNameFolderFile).text.toString())
        nameDialog("Photos")

        assertEquals(listOf("New_Folder", "New_Folder1", "Photos"), names())
        assertEquals(listOf("New_Folder", "New_Folder1", "Photos"), list(""))
        assertEquals(listOf("a.jpg"), list("Photos"))
    }

    @Test
    fun anEmptyOrTakenNameChangesNothing() {
        file("DCIM/a.jpg"); file("Music/s.mp3")
        open()

        select("DCIM")
        act(R.id.imvRename)
        // A blank name is refused with a toast, and the dialog stays open for another try.
        nameDialog("  ")
        assertEquals(app.getString(R.string.txt_please_enter_name), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
        nameDialog("Music")
        // Renaming onto an existing folder asks to replace; Music still holds s.mp3, so the
        // replace fails and both folders stay as they were.
        assertEquals("${storage.path}/Music already exists. Replace it?", dialog().findViewById<TextView>(R.id.tvMessageDialogReplace).text)
        dialog().findViewById<View>(R.id.tvOkReplace).performClick()
        idle()
        assertEquals("Cannot rename ${storage.path}/DCIM to ${storage.path}/Music", dialog().findViewById<TextView>(R.id.tvMessageErrorReplace).text)

        click(R.id.imvOptionMenu); click(R.id.menuNewFolder)
        nameDialog("DCIM")
        // A new folder with a taken name is refused, and the message gives the full path.
        assertEquals("${storage.path}/DCIM already exists", dialog().findViewById<TextView>(R.id.tvPathFolderExist).text)

        assertEquals(listOf("DCIM", "Music"), list(""))
        assertEquals(listOf("a.jpg"), list("DCIM"))
        assertEquals(listOf("s.mp3"), list("Music"))
    }

    @Test
    fun renameRefusesAnUnknownFileTypeAndReplacesOnlyAnEmptyFolder() {
        file("a.jpg"); file("Old/x.jpg"); File(storage, "Empty").mkdirs()
        open()

        select("a.jpg")
        act(R.id.imvRename)
        // Changing the extension to an unknown type is refused.
        nameDialog("a.xyz")
        assertEquals("Cannot rename ${storage.path}/a.jpg to ${storage.path}/a.xyz", dialog().findViewById<TextView>(R.id.tvMessageErrorReplace).text)
        select("Old")
        act(R.id.imvRename)
        nameDialog("Empty")
        // Empty holds no files, so the replace goes through and Old takes its name with x.jpg
        // inside.
        dialog().findViewById<View>(R.id.tvOkReplace).performClick()
        idle()

        assertEquals(listOf("Empty", "a.jpg"), list(""))
        assertEquals(listOf("x.jpg"), list("Empty"))
        assertEquals(listOf("Empty", "a.jpg"), names())
    }

    @Test
    fun moveTakesTheFilesAwayAndDeleteRemovesThem() {
        file("DCIM/a.jpg"); file("DCIM/b.png"); File(storage, "Backup").mkdirs()
        open()

        openRow("DCIM")
        select("a.jpg", "b.png")
        act(R.id.imvMove)
        back()
        openRow("Backup")
        click(R.id.tvPasteMoveCopy)
        // After the paste the list shown is Backup's, which is where the delete below selects its
        // rows.
        waitForTask()
        assertEquals(listOf("a.jpg", "b.png"), list("Backup"))
        assertEquals(emptyList<String>(), list("DCIM"))

        select("a.jpg", "b.png")
        act(R.id.imvDelete)
        waitForTask()
        assertEquals(emptyList<String>(), list("Backup"))
        // Once the last files are deleted, the list shows its empty-folder message.
        assertEquals(View.VISIBLE, top().findViewById<View>(R.id.tvNoFileFound).visibility)
    }

    @Test
    fun shareSendsTheSelectedFilesThroughTheFileProvider() {
        file("a.jpg"); file("b.mp3"); file("c.png")
        open()

        select("a.jpg", "b.mp3")
        act(R.id.imvShare)

        val chooser = shadowOf(app).nextStartedActivity
        // Sharing two files builds one ACTION_SEND_MULTIPLE wrapped in a chooser, with the URIs in
        // selection order.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        @Suppress("DEPRECATION")
        assertEquals(
            listOf("a.jpg", "b.mp3").map { Uri.parse("content://com.cyrivia.filerecovery.fileprovider/external/$it") },
            share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        )
        // After the share, the selection's action bar is hidden.
        assertEquals(View.GONE, top().findViewById<View>(R.id.cslHandleFileAndFolder).visibility)
    }

    @Test
    fun aFolderIsNeitherCopiedNorMovedIntoItself() {
        file("DCIM/a.jpg")
        open()

        select("DCIM")
        act(R.id.imvCopy)
        openRow("DCIM")
        // A paste of DCIM into DCIM itself is refused with a toast, and nothing is written.
        click(R.id.tvPasteMoveCopy)
        waitForTask()
        assertEquals(app.getString(R.string.txt_cannot_copy_to_itself), ShadowToast.getTextOfLatestToast())
        back()
        select("DCIM")
        act(R.id.imvMove)
        openRow("DCIM")
        click(R.id.tvPasteMoveCopy)
        waitForTask()
        assertEquals(app.getString(R.string.txt_cannot_move_to_itself), ShadowToast.getTextOfLatestToast())

        assertEquals(listOf("DCIM"), list(""))
        assertEquals(listOf("a.jpg"), list("DCIM"))
    }

    @Test
    fun theOptionMenuOpensOnTheFirstTapAfterBackingOutOfAFolder() {
        file("DCIM/a.jpg")
        open()
        openRow("DCIM")
        // Opening and leaving a folder must not leave the menu needing a second tap.
        back()

        click(R.id.imvOptionMenu)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.crvOptionMenu).visibility)
    }

    @Test
    fun aFolderCopiedBesideOneOfTheSameNameGoesWholeIntoANumberedFolder() {
        // Backup already holds a DCIM folder containing only a.jpg.
        file("DCIM/a.jpg"); file("DCIM/b.png"); file("Backup/DCIM/a.jpg")
        open()
        select("DCIM")
        act(R.id.imvCopy)
        openRow("Backup")
        click(R.id.tvPasteMoveCopy)
        waitForTask()

        // The copy goes whole into DCIM1 instead of merging into the existing DCIM, which keeps
        // only its own a.jpg.
        assertEquals(listOf("DCIM", "DCIM1"), list("Backup"))
        assertEquals(listOf("a.jpg"), list("Backup/DCIM"))
        assertEquals(listOf("a.jpg", "b.png"), list("Backup/DCIM1"))
    }
}
