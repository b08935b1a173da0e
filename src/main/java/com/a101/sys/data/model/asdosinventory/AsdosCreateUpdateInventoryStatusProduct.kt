/*
 * Holds one counted product line for an inventory status create or update; every field is
 * nullable, so absent values stay null.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosCreateUpdateInventoryStatusProduct(
    val barcode: Long?,
    val countDate: String?,
    val countLocation: String?,
    val countOrder: Int?,
    val packageQuantity: Int?,
    val productCode: Int?,
    val quantity: Int?,
    val totalQuantity: Int?,
    val unitOfMeasure: String?,
    val piecesInBox: Int?,
    val updateStatus: Int?
)
