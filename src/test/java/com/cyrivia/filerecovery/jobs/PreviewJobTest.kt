/*
 * Drives PreviewActivity under Robolectric the way a user reaches it. Each test builds a
 * FileDetailsInfoActivity through DetailsSteps.details, taps its preview card and starts
 * PreviewActivity from the intent that tap launched. Assertions then read four things: the
 * preview's views through ActivityPreviewBinding, files written under the StorageTest storage
 * root, the latest toast or dialog, and the results handed back to the details screen. The
 * SettingValue recovery counters are static, so they are zeroed before each test, and the premium
 * test raises the photo counter to 5 itself.
 */
package com.cyrivia.filerecovery.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.cyrivia.filerecovery.R
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.jobs.DetailsSteps.details
import com.cyrivia.filerecovery.jobs.DetailsSteps.rows
import com.cyrivia.filerecovery.jobs.DetailsSteps.storeRow
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.activity.preview.PreviewActivity
import com.cyrivia.filerecovery.activity.scan.ScanFileActivity
import com.cyrivia.filerecovery.databinding.ActivityPreviewBinding
import com.cyrivia.filerecovery.premium.PremiumActivity
import com.cyrivia.filerecovery.util.SettingValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 11: PreviewActivity, opened from FileDetailsInfoActivity's preview card. */
class PreviewJobTest : StorageTest() {
    /**
     * Expected texts are read from the same string resources the activity uses, so the assertions
     * do not depend on the wording.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * These counters are static and outlive each activity. A count left over from an earlier test
     * would change whether a recovery here is free, as the premium test shows by starting at 5.
     */
    @Before
    fun resetCounters() {
        SettingValue.FILE_PHOTO_RECOVERY = 0
        SettingValue.FILE_VIDEO_RECOVERY = 0
    }

    @Test
    fun previewFromDetailsShowsThePhotoRecoversItAndBackClosesBothScreens() {
        // a.jpg gets 30 bytes so the copy's length can be checked. b.jpg sits beside it, and the
        // later listing proves that only a.jpg reaches FilesRecovery/Photo.
        val photo = file("DCIM/a.jpg", 30)
        file("DCIM/b.jpg")
        val details = details(photo, 15)
        val (preview, opened) = preview(details)
        val b = binding(preview)

        assertEquals(View.VISIBLE, b.imvFile.visibility)
        assertEquals(View.GONE, b.videoViewPreview.visibility)
        assertEquals(app.getString(R.string.txt_full_hd_photo_), b.llUpgradeNoAds.tvTitle.text.toString())

        // One tap copies a.jpg under its own name and length, shows a toast, swaps the button for
        // the success overlay and raises FILE_PHOTO_RECOVERY from 0 to 1.
        b.btnRecoverDetails.performClick()
        assertEquals(listOf("a.jpg"), File(storage, "FilesRecovery/Photo").list()!!.toList())
        assertEquals(30L, File(storage, "FilesRecovery/Photo/a.jpg").length())
        assertEquals(app.getString(R.string.txt_recovered_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.btnRecoverDetails.visibility)
        assertEquals(View.VISIBLE, b.layoutRecoverSuccess.cslRecoverSuccess.visibility)
        assertEquals(1, SettingValue.FILE_PHOTO_RECOVERY)

        // The success overlay is closed first and back is tapped after it. The preview then
        // finishes with result code 55.
        b.layoutRecoverSuccess.imvBackRecoverSuccess.performClick()
        b.imvPreviewBack.performClick()
        assertEquals(55, shadowOf(preview).resultCode)
        assertTrue(preview.isFinishing)

        // Delivering 55 to the details screen with the same intent the card launched makes it
        // finish as well.
        shadowOf(details).receiveResult(opened, 55, Intent())
        assertTrue(details.isFinishing)
    }

    @Test
    fun aVideoPreviewPlaysTheVideoSharesItAndLeadsOnToTheAudioScan() {
        val video = file("Movies/v.mp4")
        file("Movies/w.mp4")
        val preview = preview(details(video, 25)).first
        val b = binding(preview)

        assertEquals(View.VISIBLE, b.videoViewPreview.visibility)
        assertEquals(View.GONE, b.imvFile.visibility)
        assertEquals(app.getString(R.string.txt_full_hd_video), b.llUpgradeNoAds.tvTitle.text.toString())

        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as
        // Intent.createChooser builds it. The stream is a FileProvider content URI whose
        // "external" root maps onto the storage root, so Movies/v.mp4 keeps its relative path.
        b.imvPreviewShareFile.performClick()
        val send = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        assertEquals(
            Uri.parse("content://com.cyrivia.filerecovery.fileprovider/external/Movies/v.mp4"),
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        // After a recovery, the rlContinueAudio row appears. Tapping it starts ScanFileActivity
        // with TypeFile 30 and finishes the preview.
        b.btnRecoverDetails.performClick()
        assertTrue(File(storage, "FilesRecovery/Video/v.mp4").exists())
        assertEquals(View.VISIBLE, b.layoutRecoverSuccess.rlContinueAudio.visibility)
        b.layoutRecoverSuccess.rlContinueAudio.performClick()
        val scan = shadowOf(preview).nextStartedActivity
        assertEquals(ScanFileActivity::class.java.name, scan.component!!.className)
        assertEquals(30, scan.getIntExtra("TypeFile", 0))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun aRecoveredPhotoPreviewDeletesTheFileAndItsRowAndTheDetailsPassOk() {
        // Both files already sit inside FilesRecovery/Photo and each has a stored row. The details
        // screen is opened with 40, and that value is forwarded in the preview's intent.
        val recovered = file("FilesRecovery/Photo/a.jpg")
        val other = file("FilesRecovery/Photo/b.jpg")
        listOf(recovered, other).forEach { storeRow(it.path) }
        val details = details(recovered, 40)
        val (preview, opened) = preview(details)
        val b = binding(preview)
        assertEquals(40, opened.getIntExtra("TypeFile", 0))
        // For this kind of file the recover button is hidden and the delete icon is shown instead.
        assertEquals(View.GONE, b.btnRecoverDetails.visibility)
        assertEquals(View.VISIBLE, b.imvPreviewDeleteFile.visibility)

        // Confirming the dialog's btnDelete removes only a.jpg and its row; b.jpg and its row
        // stay. The preview then finishes with RESULT_OK.
        b.imvPreviewDeleteFile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()

        assertFalse(recovered.exists())
        assertTrue(other.exists())
        assertEquals(listOf(other.path), rows())
        assertEquals(app.getString(R.string.txt_delete_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertTrue(preview.isFinishing)

        // Handing RESULT_OK to the details screen makes it finish with RESULT_OK too.
        shadowOf(details).receiveResult(opened, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        assertTrue(details.isFinishing)
    }

    @Test
    fun aSixthFreeRecoveryAsksForPremiumAndAFailedRewardedAdRecoversAnyway() {
        // Five recoveries are already counted, so the next tap shows the dialog instead of
        // copying.
        SettingValue.FILE_PHOTO_RECOVERY = 5
        val photo = file("DCIM/a.jpg")
        file("DCIM/b.jpg")
        val preview = preview(details(photo, 15)).first
        val b = binding(preview)
        val saved = File(storage, "FilesRecovery/Photo/a.jpg")

        // The first attempt picks Get premium. That opens PremiumActivity and saves nothing.
        b.btnRecoverDetails.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGetPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        assertFalse(saved.exists())

        // The second attempt picks Watch ads. No ad loads in the test, and idling lets the failure
        // arrive. The failure toast appears, then the recovery goes ahead, so the success toast is
        // the latest one.
        b.btnRecoverDetails.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatchAds).performClick()
        idle()

        assertTrue(ShadowToast.showedToast(app.getString(R.string.txt_fail_to_load_ads_please_check_your_network_and_try_again)))
        assertEquals(app.getString(R.string.txt_recovered_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a.jpg"), saved.parentFile!!.list()!!.toList())
    }

    /** Taps the details' preview card and starts the preview from the intent it launched. */
    private fun preview(details: FileDetailsInfoActivity): Pair<PreviewActivity, Intent> {
        // setup() runs the activity through create, start and resume. The idle afterwards runs
        // work the activity queued on the main looper. The launch intent is returned as well, so a
        // test can hand results back to the details screen for the same request.
        details.binding.crvPreviewFile.performClick()
        val intent = shadowOf(details).nextStartedActivity
        return Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get().also { idle() } to intent
    }

    /**
     * Binds over the view tree the activity already inflated, the first child of
     * android.R.id.content, so the test reads the very views on screen.
     */
    private fun binding(activity: Activity) =
        ActivityPreviewBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /**
     * Runs every main-looper task that is due now. It does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
