package com.a101.sys.data.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import com.a101.sys.data.model.Brand
import com.a101.sys.data.model.Permissions
import com.a101.sys.data.model.Role
import com.a101.sys.data.model.UserPositions
import kotlinx.parcelize.Parcelize
import r8.b_2

/**
 * Every field is nullable, so partial payloads still build. sapRegister and activeBsBuddy can be
 * null, which is distinct from 0 or false.
 */
@Suppress("PLUGIN_IS_NOT_ENABLED")
@SuppressLint("ParcelCreator")
@Parcelize
data class UserMeResponseDTO(
    @b_2("department") val department: String?,
    @b_2("email") val email: String?,
    @b_2("firstname") val firstname: String?,
    @b_2("id") val id: String?,
    @b_2("lastname") val lastname: String?,
    @b_2("permissions") val permissions: Permissions?,
    @b_2("phone") val phone: String?,
    @b_2("position") val position: UserPositions?,
    @b_2("role") val role: Role?,
    @b_2("title") val title: String?,
    @b_2("regionCode") val regionCode: String?,
    @b_2("sapRegister") val sapRegister: Int?,
    @b_2("brand") val brand: Brand?,
    @b_2("activeBsBuddy") val activeBsBuddy: Boolean?
) : Parcelable
