/*
 * Wraps an InventoryItemsPayload with process status, server time and an untyped message.
 */
package com.a101.sys.data.model.inventory

data class InventoryItemsResponse(
    val friendlyMessage: Any,
    val payload: InventoryItemsPayload,
    val processStatus: String,
    val serverTime: Int
)
