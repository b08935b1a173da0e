/*
 * Models a paged reply of completed assignments: an optional payload holds the page metadata and
 * the item list, beside the fields inherited from BaseResponse.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.base.BaseResponse
import java.util.ArrayList

data class CompletedAssignmentResponse(
    val payload: Payload?
) : BaseResponse() {
    data class Payload(
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?,
        val items: ArrayList<Item>?,
        val pageIndex: Int?,
        val totalAuditScore: Any?,
        val totalCount: Int?,
        val totalPages: Int?
    ) {
        /**
         * Each entry is one completed assignment; every field is nullable, so callers must check
         * for null.
         */
        data class Item(
            val assignmentId: String?,
            val completedDate: String?,
            val formName: String?,
            val periodic: Boolean?,
            val storeCode: String?,
            val isBuddy: Boolean?
        )
    }
}
