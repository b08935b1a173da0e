/*
 * Wraps a suggestion check result with an optional payload, process status, friendly message and
 * server time.
 */
package com.a101.sys.data.model.storetransfer

import com.a101.sys.data.model.FriendlyMessage

data class CheckAstrasSuggestProductResponse(
    val payload: CheckAstrasSuggestProductPayload? = null,
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long?
)
