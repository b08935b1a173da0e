/*
 * Suggestion result for a store pair; only the item list is non-nullable.
 */
package com.a101.sys.data.model.storetransfer

data class PostGetAstrasSuggestionPayload(
    val guid: String?,
    val senderStore: String?,
    val recieverStore: String?,
    val message: String?,
    val statusCode: Int?,
    val astrasSuggestItems: List<AstrasSuggestItem>
)
