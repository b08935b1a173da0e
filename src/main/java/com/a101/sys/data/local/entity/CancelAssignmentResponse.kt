/*
 * Gson response body that adds an optional string payload to the fields inherited from
 * BaseResponse.
 */
package com.a101.sys.data.local.entity

import com.a101.sys.data.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class CancelAssignmentResponse (
    @SerializedName("payload")
    val payload: String? = null
): BaseResponse()
