/*
 * Holds a store's codes, name, required coordinates and optional favorite flag.
 */
package com.a101.sys.data.model.store

data class StoreSummaryDTO(
    val code: String?,
    val regionCode: String?,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val isFavorite: Boolean?
)
