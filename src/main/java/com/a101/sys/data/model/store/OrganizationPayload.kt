package com.a101.sys.data.model.store

import r8.b_2

/**
 * Keys "sameRolePersons" and "subRolePersons" differ from the property names; both nullable.
 */
data class OrganizationPayload(
    @field:b_2("sameRolePersons")
    val sameRoleOrganization: List<RolePersonDTO>?,
    @field:b_2("subRolePersons")
    val subOrganization: List<RolePersonDTO>?
)
