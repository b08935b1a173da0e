/*
 * Room row pairing a pending task with an audit store, both embedded so their fields become flat
 * columns with no prefix.
 */
package com.a101.sys.data.local.entity.pendingtask

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import com.a101.sys.data.local.entity.audit.AuditStoreEntity

/**
 * Each row needs taskId present in pending_task and storeCode present among audit store codes.
 */
@Entity(tableName = "audit_pending_task",
    primaryKeys = ["taskId"],
    foreignKeys = [
        ForeignKey(entity = PendingTaskEntity::class, parentColumns = arrayOf("id"), childColumns = arrayOf("taskId")),
        ForeignKey(entity = AuditStoreEntity::class, parentColumns = arrayOf("code"), childColumns = arrayOf("storeCode")),
    ]
)
data class AuditPendingTaskEntity(
    @Embedded val task: PendingTaskEntity,
    @Embedded val auditStore: AuditStoreEntity
)
