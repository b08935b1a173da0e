/*
 * Room row for a queued task with an integer type and a params string; leaving id at 0 lets Room
 * generate it on insert.
 */
package com.a101.sys.data.local.entity.pendingtask

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_task")
data class PendingTaskEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: Int,
    val params: String
)
