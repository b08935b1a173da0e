/*
 * Wraps the regional manager list with a status string, a message of any type and an integer
 * server time.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsAssignmentRegionalManagersResponse(
    val friendlyMessage: Any,
    val payload: List<GetBuddyBsAssignmentRegionalManagersPayload>,
    val processStatus: String,
    val serverTime: Int
)
