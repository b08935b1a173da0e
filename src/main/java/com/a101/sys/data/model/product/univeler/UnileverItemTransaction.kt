/*
 * Describes one line of a slip inside UnileverItemData: barcode, item codes, quantities, prices
 * and VAT figures.
 */
package com.a101.sys.data.model.product.univeler

import java.io.Serializable

/**
 * Every field is a String, numeric ones included, so callers must parse amounts and rates
 * themselves.
 */
data class UnileverItemTransaction(
    val barcode: String,
    val convfact: String,
    val customerItemCode: String,
    val discPer: String,
    val distDisc: String,
    val globalUnitCode: String,
    val itemCode: String,
    val itemName: String,
    val lineExp: String,
    val quantity: String,
    val totalPrice: String,
    val totalQuantity: String,
    val unitCode: String,
    val vatAmount: String,
    val vatInclude: String,
    val vatMatrah: String,
    val vatRate: String,
): Serializable
