/*
 * Holds one person's role record as Gson reads it from JSON; the keys firstname and lastname map
 * onto camel-case properties, and only id and subPersonsCount are declared non-null.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class RolePersonDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("roleCode")
    val roleCode: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("workingTimeLength")
    val workingTimeLength: String?,
    @SerializedName("subPersonsCount")
    val subPersonsCount: Int
)
