/*
 * Carries a plain string payload alongside the same status, message and server time fields.
 */
package com.a101.sys.data.model.buddybs

data class GetDeleteBuddyBsAssignmentResponse(
    val friendlyMessage: Any,
    val payload: String,
    val processStatus: String,
    val serverTime: Int
)
