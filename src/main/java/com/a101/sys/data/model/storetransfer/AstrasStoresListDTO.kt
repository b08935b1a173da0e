/*
 * Wraps a nullable list of store summaries used as the list of a paged stores payload.
 */
package com.a101.sys.data.model.storetransfer

data class AstrasStoresListDTO(
    val items: List<StoreSummaryDTO>?
)
