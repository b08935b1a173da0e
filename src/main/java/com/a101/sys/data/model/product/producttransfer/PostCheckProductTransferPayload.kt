/*
 * Result of a transfer check, carrying only an optional status string.
 */
package com.a101.sys.data.model.product.producttransfer

data class PostCheckProductTransferPayload(
    val status: String? = null
)
