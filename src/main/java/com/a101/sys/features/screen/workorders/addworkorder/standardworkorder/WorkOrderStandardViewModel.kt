/*
 * Keeps each selection of the standard work order form in its own mutable flow and combines them
 * with Molecule into one UIState stream that is rebuilt whenever any input changes. The screen
 * calls the setters to write the flows. createRequest reads their current values to build the
 * submission, and it returns null until a form type with an id is chosen. Choosing new people
 * clears the store selection.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase
import com.a101.sys.utils.TimeUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WorkOrderStandardViewModel(
    val createWorkOrder: CreateIndependentWorOrderUseCase,
) : ViewModel() {

    private val isAllPeopleSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val selectedPeople: MutableStateFlow<Set<SorumluKisi>> = MutableStateFlow(setOf())
    private val startDates: MutableStateFlow<String?> = MutableStateFlow(null)
    private val endDates: MutableStateFlow<String?> = MutableStateFlow(null)
    private val selectedFormTypes: MutableStateFlow<WorkOrderFormTypeDomain?> =
        MutableStateFlow(null)
    private val selectedStores: MutableStateFlow<List<StoreData>> = MutableStateFlow(listOf())

    private val employeeToStoresMap: MutableStateFlow<Map<String, List<StoreData>>> =
        MutableStateFlow(mapOf())

    /**
     * Each collectAsState makes this body run again when its flow changes, and Immediate mode
     * emits the new UIState right away instead of waiting for a frame clock.
     */
    val uiStates: StateFlow<UIState> = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val allPeopleSelectedValue by isAllPeopleSelected.collectAsState()
        val allPeopleSelectedSet by selectedPeople.collectAsState()
        val startDateValue by startDates.collectAsState()
        val endDateValue by endDates.collectAsState()
        val formTypeValue by selectedFormTypes.collectAsState()
        val storesValue by selectedStores.collectAsState()

        // A person shows as "firstName lastName" and a store as "name - storeCode", so a store
        // named X with code 12 becomes "X - 12".
        UIState(
            isAllPeopleSelected = allPeopleSelectedValue,
            selectedPeopleTitles = allPeopleSelectedSet.map { "${it.firstName} ${it.lastName}" },
            selectedStoresTitles = storesValue.map { "${it.name} - ${it.storeCode}" },
            startDate = startDateValue,
            endDate = endDateValue,
            formTypeName = formTypeValue?.title ?: "",
            buttonEnabled = startDateValue != null && endDateValue != null && formTypeValue != null
        )
    }


    /**
     * run turns a missing form type or a null id into a null request, and inside run, this is the
     * form id.
     */
    fun createRequest(): CreateWorkOrderStandardRequest? = selectedFormTypes.value?.id?.run {
        CreateWorkOrderStandardRequest(
            workOrderType = WorkOrderType.STANDARD.ordinal,
            personIds = selectedPeople.value.map { it.id },
            formId = this,
            startDate = TimeUtil.convertToISO8601(startDates.value.orEmpty()),
            endDate = TimeUtil.convertToISO8601(endDates.value.orEmpty()),
            isSelectedAllPerson = isAllPeopleSelected.value,
        )
    }

    fun isAllSelectedPeople(isAllPeople: Boolean) {
        isAllPeopleSelected.value = isAllPeople
    }

    fun onEndDateSelected(date: String) {
        endDates.value = date
    }

    fun onStartDateSelected(date: String) {
        startDates.value = date
    }

    /**
     * Replacing the people empties the chosen stores, so stores picked for an earlier selection do
     * not carry over.
     */
    fun setCurrentSelectedPeople(persons: Set<SorumluKisi>) {
        selectedPeople.value = persons
        selectedStores.value = listOf()
    }

    fun setSelectedFormType(domain: WorkOrderFormTypeDomain?) {
        selectedFormTypes.value = domain
    }

    /**
     * If the pairs repeat an employee key, toMap keeps the stores from the last such pair.
     */
    fun setSelectedPeopleAndTheirStores(selectedHack: List<Pair<String, List<StoreData>>>) {
        employeeToStoresMap.value = selectedHack.toMap()
    }

    fun setSelectedStores(s: List<StoreData>) {
        selectedStores.value = s
    }

}
