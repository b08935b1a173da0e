/*
 * Response holding nullable assignment counts alongside the process status, friendly message and
 * server time.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.FriendlyMessage

data class AssignmentCount(
    val friendlyMessage: FriendlyMessage?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    /**
     * Nested, so outside code names it AssignmentCount.Payload; every count is nullable.
     */
    data class Payload(
        val daily: Int?,
        val weekly: Int?,
        val monthly: Int?,
        val cancelled: Int?,
        val onGoing: Int?,
        val completed: Int?,
        val total: Int?
    )
}
