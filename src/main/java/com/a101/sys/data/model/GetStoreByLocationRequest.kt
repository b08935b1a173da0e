/*
 * Carries a store search around a point given by latitude and longitude.
 */
package com.a101.sys.data.model

/**
 * All filters besides the coordinates default to null when not given.
 */
data class GetStoreByLocationRequest(
    val latitude: Double,
    val longitude: Double,
    val diameter: Double? = null,
    val types: String? = null,
    val regionCode: String? = null,
    val city: String? = null,
    val county: String? = null,
    val storeNetSquareMetersMin: Int? = null,
    val storeNetSquareMetersMax: Int? = null,
    val safeBoxBrand: String? = null,
    val storeSegment: String? = null
)
