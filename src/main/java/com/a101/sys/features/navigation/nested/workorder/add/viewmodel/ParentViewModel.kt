/*
 * Holds the shared state of a work-order creation flow and submits the result. Selections made
 * across screens (form type, people, stores, per-employee store lists and the all-selected flag)
 * are each kept in a MutableStateFlow and exposed read-only. Setting the selected people drives
 * storesFilteredByPersons, which re-queries stores for those people. saveStandard mirrors the
 * create request's states into isLoading and, on success, sends a route on navChannel, where it
 * waits until a collector receives it.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.workorder.CreateStandardWorkOrderUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ParentViewModel(
    private val getStoresByPersonsUseCase: GetStoresByPersonsUseCase,
    private val getWorkOrderFormTypesUseCase: GetWorkOrderFormTypesUseCase,
    private val createWorkOrderUseCase: CreateStandardWorkOrderUseCase,
) : ViewModel() {
    // Nav To Success
    val navChannel = Channel<String>()

    // Work Order Types
    val workOrderTypes = getWorkOrderFormTypesUseCase()

    // loading
    val isLoading = MutableStateFlow(false)

    // Standard Selected People
    private val standardSelectedPeople = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    /**
     * Despite the name, this exposes the full set of SorumluKisi objects rather than their ids.
     */
    val standardSelectedPeopleIds = standardSelectedPeople.asStateFlow()

    private val _isAllSelectedPeople = MutableStateFlow(false)
    val isAllSelectedPeople = _isAllSelectedPeople.asStateFlow()

    private val _selectedFormOrderType = MutableStateFlow<WorkOrderFormTypeDomain?>(null)
    val selectedFormOrderType = _selectedFormOrderType.asStateFlow()

    private val _selectedEmployeesAndStores = MutableStateFlow<List<Pair<String, List<StoreData>>>>(emptyList())
    val selectedEmployeesAndStores = _selectedEmployeesAndStores.asStateFlow()

    // Standart Store And People
    val storesFilteredByPersons = standardSelectedPeople.flatMapLatest { persons ->
        getStoresByPersonsUseCase(persons.map { it.id })
    }

    private val _selectedStores = MutableStateFlow<List<StoreData>>(emptyList())
    val selectedStores = _selectedStores.asStateFlow()

    fun onFormTypeSelected(domain: WorkOrderFormTypeDomain?) {
        _selectedFormOrderType.value = domain
    }

    fun onSelectedStoreData(value: List<StoreData>) {
        _selectedStores.value = value
    }

    fun saveStandard(request: CreateWorkOrderStandardRequest?) {
        // A null request returns here, so isLoading is left unchanged.
        if (request == null) return
        // Each call launches its own collection in viewModelScope, so two calls run two requests.
        // Both are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            createWorkOrderUseCase(request).collect {
                when (it) {
                    is DataState.Error -> {
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        isLoading.value = false
                        // Suspends until the navigation collector takes the route.
                        navChannel.send("SuccessPopup")
                    }
                }
            }
        }
    }

    fun setAllSelectedPeople(value: Boolean) {
        _isAllSelectedPeople.value = value
    }

    fun setSelectedStoresByPeople(map: List<Pair<String, List<StoreData>>>) {

        // Replaces the whole list; nothing is merged with the previous value.
        _selectedEmployeesAndStores.value = map
    }

    fun setStandardSelectedPeople(selectedPeople: Set<SorumluKisi>) {
        standardSelectedPeople.value = selectedPeople
    }
}
