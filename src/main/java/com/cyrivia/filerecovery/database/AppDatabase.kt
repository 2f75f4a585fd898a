/*
 * Room database holding the file table; it is opened once per process through getDatabase and
 * reached through photoDao.
 */
package com.cyrivia.filerecovery.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * One database for the process. Callers query it on the main thread, hence
 * allowMainThreadQueries.
 */
@Database(entities = [FileEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun photoDao(): PhotoDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The unlocked read is cheap after the first call. The second check under the lock stops
         * two threads from each building a database.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding an activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                ).allowMainThreadQueries().build().also { INSTANCE = it }
            }
        }
    }
}
