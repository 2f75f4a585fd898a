package com.cyrivia.filerecovery

import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    }

    @After
    fun clearStorage() {
        storage.deleteRecursively()
    }

    fun file(path: String, bytes: Int = 10): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes) { it.toByte() }) }
}
