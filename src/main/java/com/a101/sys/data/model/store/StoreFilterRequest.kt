/*
 * Holds optional, mutable criteria for a store search, among them a net square-meter min/max range
 * and a latitude/longitude pair. Every field defaults to null and can be changed after
 * construction.
 */
package com.a101.sys.data.model.store

data class StoreFilterRequest(
    var regionCode: String? = null,
    var city: String? = null,
    var county: String? = null,
    var types: String? = null,
    var storeNetSquareMetersMin: Int? = null,
    var storeNetSquareMetersMax: Int? = null,
    var safeBoxBrand: String? = null,
    var storeSegment: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
