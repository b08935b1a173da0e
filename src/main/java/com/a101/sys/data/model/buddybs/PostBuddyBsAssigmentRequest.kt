/*
 * Wraps a list of BuddyBs entries into a single immutable request object.
 */
package com.a101.sys.data.model.buddybs

data class PostBuddyBsAssigmentRequest(
    val buddyBsList: List<BuddyBs>
)
