/*
 * Response listing form types; processStatus is declared non-null, while the message and the list
 * of FormTypeDTO entries may be absent.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetFormTypesResponse(
    @SerializedName("processStatus")
    val processStatus: String,

    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @SerializedName("payload")
    val payload: List<FormTypeDTO>?
)
