/*
 * Holds the current user's profile as Gson maps it from JSON; every field is nullable, so a key
 * missing from the reply leaves that property null instead of failing.
 */
package com.a101.sys.data.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import com.a101.sys.data.model.Brand
import com.a101.sys.data.model.Permissions
import com.a101.sys.data.model.Role
import com.a101.sys.data.model.UserPositions
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties; each nested model
 * type must be one Parcelize can write, and null values in the nullable fields survive the round
 * trip.
 */
@Suppress("PLUGIN_IS_NOT_ENABLED")
@SuppressLint("ParcelCreator")
@Parcelize
data class UserMeResponseDTO(
    @SerializedName("department") val department: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("permissions") val permissions: Permissions?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("position") val position: UserPositions?,
    @SerializedName("role") val role: Role?,
    @SerializedName("title") val title: String?,
    @SerializedName("regionCode") val regionCode: String?,
    @SerializedName("sapRegister") val sapRegister: Int?,
    @SerializedName("brand") val brand: Brand?,
    @SerializedName("activeBsBuddy") val activeBsBuddy: Boolean?
) : Parcelable
