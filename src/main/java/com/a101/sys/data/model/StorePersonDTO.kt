/*
 * Holds one store person parsed by Gson, with each property bound to its annotated JSON key.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from their keys for firstname and phone, and the unannotated
 * isSubOrganization uses its own name as its key.
 */
data class StorePersonDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("firstname")
    val name: String?,

    @SerializedName("lastname")
    val lastname: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("phone")
    val phoneNumber: String?,

    val isSubOrganization: Boolean? = null,

    @SerializedName("sapRegister")
    val sapRegister: Int? = null,

    @SerializedName("sapManager")
    val sapManager: Int? = null

)
