/*
 * Wraps the suggestion payload with status and server time; the message defaults to null.
 */
package com.a101.sys.data.model.storetransfer

import com.a101.sys.data.model.FriendlyMessage

data class PostGetAstrasSuggestionResponse(
    val payload: PostGetAstrasSuggestionPayload?,
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long?
)
