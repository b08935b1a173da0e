/*
 * One page of regions, with non-null paging flags, counts and items.
 */
package com.a101.sys.data.model.region

data class MyRegionsDTO(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val items: List<MyRegionItemDTO>,
    val pageIndex: Int,
    val totalCount: Int,
    val totalPages: Int
)
