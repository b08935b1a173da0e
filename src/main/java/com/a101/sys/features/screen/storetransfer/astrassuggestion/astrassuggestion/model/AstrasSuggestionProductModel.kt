/*
 * Holds one suggested product, where isChecked and the String quantity can change but
 * orginalQuantity stays a fixed Double.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model

data class AstrasSuggestionProductModel(
    var isChecked:Boolean = false,
    val productCode: String,
    val productName: String,
    val barcode: String,
    val orginalQuantity: Double,
    var quantity: String,
    val unitOfMeasure: String
)
