package com.a101.sys.data.local.entity.bstracking

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the generated id is unique, so identical storeId, payload and time rows may repeat.
 */
@Entity(tableName = "bs_tracking")
data class BSTrackingEntity(
    @ColumnInfo
    val storeId : String,
    @ColumnInfo
    val payload : String,
    @ColumnInfo
    val time : String
) {
    // Kept out of the constructor so equals/hashCode/copy ignore the generated key
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
