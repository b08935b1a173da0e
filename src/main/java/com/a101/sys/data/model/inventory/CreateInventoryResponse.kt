/*
 * Creation response extending BaseResponse; payload is typed Any?, while nested Payload pairs a
 * required message with an optional detail.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

data class CreateInventoryResponse(
    val payload: Any?
) : BaseResponse() {

    data class Payload(
        val detail: String? = null,
        val message: String
    )
}
