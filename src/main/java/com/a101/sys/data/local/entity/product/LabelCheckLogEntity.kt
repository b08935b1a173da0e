/*
 * Room row recording one label check, holding the label and remote prices, store and product
 * details, and print status.
 */
package com.a101.sys.data.local.entity.product

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lable_check_log")
data class LabelCheckLogEntity(
    val labelPrice: Int,
    val remoteLabelPrice: Int,
    val storeCode: String,
    val productCode: String,
    val productName: String,
    val isSentToPrint: Boolean,
    val qrReadDate: String,
    val barcode: String,
    val qrContent: String,
    val conditionType: String,
    val priceType: String,
    val isLabelPriceCorrect: Boolean,
    val sentToPrintDate: String? = null
){
    /**
     * Because it is declared outside the constructor, equals, hashCode and copy ignore it; left at
     * 0, Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
