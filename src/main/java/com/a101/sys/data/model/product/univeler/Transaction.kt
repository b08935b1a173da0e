/*
 * One line of the slip body; every field, quantities included, is a String.
 */
package com.a101.sys.data.model.product.univeler

data class Transaction(
    val Barcode: String,
    val CustomerItemCode: String,
    val ItemCode: String,
    val ItemName: String,
    val Quantity: String,
    val TotalQuantity: String,
    val UnitCode: String
)
