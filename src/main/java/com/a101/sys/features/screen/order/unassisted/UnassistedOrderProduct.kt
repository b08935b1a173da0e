/*
 * One product line in an unassisted order; as a data class, its equality compares all five fields.
 */
package com.a101.sys.features.screen.order.unassisted

data class UnassistedOrderProduct(
    val id: Int,
    val name: String,
    val barcode: String,
    val quantity: Double,
    val shouldConfirm: Boolean
)
