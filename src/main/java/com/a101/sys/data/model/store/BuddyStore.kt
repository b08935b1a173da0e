package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

/**
 * BS mağaza bilgisi modeli.
 */
data class BuddyStore(
    @SerializedName("storeCode") val storeCode: String? = null,
    @SerializedName("storeName") val storeName: String? = null,
    @SerializedName("regionCode") val regionCode: String? = null
)
