/*
 * Holds a user's profile, role, permissions and brand together as one immutable view state.
 */
package com.a101.sys.domain.datastate.dashboard

import com.a101.sys.data.model.Brand
import com.a101.sys.data.model.Permissions
import com.a101.sys.data.model.Role
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every property is nullable except regionCode, so an instance cannot be built without a region
 * code.
 */
data class UserMeDomain(
    val department: String?,
    val sapRegister: Int?,
    val email: String?,
    val firstname: String?,
    val id: String?,
    val lastname: String?,
    val permissions: Permissions?,
    val phone: String?,
    val positionId: String?,
    val role: Role?,
    val title: String?,
    val regionCode : String,
    val brand : Brand?,
    val activeBsBuddy : Boolean?
) : IViewState
