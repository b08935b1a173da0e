/*
 * Generic reply envelope whose payload is read as the type argument T of the caller's declared
 * type; the other three fields repeat the non-generic responses.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class BaseProductTransferResponse<T>(
    @SerializedName("friendlyMessage")
    val friendlyMessage: FriendlyMessage?,

    @SerializedName("payload")
    val payload: T?,

    @SerializedName("processStatus")
    val processStatus: String?,

    @SerializedName("serverTime")
    val serverTime: Int?
)
