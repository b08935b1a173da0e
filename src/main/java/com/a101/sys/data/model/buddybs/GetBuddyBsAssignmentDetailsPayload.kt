/*
 * Contact name, email and phone, plus a list of per-store details.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsAssignmentDetailsPayload(
    val transBsName: String,
    val transBsEmail: String,
    val transBsPhone: String,
    val stores: List<GetBuddyBsAssignmentDetailsStore>
)
