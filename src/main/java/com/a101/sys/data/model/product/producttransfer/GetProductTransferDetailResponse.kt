/*
 * Reply envelope for a transfer detail query that carries its lines as a java.util.ArrayList of
 * GetProductTransferDetailPayloadItem.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an empty or partial JSON object still yields an instance;
 * serverTime is a Long here.
 */
data class GetProductTransferDetailResponse(
    @SerializedName("payload")
    val payload: ArrayList<GetProductTransferDetailPayloadItem>? = null,
    @SerializedName("processStatus")
    val processStatus: String? = null,
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage? = null,
    @SerializedName("serverTime")
    val serverTime: Long? = null
)
