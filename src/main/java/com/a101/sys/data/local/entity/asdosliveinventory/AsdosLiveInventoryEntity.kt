/*
 * Room row for asdos_table that holds a product's quantity, package and location per store, each
 * also kept in a separate View text field, plus count data and an integer updateStatus.
 */
package com.a101.sys.data.local.entity.asdosliveinventory

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * inventoryId defaults to 0, so Room generates the key on insert; barcode is a Long, so it keeps
 * no leading zeros.
 */
@Entity(tableName = "asdos_table")
data class AsdosLiveInventoryEntity(
    @PrimaryKey(autoGenerate = true)
    val inventoryId: Int = 0,
    val productCode:Int,
    val productName:String,
    val barcode:Long ,
    val unitOfMeasure : String,
    val warehouseType: String,
    val quantity: String ,
    val packagee : String,
    val location :String,
    val countDate : String,
    val countOrder : Int,
    val storeCode :String,
    val datetime: Long,
    val status : String,
    val locationView:String,
    val quantityView : String,
    val packageeView : String,
    val updateStatus :Int
)
