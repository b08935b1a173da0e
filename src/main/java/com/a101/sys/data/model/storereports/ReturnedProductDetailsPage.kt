package com.a101.sys.data.model.storereports

import json.JsonKey

/**
 * Every paging field may be null, so callers must decide how to page when hasNextPage or
 * totalPages is missing.
 */
data class ReturnedProductDetailsPage(
    @JsonKey("items") val items: List<ReturnedProductDetail>? = null,
    @JsonKey("pageIndex") val pageIndex: Int? = null,
    @JsonKey("totalPages") val totalPages: Int? = null,
    @JsonKey("totalCount") val totalCount: Int? = null,
    @JsonKey("totalAuditScore") val totalAuditScore: Double? = null,
    @JsonKey("hasPreviousPage") val hasPreviousPage: Boolean? = null,
    @JsonKey("hasNextPage") val hasNextPage: Boolean? = null
)
