/*
 * Holds the user record carried as the payload of UserResponse, with each property read by Gson
 * from its annotated key.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because deviceId is typed Any?, Gson fills it with whatever JSON value arrives, such as a
 * string, number, map or list, and groups may hold null entries.
 */
data class UserPayload(
    @SerializedName("department")
    val department: String?,
    @SerializedName("deviceId")
    val deviceId: Any?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstname")
    val firstname: String?,
    @SerializedName("groups")
    val groups: List<Group?>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("lastname")
    val lastname: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("sapManager")
    val sapManager: Int?,
    @SerializedName("sapRegister")
    val sapRegister: Int?,
    @SerializedName("title")
    val title: String?
)
