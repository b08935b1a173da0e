/*
 * Nests the payload with a process status, an untyped friendly message and an Int server time.
 */
package com.a101.sys.data.model.acceptgood

data class WarehouseWayBillsResponse(
    val friendlyMessage: Any,
    val payload: WarehouseWayBillsPayload,
    val processStatus: String,
    val serverTime: Int
)
