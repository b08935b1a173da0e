/*
 * Loads the subordinate employee list for one store code when the view model is created, then
 * filters that list locally for search. All screen data lives in one SubOrganizationViewState that
 * each step replaces through setState with a copy, so search only sees what the load has stored.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.caseInsensitiveSearchRegex
import kotlinx.coroutines.launch

class SubOrganizationViewModel(
    private val getSubordinateListUseCase: GetSubordinateListUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SubOrganizationViewState, SubOrganizationViewEvent>() {

    init {
        // The store code must be in state before the load starts, because getSubOrganizationList
        // reads it from currentState.
        setState { currentState.copy(storeCode = SubOrgId.storeId) }
        getSubOrganizationList()
    }

    override fun onTriggerEvent(event: SubOrganizationViewEvent) {

    }

    override fun createInitialState(): SubOrganizationViewState {
        return SubOrganizationViewState()
    }

    private fun getSubOrganizationList() {
        setState { currentState.copy(loading = true) }
        viewModelScope.launch {
            // Nothing to load without a store code
            val storeCode = currentState.storeCode ?: return@launch
            // Only Success emissions replace the list; any other DataState emission is ignored, so
            // the list stays as it was, empty at first.
            getSubordinateListUseCase(storeCode).collect {
                if (it is DataState.Success) {
                    setState {
                        currentState.copy(
                            employeeList = it.data,
                            loading = false
                        )
                    }
                }
            }
            // The request has finished either way, so the spinner must not stay on.
            setState { currentState.copy(loading = false) }
        }
    }

    fun onSearch(value: String) {
        viewModelScope.launch {
            val regex = caseInsensitiveSearchRegex(value)
            val searchResult =
                currentState.employeeList.filter {
                    // An employee matches if the name, last name or title contains the pattern; a
                    // null field counts as no match without excluding the others.
                    it.name?.contains(regex) == true || it.lastName?.contains(regex) == true || it.organizationalTitle?.contains(
                        regex
                    ) == true
                }
            // searchResult stays null until a search runs, so no search is told apart from a
            // search with zero hits, an empty list.
            setState { currentState.copy(searchText = value, searchResult = searchResult) }
        }
    }

    fun onSearchClear() {
        setState { currentState.copy(searchText = null, searchResult = null) }
    }

    /**
     * Only the text changes; searchResult keeps the last filtered list until onSearch runs again.
     */
    fun onSearchQueryChanged(value: String) {
        setState { currentState.copy(searchText = value) }
    }
}
