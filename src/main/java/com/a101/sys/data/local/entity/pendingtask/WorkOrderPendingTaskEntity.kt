/*
 * Room row pairing a pending task with a work order store, both embedded so their fields become
 * flat columns.
 */
package com.a101.sys.data.local.entity.pendingtask

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity

/**
 * Only taskId is constrained, to an existing pending_task id; the store fields have no foreign
 * key.
 */
@Entity(tableName = "work_order_pending_task",
    primaryKeys = ["taskId"],
    foreignKeys = [
        ForeignKey(entity = PendingTaskEntity::class, parentColumns = arrayOf("id"), childColumns = arrayOf("taskId")),
    ]
)
data class WorkOrderPendingTaskEntity(
    @Embedded val task: PendingTaskEntity,
    @Embedded val workOrderStoreEntity: WorkOrderStoreEntity
)
