/*
 * Names the sender and receiver stores, both required, for a suggestion request.
 */
package com.a101.sys.data.model.storetransfer

data class PostGetAstrasSuggestionRequest(
    val senderStore: String,
    val receiverStore: String
)
