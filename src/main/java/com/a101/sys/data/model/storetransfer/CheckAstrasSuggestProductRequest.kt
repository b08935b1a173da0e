/*
 * Names the sender and receiver stores sent in a suggestion check request.
 */
package com.a101.sys.data.model.storetransfer

data class CheckAstrasSuggestProductRequest(
    val senderStore:String,
    val receiverStore:String
)
