/*
 * Keeps each choice made on the standard work-order form in its own MutableStateFlow and merges
 * them into one UIState stream through a Molecule composition running in viewModelScope. The
 * screen pushes each choice through the setter methods, and every change recomputes the state at
 * once. When the user sends, createRequest reads the current flow values directly and builds a
 * CreateWorkOrderStandardRequest, or returns null if no form type is chosen.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase
import com.a101.sys.utils.TimeUtil
import kotlinx.coroutines.flow.MutableStateFlow
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkOrderStandardViewModel @Inject constructor(
    val createWorkOrder: CreateIndependentWorOrderUseCase,
) : ViewModel() {

    /**
     * Each input has its own flow, so a setter changes exactly one value and the molecule block
     * below reacts to it.
     */
    private val isAllPeopleSelected = MutableStateFlow(false)
    private val selectedPeople = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    private val startDates = MutableStateFlow<String?>(null)
    private val endDates = MutableStateFlow<String?>(null)
    private val selectedFormTypes = MutableStateFlow<WorkOrderFormTypeDomain?>(null)
    private val selectedStores = MutableStateFlow<List<StoreData>>(emptyList())

    private val employeeToStoresMap =
        MutableStateFlow<Map<String, List<StoreData>>>(emptyMap())

    /**
     * Immediate mode recomposes on every flow change without waiting for a frame clock, so
     * uiStates already holds the new state right after a setter returns.
     */
    val uiStates = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        /* all people selected or not */
        val peopleSelected by isAllPeopleSelected.collectAsState()

        /* Selected people for the screen */
        val people by selectedPeople.collectAsState()

        /* start date of the screen */
        val start by startDates.collectAsState()

        /* end date of the screen */
        val end by endDates.collectAsState()

        /* Selected form type for the screen */
        val formType by selectedFormTypes.collectAsState()

        /* Selected stores for the screen */
        val stores by selectedStores.collectAsState()

        UIState(
            isAllPeopleSelected = peopleSelected,
            buttonEnabled = (start != null && end != null && formType != null),
            selectedPeopleTitles = people.map { "${it.firstName} ${it.lastName}" },
            formTypeName = formType?.title ?: "",
            selectedStoresTitles = stores.map { "${it.name} - ${it.storeCode}" },
            startDate = start,
            endDate = end
        )
    }

    /**
     * Changing people clears the store choice, so stores picked before the change do not carry
     * over. Call setSelectedStores after this.
     */
    fun setCurrentSelectedPeople(persons: Set<SorumluKisi>) {
        selectedPeople.value = persons
        selectedStores.value = emptyList()
    }

    fun isAllSelectedPeople(isAll: Boolean) {
        isAllPeopleSelected.value = isAll
    }

    fun onStartDateSelected(date: String) {
        startDates.value = date
    }

    fun onEndDateSelected(date: String) {
        endDates.value = date
    }

    fun setSelectedFormType(domain: WorkOrderFormTypeDomain?) {
        selectedFormTypes.value = domain
    }

    fun setSelectedStores(s: List<StoreData>) {
        selectedStores.value = s
    }

    fun setSelectedPeopleAndTheirStores(selectedHack: List<Pair<String, List<StoreData>>>) {
        // Duplicate keys keep the list from the last pair, as toMap does.
        val map = selectedHack.toMap()
        employeeToStoresMap.value = map
    }

    /**
     * Reads the flows at call time rather than uiStates, so it sees the latest setter calls. It
     * returns null only when no form type is set.
     */
    fun createRequest(): CreateWorkOrderStandardRequest? {
        // Sends the enum's ordinal, so this integer changes if WorkOrderType's entries are
        // reordered.
        val standard = WorkOrderType.STANDARD.ordinal
        val id = selectedPeople.value.map { it.id }
        val formTypeId = selectedFormTypes.value?.id
        if (formTypeId == null) {
            return null
        } else {
            // A null date is passed to TimeUtil as an empty string, and convertToISO8601 decides
            // what that yields.
            val start = TimeUtil.convertToISO8601(startDates.value ?: "")
            val end = TimeUtil.convertToISO8601(endDates.value ?: "")
            return CreateWorkOrderStandardRequest(
                workOrderType = standard,
                personIds = id,
                formId = formTypeId,
                startDate = start,
                endDate = end,
                isSelectedAllPerson = isAllPeopleSelected.value
            )
        }
    }
}
