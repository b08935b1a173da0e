/*
 * Holds a list of ProductData records together with a status string.
 */
package com.a101.sys.data.model.product.detail

data class ProductPayload(
    val data: List<ProductData>,
    val status: String
)
