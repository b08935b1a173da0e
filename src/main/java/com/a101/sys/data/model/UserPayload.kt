package com.a101.sys.data.model

import r8.Json

/**
 * deviceId is typed Any?, so readers must check its runtime type; groups may contain null entries.
 */
data class UserPayload(
    @Json("department")
    val department: String?,
    @Json("deviceId")
    val deviceId: Any?,
    @Json("email")
    val email: String?,
    @Json("firstname")
    val firstname: String?,
    @Json("groups")
    val groups: List<Group?>?,
    @Json("id")
    val id: String?,
    @Json("lastname")
    val lastname: String?,
    @Json("phone")
    val phone: String?,
    @Json("sapManager")
    val sapManager: Int?,
    @Json("sapRegister")
    val sapRegister: Int?,
    @Json("title")
    val title: String?
)
