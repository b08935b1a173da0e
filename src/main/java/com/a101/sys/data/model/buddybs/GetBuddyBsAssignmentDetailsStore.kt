/*
 * Holds one store's code, name, two coordinate values and address as an immutable value.
 */
package com.a101.sys.data.model.buddybs

data class GetBuddyBsAssignmentDetailsStore(
    val code: String,
    val name: String,
    val coordinateX: Double,
    val coordinateY: Double,
    val address: String
)
