/*
 * Room table work_orders records one work order for a store, with its optional task id, status
 * code and user, and parents the answer rows.
 */
package com.a101.sys.data.local.entity.workorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because work_order_id is the primary key by itself, each id maps to exactly one store and task
 * despite the wider unique index.
 */
@Entity(
    tableName = "work_orders",
    indices = [Index(value = ["work_order_id", "store_code", "task_id"], unique = true)]
)
data class WorkOrderStoreEntity(
    @ColumnInfo(name = "work_order_id") @PrimaryKey val workOrderId: Int,
    @ColumnInfo(name = "store_code") val storeCode: String,
    @ColumnInfo(name = "task_id") val taskId: Long?,
    @ColumnInfo(name = "work_order_status") val workOrderStatus: Int,
    @ColumnInfo(name = "user_id") val userId: String
)
