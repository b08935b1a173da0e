package com.a101.sys.data.model.region

import r8.b_2

/**
 * Every field is nullable, so items may be null rather than empty, and counts may be missing.
 */
data class MyRegionsPayload(
    @b_2("hasNextPage") val hasNextPage: Boolean?,
    @b_2("hasPreviousPage") val hasPreviousPage: Boolean?,
    @b_2("items") val items: List<MyRegionItem>?,
    @b_2("pageIndex") val pageIndex: Int?,
    @b_2("totalCount") val totalCount: Int?,
    @b_2("totalPages") val totalPages: Int?
)
