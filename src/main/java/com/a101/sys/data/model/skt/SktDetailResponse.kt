/*
 * Wraps a paged detail payload with an untyped message, a status string and server time.
 */
package com.a101.sys.data.model.skt

data class SktDetailResponse(
    val friendlyMessage: Any,
    val payload: SktDetailPayload,
    val processStatus: String,
    val serverTime: Int
)
