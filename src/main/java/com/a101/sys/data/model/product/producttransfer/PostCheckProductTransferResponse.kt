/*
 * Envelope for the transfer check reply; without SerializedName, Gson matches JSON keys to the
 * property names.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage

data class PostCheckProductTransferResponse(
    val payload: PostCheckProductTransferPayload? = null,
    val processStatus: String? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null,
)
