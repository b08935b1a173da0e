package com.a101.sys.data.model.store

/**
 * Both fields are required. Unlike its neighbours, no b_2 names are attached.
 */
data class StoreFavoriteRequest(
    val storeCode: String,
    val isFavorite: Boolean
)
