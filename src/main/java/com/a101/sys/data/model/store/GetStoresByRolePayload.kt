package com.a101.sys.data.model.store

import r8.b_2

/**
 * Annotated key "totalPage" differs from property totalPages; only items is nullable.
 */
data class GetStoresByRolePayload(
    @field:b_2("items")
    val items: List<RoleWithStores>?,

    @field:b_2("pageIndex")
    val pageIndex: Int,

    @field:b_2("totalPage")
    val totalPages: Int,

    @field:b_2("totalCount")
    val totalCount: Int,

    @field:b_2("hasPreviousPage")
    val hasPreviousPage: Boolean,

    @field:b_2("hasNextPage")
    val hasNextPage: Boolean
)
