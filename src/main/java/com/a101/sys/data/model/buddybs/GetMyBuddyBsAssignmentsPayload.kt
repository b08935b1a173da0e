/*
 * Groups assignment items into active, upcoming and past lists; isAllEmpty is true only when all
 * three are empty.
 */
package com.a101.sys.data.model.buddybs

data class GetMyBuddyBsAssignmentsPayload(
    val active: List<GetMyBuddyBsAssignmentItem>,
    val upcoming: List<GetMyBuddyBsAssignmentItem>,
    val past: List<GetMyBuddyBsAssignmentItem>
)

{
    fun isAllEmpty(): Boolean =
        active.isEmpty() &&
                upcoming.isEmpty() &&
                past.isEmpty()
}
