/*
 * Describes one regional manager entry by id, name and integer register number.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsAssignmentRegionalManagersPayload(
    val id: String,
    val name: String,
    val sapRegister: Int
)
