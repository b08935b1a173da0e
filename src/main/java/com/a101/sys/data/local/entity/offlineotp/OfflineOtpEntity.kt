/*
 * Room entity for the offline_otp table: each row holds a date, phone number and registration
 * number, with its OTP codes kept in one string column.
 */
package com.a101.sys.data.local.entity.offlineotp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * offline_otp_id defaults to 0, so Room assigns the next key on insert when the caller leaves it
 * unset.
 */
@Entity(tableName = "offline_otp")
data class OfflineOtpEntity(
    @PrimaryKey(autoGenerate = true) val offline_otp_id :Int = 0,
    @ColumnInfo val date: String,
    @ColumnInfo val mobile_phone_number : String,
    @ColumnInfo val registration_number : String,
    @ColumnInfo val otp_codes : String
)
