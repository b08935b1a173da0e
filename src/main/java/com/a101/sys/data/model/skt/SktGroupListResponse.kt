/*
 * Wraps one group-list payload with a status, server time and untyped message.
 */
package com.a101.sys.data.model.skt

data class SktGroupListResponse(
    val friendlyMessage: Any,
    val payload: SktGroupListPayload,
    val processStatus: String,
    val serverTime: Int
)
