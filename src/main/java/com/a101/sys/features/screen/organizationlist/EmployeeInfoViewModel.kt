/*
 * Loads one employee's details into screen state. setId starts a coroutine that collects the use
 * case's DataState flow and turns each emission into a new EmployeeInfoViewState through setState.
 * Loading raises the flag, Error lowers it, and Success fills the name, contact and count fields.
 * onTriggerEvent handles no event, so setId is the only way to start a fetch.
 */
package com.a101.sys.features.screen.organizationlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EmployeeInfoViewModel(
    private val savedStateHandle: SavedStateHandle,
    val getEmployeeInfoUseCase: GetEmployeeInfoUseCase
) : BaseViewModel<EmployeeInfoViewState, EmployeeInfoViewEvent>() {

    /**
     * The starting state uses every default: not loading, no id, empty text fields and zero
     * counts.
     */
    override fun createInitialState(): EmployeeInfoViewState {
        return EmployeeInfoViewState()
    }


    override fun onTriggerEvent(event: EmployeeInfoViewEvent) {

    }

    private var fetchJob: Job? = null

    /**
     * Stores the id before the fetch starts, so the state names the requested employee even while
     * loading or after an error. Each call cancels the previous collection and launches its own in
     * viewModelScope, which ends when the ViewModel is cleared.
     */
    fun setId(id: String) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            setState { currentState.copy(employeeId = id) }
            getEmployeeInfoUseCase(id).collect { aState ->
                when (aState) {
                    is DataState.Loading -> {
                        setState { currentState.copy(loading = true) }
                    }
                    is DataState.Error -> {
                        // Only the flag is reset, so the name and other fields keep whatever an
                        // earlier success wrote.
                        setState { currentState.copy(loading = false) }
                    }
                    is DataState.Success -> {
                        // Missing values fall back instead of failing. If data or employee is
                        // null, every text field becomes an empty string. subOrganization comes
                        // from subordinateCount, which sits on data and not on employee.
                        setState {
                            currentState.copy(
                                loading = false,
                                name = aState.data?.employee?.name.orEmpty(),
                                lastName = aState.data?.employee?.lastName.orEmpty(),
                                title = aState.data?.employee?.organizationalTitle.orEmpty(),
                                phone = aState.data?.employee?.phoneNumber.orEmpty(),
                                email = aState.data?.employee?.email.orEmpty(),
                                workingDuration = aState.data?.employee?.workingDuration.orEmpty(),
                                subOrganization = aState.data?.subordinateCount.orZero()
                            )
                        }
                    }
                }
            }
        }
    }

}
