package com.a101.sys.data.model.user

import r8.b_2

/**
 * A null items differs from an empty list; totalPages carries annotation "totalPage".
 */
data class PersonsByAuthRoleCodePayload(
    @b_2("items") val items: List<PersonDTO>?,
    @b_2("pageIndex") val pageIndex: Int,
    @b_2("totalPage") val totalPages: Int,
    @b_2("totalCount") val totalCount: Int,
    @b_2("hasPreviousPage") val hasPreviousPage: Boolean,
    @b_2("hasNextPage") val hasNextPage: Boolean,
)
