/*
 * One page of persons from JSON, with its paging counters and flags.
 */
package com.a101.sys.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPage binds to totalPages, and items is the only nullable field.
 */
data class PersonsByAuthRoleCodePayload(
    @SerializedName("items") val items: List<PersonDTO>?,
    @SerializedName("pageIndex") val pageIndex: Int,
    @SerializedName("totalPage") val totalPages: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage") val hasNextPage: Boolean,
)
