package com.a101.sys.data.model.store

import r8.Json

/**
 * BS mağaza listelerini taşıyan payload.
 */
data class BuddyStoresPayload(
    @Json("buddyBsStores") val buddyBsStores: List<BuddyStore>? = null,
    @Json("bsStores") val bsStores: List<BuddyStore>? = null
)
