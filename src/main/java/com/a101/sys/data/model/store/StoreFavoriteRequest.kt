package com.a101.sys.data.model.store

/**
 * Both fields are required. Unlike most of its neighbours, no @SerializedName names are attached.
 */
data class StoreFavoriteRequest(
    val storeCode: String,
    val isFavorite: Boolean
)
