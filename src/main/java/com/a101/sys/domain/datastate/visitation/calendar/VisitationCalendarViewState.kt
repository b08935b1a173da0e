package com.a101.sys.domain.datastate.visitation.calendar

import com.a101.sys.data.model.visitation.Month
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.visitation.VisitationForm
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storedetail.Employee

/**
 * Represents the view state of the visitation calendar.
 *
 * @property loading Indicates whether the view is in a loading state.
 * @property months A set of [Month] objects representing the available months in the visitation calendar.
 * @property monthlyVisitationSchedule A map of monthly visitation schedules.
 * @property filteredVisitationSchedule A map of filtered visitation schedules.
 * @property storesByRegionalManager A map of stores managed by each regional manager.
 * @property visitationSummaryModal The visitation plan data for the visitation summary modal.
 * @property hasFilter Indicates whether a filter is applied to the visitation schedule.
 * @property filterStores A list of [StoreData] objects representing the stores used in the filter.
 * @property formTypes A list of [VisitationForm] objects representing the available form types.
 * @property modalState The state of the modal currently shown.
 * @property isCreateVisitationVisible Indicates whether the "Create Visitation" option is visible.
 * @property isVisibleCompletedHistory Indicates whether the completed history of visitations is visible.
 */
data class VisitationCalendarViewState(
    val loading: Boolean = false,
    val months: Set<Month> = setOf(),
    val monthlyVisitationSchedule: Map<String, List<VisitationPlan>> = mapOf(),
    val filteredVisitationSchedule: Map<String, List<VisitationPlan>> = mapOf(),
    val storesByRegionalManager: Map<Employee, List<StoreData>> = mapOf(),
    val visitationSummaryModal: VisitationPlan? = null,
    val hasFilter: Boolean = false,
    val filterStores: List<StoreData> = listOf(),
    val formTypes: List<VisitationForm> = listOf(),
    val modalState: VisitationModalState = VisitationModalState.NONE,
    val isCreateVisitationVisible: Boolean = false,
    val isVisibleCompletedHistory: Boolean = false
) : IViewState
