/*
 * Holds two nullable person lists, read from the JSON keys sameRolePersons and subRolePersons into
 * differently named properties.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class OrganizationPayload(
    @field:SerializedName("sameRolePersons")
    val sameRoleOrganization: List<RolePersonDTO>?,
    @field:SerializedName("subRolePersons")
    val subOrganization: List<RolePersonDTO>?
)
