/*
 * Holds the transfer result status, which may be absent.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostProductPayload(
    val status: String?
)
