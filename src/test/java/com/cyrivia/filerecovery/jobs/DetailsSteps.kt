package com.cyrivia.filerecovery.jobs

import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.cyrivia.filerecovery.activity.info.FileDetailsInfoActivity
import com.cyrivia.filerecovery.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps shared by the details, preview and recovered-files tests. */
object DetailsSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** FileDetailsInfoActivity as its callers open it: pathFile and TypeFile. */
    fun details(file: File, type: Int): FileDetailsInfoActivity {
        val intent = Intent(app, FileDetailsInfoActivity::class.java)
            .putExtra("pathFile", file.path).putExtra("TypeFile", type)
        return Robolectric.buildActivity(FileDetailsInfoActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun db() = AppDatabase.getDatabase(app).openHelper.writableDatabase

    /** A row of the app's file table (PhotoDao has no insert). */
    fun storeRow(path: String) {
        db().insert("file", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply { put("path", path) })
    }

    fun rows(): List<String> =
        db().query("SELECT path FROM file").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
}
