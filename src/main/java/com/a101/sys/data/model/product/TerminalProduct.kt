package com.a101.sys.data.model.product

import json.JsonKey

/**
 * Both codes are non-null, so every entry names one store and one product.
 */
data class TerminalProduct(
    @JsonKey("storeCode")
    val storeCode: String,
    @JsonKey("productCode")
    val productCode: String
)
