/*
 * Describes one inventory line by document, product, location and storage condition, keeping every
 * quantity as a string and stock presence as a non-null boolean.
 */
package com.a101.sys.data.model.inventory

data class InventoryItem(
    val amount: String,
    val amountDescription: String,
    val countLocation: String,
    val documentNo: String,
    val documentOrderNo: String,
    val eanNo: String,
    val inStock: Boolean,
    val measurementUnit: String,
    val packageItemCount: String,
    val productId: String,
    val productName: String,
    val saleAmount: String,
    val stockDifferenceAmount: String,
    val storageConditionNo: String
)
