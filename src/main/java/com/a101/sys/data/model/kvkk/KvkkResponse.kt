/*
 * Wraps a KvkkPayload with a message, a status and a server time, all defaulting to null.
 */
package com.a101.sys.data.model.kvkk

import com.a101.sys.data.model.FriendlyMessage

data class KvkkResponse(
    val payload: KvkkPayload? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val processStatus: String? = null,
    val serverTime: Int? = null
)
