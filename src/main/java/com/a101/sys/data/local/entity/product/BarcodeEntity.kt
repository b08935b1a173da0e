/*
 * Room row mapping one barcode code to a product code, keyed by its own id string.
 */
package com.a101.sys.data.local.entity.product

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "barcode",)
data class BarcodeEntity(
        @PrimaryKey val id: String,
        val code: String,
        val productCode: String
)
