/*
 * Models a response that extends BaseResponse and carries completed and total counts, grouped by
 * period.
 */
package com.a101.sys.data.model.bstracking.bars

import com.a101.sys.data.model.base.BaseResponse

data class BSTrackingBarsResponse(
    val payload: Payload?
) : BaseResponse() {
    data class Payload(
        val daily: List<ListData?>?,
        val monthly: List<ListData?>?,
        val weekly: List<ListData?>?,
        val yearly: List<ListData?>?,
    ) {

        /**
         * The period lists and their entries are nullable, so any of them may be null.
         */
        data class ListData(
            val completed: Int?,
            val status: Int?,
            val title: String?,
            val total: Int?
        )
    }
}
