/*
 * Describes one suggested product line; only quantity is a var and can change after construction.
 */
package com.a101.sys.data.model.storetransfer

data class AstrasSuggestItem(
    val productCode:String?,
    val productName:String?,
    val barcode:String?,
    var quantity:Int?,
    val unitOfMeasure:String?
)
