package com.a101.sys.data.model

import r8.Json

data class StorePersonDTO(
    @Json("id")
    val id: String,

    @Json("firstname")
    val name: String?,

    @Json("lastname")
    val lastname: String?,

    @Json("title")
    val title: String?,

    @Json("phone")
    val phoneNumber: String?,

    val isSubOrganization: Boolean? = null,

    @Json("sapRegister")
    val sapRegister: Int? = null,

    @Json("sapManager")
    val sapManager: Int? = null

)
