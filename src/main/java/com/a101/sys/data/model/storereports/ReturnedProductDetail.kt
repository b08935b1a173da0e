package com.a101.sys.data.model.storereports

import json.JsonKey

/**
 * Every field is nullable and defaults to null; monetary totals stay as unparsed strings.
 */
data class ReturnedProductDetail(
    @JsonKey("productCode") val productCode: String? = null,
    @JsonKey("productName") val productName: String? = null,
    @JsonKey("returnedCount") val returnedCount: Int? = null,
    @JsonKey("returnedTotal") val returnedTotal: String? = null,
    @JsonKey("salesTotal") val salesTotal: String? = null,
    @JsonKey("date") val date: String? = null,
)
