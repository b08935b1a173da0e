/*
 * Refund reply carrying only message, status and server time, each nullable with a null default.
 */
package com.a101.sys.data.model.refund

import com.a101.sys.data.model.FriendlyMessage

data class RefundPostResponse(
    val friendlyMessage: FriendlyMessage? = null,
    val processStatus: String? = null,
    val serverTime: Int? = null
)
