/*
 * Wastage list response envelope, where every field but the server time may be null.
 */
package com.a101.sys.data.model.wastage

data class WastageListResponse(
    val friendlyMessage: Any? = null,
    val payload: WastageListPayload? = null,
    val processStatus: String? = null,
    val serverTime: Int
)
