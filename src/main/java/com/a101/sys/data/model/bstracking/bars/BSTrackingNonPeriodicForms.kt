/*
 * Models one page of a paged list of forms, with page flags, counts and item entries; every field
 * is nullable, so a key absent from the response leaves its field null.
 */
package com.a101.sys.data.model.bstracking.bars

import com.a101.sys.data.model.base.BaseResponse

data class BSTrackingNonPeriodicForms(val payload: Payload?) : BaseResponse() {
    data class Payload(
        val hasNextPage: Boolean?,
        val hasPreviousPage: Boolean?,
        val items: List<Item>?,
        val pageIndex: Int?,
        val totalAuditScore: Any?,
        val totalCount: Int?,
        val totalPages: Int?
    ) {
        /**
         * Each entry is one form row, with its id, title, role code and storeBased flag.
         */
        data class Item(
            val id: String?,
            val targetRoleCode: Int?,
            val title: String?,
            val storeBased: Boolean?,
        )
    }
}
