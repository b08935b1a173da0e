/*
 * Holds the personal detail screen's state: createInitialState starts with an empty
 * OrganizationViewState, and setEmployeeData stores the chosen Employee. onTriggerEvent ignores
 * every event.
 */
package com.a101.sys.features.screen.personaldetail

import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storedetail.Employee

class OrganizationPersonalDetailViewModel :
    BaseViewModel<OrganizationViewState, OrganizationViewEvent>() {

    override fun onTriggerEvent(event: OrganizationViewEvent) {
    }

    override fun createInitialState(): OrganizationViewState {
        return OrganizationViewState()
    }

    fun setEmployeeData(s: Employee) {
        // copy replaces only selectedPerson and keeps every other field of the current state.
        setState { currentState.copy(selectedPerson = s) }
    }
}
