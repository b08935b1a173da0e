/*
 * Wraps a list of month entries with a typed friendly message, a status string and server time.
 */
package com.a101.sys.data.model.skt

import com.a101.sys.data.model.FriendlyMessage

data class SktMonthListResponse(
    val friendlyMessage: FriendlyMessage,
    val payload: List<SktMonthListPayload>,
    val processStatus: String,
    val serverTime: Int
)
