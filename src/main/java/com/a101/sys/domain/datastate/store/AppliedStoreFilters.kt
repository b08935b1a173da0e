/*
 * Holds optional store search filters and turns the non-null ones into an ampersand-joined query
 * string, while hasFilters ignores the coordinates.
 */
package com.a101.sys.domain.datastate.store

data class AppliedStoreFilters(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val regionCode: String? = null,
    val city: String? = null,
    val county: String? = null,
    val types: String? = null,
    val storeNetSquareMetersMin: Int? = null,
    val storeNetSquareMetersMax: Int? = null,
    val safeBoxBrand: String? = null,
    val storeSegment: String? = null
) {
    // Location coordinates alone do not count as applied filters
    fun hasFilters(): Boolean = regionCode != null || city != null || county != null
            || types != null || storeNetSquareMetersMin != null || storeNetSquareMetersMax != null
            || safeBoxBrand != null || storeSegment != null

    /**
     * Adds key=value pairs in a fixed order, skipping nulls and inserting values as-is; latitude
     * 41.0 with city "A" gives "latitude=41.0&city=A".
     */
    fun toQueryString(): String {
        val params = mutableListOf<String>()
        // Doubles are rendered through their Kotlin string form, so 41.0 stays "41.0".
        latitude?.let { params.add("latitude=${it}") }
        longitude?.let { params.add("longitude=${it}") }
        regionCode?.let { params.add("regionCode=$it") }
        city?.let { params.add("city=$it") }
        county?.let { params.add("county=$it") }
        types?.let { params.add("types=$it") }
        storeNetSquareMetersMin?.let { params.add("storeNetSquareMetersMin=$it") }
        storeNetSquareMetersMax?.let { params.add("storeNetSquareMetersMax=$it") }
        safeBoxBrand?.let { params.add("safeBoxBrand=$it") }
        storeSegment?.let { params.add("storeSegment=$it") }
        // When every field is null the list is empty and the result is "".
        return params.joinToString("&")
    }
}
