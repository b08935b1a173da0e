/*
 * Immutable screen state with a loading flag and an optional selected employee, both empty by
 * default.
 */
package com.a101.sys.features.screen.personaldetail

import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

data class OrganizationViewState(
    val loading: Boolean = false,
    val selectedPerson: Employee? = null,
) : IViewState
