/*
 * Deletes rows from the file table, either one path or every row.
 */
package com.cyrivia.filerecovery.database

import androidx.room.Dao
import androidx.room.Query

@Dao
interface PhotoDao {
    @Query("DELETE FROM file WHERE path = :path")
    fun deleteFileByPath(path: String)

    @Query("DELETE FROM file")
    fun deleteData()
}
