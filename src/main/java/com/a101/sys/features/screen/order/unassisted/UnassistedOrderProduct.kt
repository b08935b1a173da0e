package com.a101.sys.features.screen.order.unassisted

/**
 * quantity is a Double, so fractional amounts fit; isAdded is kept apart from quantity.
 */
data class UnassistedOrderProduct(
    val index: Int,
    val name: String,
    val code: String,
    val quantity: Double,
    val isAdded: Boolean
)
