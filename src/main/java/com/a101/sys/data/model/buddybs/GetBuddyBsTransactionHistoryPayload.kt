/*
 * Keeps history entries in two separate lists, one future and one past.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsTransactionHistoryPayload(
    val future: List<History>,
    val past: List<History>
)
