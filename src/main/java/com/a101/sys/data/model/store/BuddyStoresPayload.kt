package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

/**
 * BS mağaza listelerini taşıyan payload.
 */
data class BuddyStoresPayload(
    @SerializedName("buddyBsStores") val buddyBsStores: List<BuddyStore>? = null,
    @SerializedName("bsStores") val bsStores: List<BuddyStore>? = null
)
