/*
 * Room row for accept_good_table, pairing a kypno and product id with an amount, a checked flag
 * and a timestamp.
 */
package com.a101.sys.data.local.entity.acceptgood

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving accept_good_id at 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "accept_good_table")
data class AcceptGoodEntity(
    @PrimaryKey(autoGenerate = true)
    val accept_good_id: Int = 0,
    val kypno:String,
    val productid:String,
    val amount:String,
    val isChecked:Boolean,
    val add_time_stamp:Long
)
