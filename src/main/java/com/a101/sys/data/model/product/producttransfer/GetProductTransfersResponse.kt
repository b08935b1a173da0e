/*
 * Envelope around one product transfer page, adding the server's process status, friendly message
 * and server time; callers must check payload for null.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetProductTransfersResponse(
    @SerializedName("payload")
    val payload: GetProductTransfersPayloadResponse?,

    @SerializedName("processStatus")
    val processStatus: String? = null,

    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,

    @SerializedName("serverTime")
    val serverTime: Long? = null,
)
