package com.cyrivia.filerecovery

import androidx.startup.InitializationProvider
import com.cyrivia.filerecovery.database.AppDatabase
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Base of the Robolectric tests: external storage at the path the app writes to, emptied around each test. */
@RunWith(RobolectricTestRunner::class)
abstract class StorageTest {
    val storage = File("/storage/emulated/0")

    @Before
    fun setUpStorage() {
        storage.deleteRecursively()
        storage.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.addExternalDir(storage.path) // all-files access: app ops allow it by default
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        closeDatabase()
    }

    @After
    fun clearStorage() {
        storage.deleteRecursively()
        closeDatabase()
    }

    /** The Room database is a process-wide singleton: each test starts and leaves it closed and cleared. */
    private fun closeDatabase() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    fun file(path: String, bytes: Int = 10): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { it.toByte() }) }
}
