/*
 * Carries one page of a stores response: status code, message, transfer records or store
 * summaries, and paging counters.
 */
package com.a101.sys.data.model.storetransfer

data class AstrasStoresPayload(
    val statusCode: Int?,
    val message: String?,
    val astrasItems: List<AstrasItems>? = null,
    val list: AstrasStoresListDTO?,
    val pageIndex: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
)
