/*
 * Checks Utils.getAllFiles and Utils.copyFile. getAllFiles scans for one file type (10 photos, 20
 * videos, 30 audio) and returns paths grouped by folder name under an All group. copyFile copies a
 * file into a folder without overwriting one already there. Files are made with the file helper
 * the tests inherit.
 */
package com.cyrivia.filerecovery.util

import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.jobs.ScanSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.TimeZone

class UtilsTest : StorageTest() {

    @Test
    fun getAllFilesGroupsPhotosByFolderNameAllFirstAndBiggestNext() {
        val a = file("DCIM/Camera/a.JPG")
        val b = file("DCIM/Camera/b.png")
        val c = file("Pictures/Camera/c.jpeg")
        val d = file("Download/d.gif")
        file("Download/movie.mp4")
        file("Download/notes.txt")

        val groups = Utils.getAllFiles(10)

        // Groups key on the folder name alone, so DCIM/Camera and Pictures/Camera merge into one
        // Camera group of 3, and a.JPG counts, so extensions match regardless of case. After All
        // comes the bigger group: Camera with 3, then Download with 1.
        assertEquals(listOf("All", "Camera", "Download"), groups.keys.toList())
        assertEquals(setOf(a, b, c, d).map { it.absolutePath }.toSet(), groups["All"]!!.toSet())
        assertEquals(setOf(a, b, c).map { it.absolutePath }.toSet(), groups["Camera"]!!.toSet())
        assertEquals(listOf(d.absolutePath), groups["Download"])
    }

    @Test
    fun getAllFilesForVideosFindsOnlyVideosAndForgetsTheLastScan() {
        file("DCIM/a.jpg")
        val v = file("Movies/v.MP4")

        // A photo scan runs first, so the video result shows that nothing from the earlier scan is
        // carried over.
        Utils.getAllFiles(10)
        val groups = Utils.getAllFiles(20)

        assertEquals(listOf(v.absolutePath), groups["All"])
        assertEquals(listOf("All", "Movies"), groups.keys.toList())
    }

    @Test
    fun anAudioScanInAHalfHourTimeZoneStillLeavesOutAudioWithoutADuration() {
        val zone = TimeZone.getDefault()
        // The default time zone is JVM-wide, so the finally block restores it for the tests that
        // run after this one.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val a = file("Music/a.mp3")
            ScanSteps.audio(a, 125_000)
            file("Music/empty.wav")

            assertEquals(listOf(a.absolutePath), Utils.getAllFiles(30, RuntimeEnvironment.getApplication())["All"])
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun copyFileNumbersTheCopyOnANameClash() {
        val source = file("DCIM/a.jpg", 30)
        val target = File(storage, "FilesRecovery/Photo/").apply { mkdirs() }
        val context = RuntimeEnvironment.getApplication()

        assertTrue(Utils.copyFile(context, source.path, target.path + "/"))
        assertTrue(Utils.copyFile(context, source.path, target.path + "/"))

        // The second copy finds a.jpg taken and becomes a1.jpg with all 30 bytes; a2.jpg's absence
        // shows each call writes one copy.
        assertEquals(setOf("a.jpg", "a1.jpg"), target.list()!!.toSet())
        assertEquals(30L, File(target, "a1.jpg").length())
        assertFalse(File(target, "a2.jpg").exists())
    }
}
