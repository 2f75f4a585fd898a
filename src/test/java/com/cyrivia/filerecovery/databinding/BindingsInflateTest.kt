/*
 * Checks two things under Robolectric with the shared storage setup: every generated view binding
 * in this package inflates its layout, and every activity in the manifest reaches the resumed
 * state. The first test finds the binding classes by listing the compiled-classes folder that
 * holds ActivityMainBinding. It calls each class's static inflate by reflection and collects every
 * failure instead of stopping at the first. The second test seeds two photos and DataHolder before
 * each activity and clears DataHolder at the end.
 */
package com.cyrivia.filerecovery.databinding

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyrivia.filerecovery.StorageTest
import com.cyrivia.filerecovery.settings.SettingsActivity
import com.cyrivia.filerecovery.util.DataHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class BindingsInflateTest : StorageTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An inflater taken from a set-up activity carries that activity's theme, so layouts that
        // read theme attributes can inflate; SettingsActivity only serves as the host.
        val inflater = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().layoutInflater
        // the main classes' folder of this package (the test classes' folder holds only this test)
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile!!
        // Only names ending in Binding.class are kept, so nested classes such as
        // ActivityMainBinding$1.class are skipped, and sorting gives the failure list a stable
        // order.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.cyrivia.filerecovery.databinding." + it.removeSuffix(".class")) }

        // The count guards the folder lookup: if the folder yielded no bindings, the loop below
        // would pass with nothing checked.
        assertEquals(53, bindings.size)
        val failures = bindings.mapNotNull { cls ->
            try {
                // invoke(null, ...) works because inflate is static, and an exception thrown
                // inside it arrives wrapped in InvocationTargetException, whose target is
                // reported.
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // Comparing against an empty list puts every failing binding and its cause into one
        // assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun everyActivityOfTheManifestOpens() {
        val app = RuntimeEnvironment.getApplication()
        val photos = listOf(file("DCIM/a.jpg"), file("DCIM/b.jpg")).map { it.absolutePath }
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!

        // The count ties the loop to the manifest, so adding or removing an activity means
        // changing this number.
        assertEquals(17, activities.size)
        for (info in activities) {
            // the extras the screens read (the scan and preview take TypeFile 10, the group screens 15);
            // a group's paths go through DataHolder, as the result screens hand them on
            val cls = Class.forName(info.name).asSubclass(Activity::class.java)
            val intent = Intent(app, cls)
                .putExtra("TypeFile", if (info.name.endsWith("PreviewActivity") || info.name.endsWith("ScanFileActivity")) 10 else 15)
                .putExtra("pathFile", photos[0])
                .putExtra("NAME_FOLDER", "DCIM")
                .putExtra("keyGroupFile", "DCIM")
            // Reset before each activity, so every screen sees the same two paths whatever an
            // earlier screen did with the holder.
            DataHolder.largeData = ArrayList(photos)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Runs queued main-thread work so posted start-up steps run before the state check,
            // and an error in them surfaces at this activity.
            shadowOf(Looper.getMainLooper()).idle()
            // The activity's class name is the assertion message, so a screen that finished itself
            // or stopped short of RESUMED is named.
            assertEquals(info.name, Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        }
        // Cleared so later tests start with no held paths.
        DataHolder.largeData = null
    }
}
