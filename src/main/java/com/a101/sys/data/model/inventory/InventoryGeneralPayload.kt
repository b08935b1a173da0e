/*
 * Wraps a single non-null message string used as a general inventory payload.
 */
package com.a101.sys.data.model.inventory

data class InventoryGeneralPayload(
    val message: String
)
