/*
 * Wraps the target form list under payload, which stays null if absent.
 */
package com.a101.sys.data.model.bstracking

import com.a101.sys.data.model.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetTargetFormsResponse(
    @SerializedName("payload")
    val payload: List<TargetForm>?
) : BaseResponse()
