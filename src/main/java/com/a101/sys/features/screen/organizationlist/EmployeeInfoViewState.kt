/*
 * Immutable state for one employee's details screen. The view model replaces it with copies, and
 * the defaults form the empty starting state.
 */
package com.a101.sys.features.screen.organizationlist

import com.a101.sys.domain.viewstate.IViewState

data class EmployeeInfoViewState(
    val loading: Boolean = false,
    val employeeId: String? = null,
    val name: String = "",
    val lastName: String = "",
    val title: String = "",
    val email: String = "",
    val phone: String = "",
    val workingDuration: String = "",
    val subOrganization: Int = 0,
    val unreadNotifications: Int = 0
) : IViewState
