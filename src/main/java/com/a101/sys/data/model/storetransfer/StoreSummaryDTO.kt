/*
 * Holds one store's codes, name, coordinates and an optional favorite flag.
 */
package com.a101.sys.data.model.storetransfer

data class StoreSummaryDTO(
    val code: String?,
    val regionCode: String?,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val isFavorite: Boolean?
)
