/*
 * Top-level transfer reply: Gson fills the nested payload and its products alongside a status
 * string, a FriendlyMessage and a server time, each left null when absent.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class GetProductTransferResponse(
        @SerializedName(value = "payload")
        val payload: GetProductTransferPayloadResponse? = null,

        @SerializedName(value = "processStatus")
        val processStatus: String? = null,

        @SerializedName(value = "friendlyMessage")
        val friendlyMessage: FriendlyMessage? = null,

        @SerializedName(value = "serverTime")
        val serverTime: Long? = null
)
