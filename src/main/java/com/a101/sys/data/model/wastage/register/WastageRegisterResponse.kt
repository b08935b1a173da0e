/*
 * Register reply wrapping a Payload and process status, with friendlyMessage typed as Any.
 */
package com.a101.sys.data.model.wastage.register

data class WastageRegisterResponse(
    val friendlyMessage: Any,
    val payload: Payload,
    val processStatus: String,
    val serverTime: Int
)
