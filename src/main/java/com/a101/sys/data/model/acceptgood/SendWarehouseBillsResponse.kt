/*
 * Holds the payload together with a processStatus string, an int serverTime and an untyped
 * friendlyMessage.
 */
package com.a101.sys.data.model.acceptgood

data class SendWarehouseBillsResponse(
    val friendlyMessage: Any,
    val payload: SendWarehouseBillsPayload,
    val processStatus: String,
    val serverTime: Int,
)
