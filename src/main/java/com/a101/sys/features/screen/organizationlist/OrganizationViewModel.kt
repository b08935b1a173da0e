/*
 * Holds the state of an employee list screen and turns user actions into state changes and one-off
 * events. On creation it starts collecting the employee list, mapping loading, error and success
 * results into the state. A second coroutine watches the search text in the state and writes the
 * filtered employees back as the search result. Search, dialing and modal methods only update the
 * state or emit an event, while subordinates are fetched on demand.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storedetail.Employee
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrganizationViewModel(
    private val getEmployeeListUseCase: GetEmployeeListUseCase,
    private val getSubordinateListUseCase: GetSubordinateListUseCase,
) : BaseViewModel<OrganizationViewState, OrganizationViewEvent>() {
    /**
     * Every incoming event is ignored, so screen actions come in through the public methods below.
     */
    override fun onTriggerEvent(event: OrganizationViewEvent) {}

    override fun createInitialState() = OrganizationViewState()

    init {
        viewModelScope.launch {
            getEmployeeListUseCase().collect {
                when (it) {
                    is DataState.Loading -> setState { currentState.copy(loading = true) }
                    is DataState.Error -> {
                        setState { currentState.copy(loading = false) }
                        // A missing error gives "null", which parses to no number, so only loading
                        // is cleared. Status codes other than 401 and 403 also emit no event.
                        when (it.apiError?.payload.toString().toIntOrNull()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> setEvent(OrganizationViewEvent.Unauthorized)
                            HttpURLConnection.HTTP_FORBIDDEN -> setEvent(OrganizationViewEvent.Forbidden)
                        }
                    }

                    is DataState.Success -> setState {
                        // The search result starts as the full list, so everything shows before
                        // any text is typed.
                        currentState.copy(
                            employeeList = it.data, loading = false,
                            searchResult = it.data
                        )
                    }
                }
            }
        }

        // Null search text is skipped, so after a clear no filtering runs and the search result
        // stays null. For example, "ali" matches an employee named "Ali" or with last name
        // "Kalil".
        viewModelScope.launch {
            // Filters employees by name, last name or title (case-insensitive) whenever the search text changes
            uiState.mapNotNull { it.searchText }
                .map { searchText ->
                    currentState.employeeList.filter {
                        (it.name?.contains(searchText, true) == true) ||
                                (it.lastName?.contains(searchText, true) == true) ||
                                (it.organizationalTitle?.contains(
                                    searchText,
                                    true
                                ) == true)
                    }
                }
                .onEach { employeeList ->
                    setState { copy(searchResult = employeeList) }
                }
                .launchIn(this)
        }
    }

    /**
     * The use case's result is passed on as is, so callers must call this from a coroutine.
     */
    suspend fun getSubordinateList(employeeId: String) =
        getSubordinateListUseCase(employeeId)

    fun onPhoneDialRequest(phone: String) {
        // Blank input such as "  " emits no dial event.
        if (phone.isNotBlank()) setEvent(OrganizationViewEvent.Dial(phone))
    }

    fun onSearchClear() {
        setState {
            currentState.copy(
                searchText = null,
                searchResult = null
            )
        }
    }

    fun onSearchQueryChanged(value: String) {
        setState {
            currentState.copy(
                searchText = value
            )
        }
    }

    /**
     * Selects the employee for the employee dialog without emitting a sheet event.
     */
    fun setEmployeeData(s: Employee) {
        setState {
            currentState.copy(
                selectedPerson = s,
                selectedId = s.id,
                dialogType = OrganizationModalState.EMPLOYEE
            )
        }
    }

    fun showModal(s: Employee, employee: OrganizationModalState) {
        setState {
            currentState.copy(
                selectedPerson = s,
                selectedId = s.id,
                dialogType = employee
            )
        }
        // Unlike setEmployeeData, this also asks the screen to open a sheet for the selected id.
        setEvent(OrganizationViewEvent.ShowSheet(s.id))
    }
}
