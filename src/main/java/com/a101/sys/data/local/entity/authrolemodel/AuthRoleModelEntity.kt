/*
 * Room entity for the auth_role_model table, storing each row's name and value under a
 * caller-supplied string id.
 */
package com.a101.sys.data.local.entity.authrolemodel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only description may be null.
 */
@Entity(tableName = "auth_role_model")
data class AuthRoleModelEntity(
    @PrimaryKey
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val value: String,
    @ColumnInfo
    val description: String?
)
