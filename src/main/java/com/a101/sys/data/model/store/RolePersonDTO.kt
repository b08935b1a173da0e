package com.a101.sys.data.model.store

import r8.b_2

/**
 * Only id and subPersonsCount are non-null, and workingTimeLength is kept as a String.
 */
data class RolePersonDTO(
    @b_2("id")
    val id: String,
    @b_2("firstname")
    val firstName: String?,
    @b_2("lastname")
    val lastName: String?,
    @b_2("roleCode")
    val roleCode: String?,
    @b_2("title")
    val title: String?,
    @b_2("phone")
    val phone: String?,
    @b_2("email")
    val email: String?,
    @b_2("workingTimeLength")
    val workingTimeLength: String?,
    @b_2("subPersonsCount")
    val subPersonsCount: Int
)
