/*
 * Holds a server reply envelope that Gson fills through the @SerializedName keys; every field is
 * nullable, so absent keys become null.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class ApproveProductTransferResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload")
    val payload: String?,
    @SerializedName("processStatus")
    val processStatus: String?,
    @SerializedName("serverTime")
    val serverTime: Int?
)
