/*
 * Carries a message, payload, status string and server time; friendlyMessage is untyped (Any).
 */
package com.a101.sys.data.model.buddybs

data class PostBuddyBsAssignmentResponse(
    val friendlyMessage: Any,
    val payload: PostBuddyBsAssignmentPayload,
    val processStatus: String,
    val serverTime: Int
)
