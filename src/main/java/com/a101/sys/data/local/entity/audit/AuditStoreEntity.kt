package com.a101.sys.data.local.entity.audit

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * storeId, taskId and categoryId are the only nullable columns; inserting null into any other
 * column is rejected by the NOT NULL schema.
 */
@Entity(tableName = "audit_store")
data class AuditStoreEntity(
    @PrimaryKey
    @ColumnInfo
    val auditId: Int,
    @ColumnInfo
    val storeId: String?,
    @ColumnInfo
    val storeCode: String,
    @ColumnInfo
    val auditType: String,
    @ColumnInfo
    val auditor: String,
    @ColumnInfo
    val startDate: String,
    @ColumnInfo
    val taskId: Long?,
    @ColumnInfo
    val categoryId: Int?
)
