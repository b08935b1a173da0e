/*
 * Reply envelope whose payload is a single string; payload is declared non-null, while the other
 * three fields are nullable.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetGibDocumentResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: String,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
