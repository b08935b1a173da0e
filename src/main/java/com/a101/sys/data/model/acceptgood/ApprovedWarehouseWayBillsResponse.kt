/*
 * Top-level response carrying the approved waybill payload; friendlyMessage accepts any type.
 */
package com.a101.sys.data.model.acceptgood

data class ApprovedWarehouseWayBillsResponse(
    val friendlyMessage: Any,
    val payload: ApprovedWarehouseWayBillsPayload,
    val processStatus: String,
    val serverTime: Int
)
