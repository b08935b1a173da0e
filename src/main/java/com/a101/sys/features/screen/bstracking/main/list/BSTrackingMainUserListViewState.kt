/*
 * Holds the screen state for a list of people: the viewer's role and profile, the listed persons,
 * their sub-roles, and flags for stats, popup, loading, last page and network errors.
 */
package com.a101.sys.features.screen.bstracking.main.list

import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.data.model.user.PersonDTO
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so an empty instance is a valid starting state; copy shares the
 * mutable subRoles list rather than duplicating it.
 */
data class BSTrackingMainUserListViewState(
    val role: String? = null,
    val header: String = "",
    val user: UserMeDomain? = null,
    val data: List<PersonDTO> = arrayListOf(),
    val subRoles: MutableList<GetSubRolesResponse.Payload>? = arrayListOf(),
    val isVisibleStats: Boolean = false,

    val showPopup: Boolean = false,
    val isLoading: Boolean = false,
    val swipedLastPage: Boolean = false,
    val selectedItemName: String = "",
    val hasNetworkError: Boolean = false,


) : IViewState
