/*
 * Room row in notification_table keyed by id. createdAt and deepLink are nullable, and isRead
 * starts false unless it is given.
 */
package com.a101.sys.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_table")
data class NotificationEntity(
    @PrimaryKey val id: String,
    val notificationId: String,
    val title: String,
    val description: String,
    val createdAt: String? = null,
    val deepLink: String? = null,
    val isRead: Boolean = false
)
