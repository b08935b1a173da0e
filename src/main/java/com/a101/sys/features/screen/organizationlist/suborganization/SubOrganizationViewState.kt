/*
 * Holds the whole sub-organization screen state: null searchText and searchResult mean no active
 * search, and employeeList starts empty until loaded.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

data class SubOrganizationViewState(
    val searchText: String? = null,
    val storeCode: String? = null,
    val employeeList: List<Employee> = emptyList(),
    val searchResult: List<Employee>? = null,
    val loading: Boolean = false
) :
    IViewState
