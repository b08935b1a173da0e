/*
 * Approval response extending BaseResponse whose non-null payload carries a single message string.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

data class InventoryApproveResponse(
    val payload: Payload,
) : BaseResponse() {

    data class Payload(
        val message: String,
    )
}
