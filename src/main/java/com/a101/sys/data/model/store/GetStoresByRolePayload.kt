/*
 * Holds one page of roles, each paired with their stores, as Gson reads it from JSON keys named by
 * SerializedName.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPage fills totalPages, and items may be null.
 */
data class GetStoresByRolePayload(
    @field:SerializedName("items")
    val items: List<RoleWithStores>?,

    @field:SerializedName("pageIndex")
    val pageIndex: Int,

    @field:SerializedName("totalPage")
    val totalPages: Int,

    @field:SerializedName("totalCount")
    val totalCount: Int,

    @field:SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean,

    @field:SerializedName("hasNextPage")
    val hasNextPage: Boolean
)
