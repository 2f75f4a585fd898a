package com.cyrivia.filerecovery.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per file, keyed by its absolute path.
 */
@Entity(tableName = "file")
data class FileEntity(
    @PrimaryKey
    val path: String
)
