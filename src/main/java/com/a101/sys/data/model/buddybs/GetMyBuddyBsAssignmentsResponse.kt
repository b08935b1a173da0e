/*
 * Wraps the grouped assignment lists with a process status, a user message and server time.
 */
package com.a101.sys.data.model.buddybs

import com.a101.sys.data.model.FriendlyMessage

data class GetMyBuddyBsAssignmentsResponse(
    val payload: GetMyBuddyBsAssignmentsPayload,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage,
    val serverTime: Int
)
