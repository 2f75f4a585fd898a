package com.cyrivia.filerecovery

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.cyrivia.filerecovery.activity.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

/**
 * The start of the app (README: mvn -q -Pstart test): the manifest's launcher activity under
 * Robolectric, then every activity that a screen starts, until a screen waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen of today, not Robolectric's small default
class AppStart {

    @Test
    fun start() {
        val storage = File("/storage/emulated/0").apply { mkdirs() }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir(storage.path) // all-files access: app ops allow it by default
        ShadowStatFs.registerStats(
            storage, (storage.totalSpace / 4096).toInt(), (storage.freeSpace / 4096).toInt(),
            (storage.usableSpace / 4096).toInt()
        )
        // Android starts the manifest's providers before the first activity; Robolectric leaves that to the start
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        println("Robolectric keeps no preferences between runs: this is a first run.")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            show(activity)
            val next: Intent = app.nextStartedActivity ?: return
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
