package com.a101.sys.data.model.store

import r8.Json

/**
 * BS mağaza bilgisi modeli.
 */
data class BuddyStore(
    @Json("storeCode") val storeCode: String? = null,
    @Json("storeName") val storeName: String? = null,
    @Json("regionCode") val regionCode: String? = null
)
