/*
 * Envelope pairing the details payload with a status string, a FriendlyMessage and an integer
 * server time.
 */
package com.a101.sys.data.model.buddybs

import com.a101.sys.data.model.FriendlyMessage

data class GetBuddyBsAssignmentDetailsResponse(
    val payload: GetBuddyBsAssignmentDetailsPayload,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage,
    val serverTime: Int
)
