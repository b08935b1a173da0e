/*
 * Wraps a transfer reply; every field is nullable, so absent values stay null.
 */
package com.a101.sys.data.model.product.producttransfer

import com.a101.sys.data.model.FriendlyMessage

data class PostProductResponse(
    val payload: PostProductPayload?,
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage?,
    val serverTime: Long?
)
