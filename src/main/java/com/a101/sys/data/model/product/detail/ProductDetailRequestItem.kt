package com.a101.sys.data.model.product.detail

import json.JsonKey

/**
 * Keys are capitalized, and both fields default to null for no-argument construction.
 */
data class ProductDetailRequestItem(
    @JsonKey("BarcodeProductCode")
    val barcodeProductCode: String? = null,
    @JsonKey("Type")
    val type: String? = null
)
