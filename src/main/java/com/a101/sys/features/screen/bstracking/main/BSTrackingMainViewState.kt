/*
 * Holds screen state as one data class of read-only properties implementing IViewState; a change
 * means building a new instance, for example through the data-class copy function.
 */
package com.a101.sys.features.screen.bstracking.main

import com.a101.sys.data.model.bstracking.NumberCardModel
import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every property has a default, so the no-argument constructor gives an empty state with every
 * flag false; subRoles may be null as well as its default empty list.
 */
data class BSTrackingMainViewState(
    val role: String? = null,
    val user: UserMeDomain? = null,
    val notificationsCount: ArrayList<NumberCardModel> = arrayListOf(),
    val subRoles: List<GetSubRolesResponse.Payload>? = arrayListOf(),
    val isVisibleStats: Boolean = false,
    val isVisibleCard: Boolean = false,
    val isVisibleSubRoles: Boolean = false,
    val showPopup: Boolean = false,
    val isLoading: Boolean = false, val swipedLastPage: Boolean = false,
    val isPersonnelActive: Boolean = false

) : IViewState
