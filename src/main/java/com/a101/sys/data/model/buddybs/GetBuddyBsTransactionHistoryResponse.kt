/*
 * Wraps the future and past history payload with status, message and server time.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsTransactionHistoryResponse(
    val friendlyMessage: Any,
    val payload: GetBuddyBsTransactionHistoryPayload,
    val processStatus: String,
    val serverTime: Int
)
