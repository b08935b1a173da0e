/*
 * Models a general inventory reply with status, server time, untyped friendly message and message
 * payload.
 */
package com.a101.sys.data.model.inventory

data class InventoryGeneralResponse(
    val friendlyMessage: Any,
    val payload: InventoryGeneralPayload,
    val processStatus: String,
    val serverTime: Int
)
