/*
 * Immutable screen state implementing IViewState, with defaults for an idle screen: not loading,
 * no search, no selection and no dialog.
 */
package com.a101.sys.features.screen.organizationlist

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

/**
 * All fields are vals, so each update makes a new instance through copy().
 */
data class OrganizationViewState(
    val loading : Boolean = false,
    val searchText : String? = null,
    val employeeList : List<Employee> = emptyList(),
    val searchResult : List<Employee>? = null,
    val selectedPerson : Employee? = null,
    val selectedId : String? = null,
    val dialogType : OrganizationModalState = OrganizationModalState.NONE
): IViewState
