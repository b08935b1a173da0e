/*
 * Models a reply whose optional payload holds a result string and its data type, beside the fields
 * inherited from BaseResponse.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.base.BaseResponse

data class GenericDataResponse(
    val payload: Payload?
) : BaseResponse() {
    data class Payload(
        val result: String?,
        val dataType: String?
    )
}
