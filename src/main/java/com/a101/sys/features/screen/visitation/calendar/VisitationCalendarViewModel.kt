/*
 * Backs a visitation calendar screen. At creation it loads form types, the regional manager's
 * stores and two feature flags, then loads a month's schedule each time refreshCalendar is called.
 * Every result is merged into one view state through setState copies, while one-shot signals (show
 * modal, unauthorized, forbidden) go out through setEvent. The store filter and the visitation
 * lookup both read monthlyVisitationSchedule, so they only see months that refreshCalendar has
 * already loaded.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.visitation.VisitationForm
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState
import com.a101.sys.domain.datastate.visitation.calendar.VisitationModalState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.VisitationAction
import com.a101.sys.domain.usecase.visitation.GetFormTypesUseCase
import com.a101.sys.domain.usecase.visitation.GetMonthlyVisitationScheduleUseCase
import com.a101.sys.domain.usecase.visitation.GetStoresByRegionalManagerUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class VisitationCalendarViewModel(
    private val getMonthlyVisitationScheduleUseCase: GetMonthlyVisitationScheduleUseCase,
    private val getStoresByRegionalManagerUseCase: GetStoresByRegionalManagerUseCase,
    private val getFormTypesUseCase: GetFormTypesUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<VisitationCalendarViewState, VisitationCalendarViewEvent>() {

    init {
        // The three loads run one after another in a single coroutine. Collect suspends until its
        // flow completes, so stores are requested only after the form-type flow ends, and the
        // flags are read only after the stores flow ends.
        viewModelScope.launch {
            getFormTypesUseCase().collect { result ->
                if (result is DataState.Error) checkErrorState(result)
                if (result is DataState.Success) {
                    setState {
                        // Only the id and title of each form type are kept.
                        currentState.copy(formTypes = result.data.map { type ->
                            VisitationForm(
                                id = type.id,
                                title = type.title
                            )
                        })
                    }
                }
            }
            getStoresByRegionalManagerUseCase().collect { result ->
                if (result is DataState.Error) checkErrorState(result)
                if (result is DataState.Success) {
                    setState { currentState.copy(storesByRegionalManager = result.data) }
                }
            }
            initFeatureSwitch()
        }
    }

    /**
     * Events are not routed through here; the screen calls the public functions directly.
     */
    override fun onTriggerEvent(event: VisitationCalendarViewEvent) {}

    override fun createInitialState(): VisitationCalendarViewState {
        return VisitationCalendarViewState()
    }

    // Emits the matching event when the error text is an HTTP 401 or 403 status code
    private fun checkErrorState(throwable: Any?) {
        // toIntOrNull gives null for any text that is not a whole number, so such errors emit no
        // event.
        when (throwable?.toString()?.toIntOrNull()?.toInt()) {
            Constants.UNAUTHORIZED -> setEvent(VisitationCalendarViewEvent.Unauthorized)
            Constants.FORBIDDEN -> setEvent(VisitationCalendarViewEvent.Forbidden)
        }
    }

    private suspend fun initFeatureSwitch() {
        val isCreateVisitationVisible = featureSwitchUseCase.isEnabled(VisitationAction.Create)
        val isVisibleCompletedHistory =
            featureSwitchUseCase.isEnabled(VisitationAction.ViewCompletedHistory)
        // Both flags are read first and then written in one update, so the state never holds one
        // new flag without the other.
        setState {
            currentState.copy(
                isCreateVisitationVisible = isCreateVisitationVisible,
                isVisibleCompletedHistory = isVisibleCompletedHistory
            )
        }
    }

    // Event functions
    fun onFilterButtonClick() {
        // The modal kind is stored before ShowModal is emitted, so the modal opens with the right
        // content.
        setState { currentState.copy(modalState = VisitationModalState.FILTER) }
        setEvent(VisitationCalendarViewEvent.ShowModal)
    }

    fun onFilterStores(storeList: List<StoreData>) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    hasFilter = storeList.isNotEmpty(),
                    filterStores = storeList
                )
            }
            if (storeList.isNotEmpty()) {
                val selectedStoreIds = storeList.map { store -> store.storeCode }

                // Filtering always starts from the full schedule, not the previous filtered map,
                // so a narrower or wider selection both work. Example: with selected codes [A], a
                // month holding plans for stores A and B keeps only A's plan, and a month with no
                // match keeps its key with an empty list.
                val monthlySchedule = currentState.monthlyVisitationSchedule.toMutableMap()

                val newMap = monthlySchedule.mapValues { (_, plans) ->
                    plans.filter { plan -> selectedStoreIds.contains(plan.store.storeCode) }
                }
                setState {
                    currentState.copy(filteredVisitationSchedule = newMap)
                }
            } else {
                // An empty selection clears the filtered map, matching hasFilter being false.
                setState { copy(filteredVisitationSchedule = emptyMap()) }
            }
        }
    }

    fun onVisitationClick(id: String) {
        viewModelScope.launch {
            // Every loaded month is searched. An unknown id changes nothing and opens no modal.
            val allVisitationsInSelectedMonth = currentState.monthlyVisitationSchedule.values.flatten()
            val visitationPlan =
                allVisitationsInSelectedMonth.firstOrNull { it.id == id }
            visitationPlan?.let { plan ->
                setState { currentState.copy(visitationSummaryModal = plan) }
                setState { currentState.copy(modalState = VisitationModalState.VISITATION_SUMMARY) }
                setEvent(VisitationCalendarViewEvent.ShowModal)
            }
        }
    }

    fun refreshCalendar() {
        viewModelScope.launch {
            // Each call starts a new collection of the schedule flow.
            getMonthlyVisitationScheduleUseCase().collect { result ->
                if (result is DataState.Error) {
                    // Loading is cleared before the error check, so the spinner stops even when an
                    // auth event is emitted.
                    setState { currentState.copy(loading = false) }
                    checkErrorState(result)
                } else if (result is DataState.Loading) {
                    setState { currentState.copy(loading = true) }
                } else if (result is DataState.Success) {
                    setState {
                        // The returned month is appended, the list is sorted by id and made a set,
                        // which drops a repeat only if it equals an existing entry. Its plans
                        // replace any earlier entry under the same id, ordered by date followed by
                        // start time. filteredVisitationSchedule is not recomputed here.
                        currentState.copy(
                            loading = false,
                            months =
 currentState.months.toMutableList().apply { add(result.data.first) }
                                .sortedBy { it.id }.toSet(),
                            monthlyVisitationSchedule = currentState.monthlyVisitationSchedule.toMutableMap()
                                .apply {
                                    this[result.data.first.id] =
                                        result.data.second.sortedBy { it.date + it.startTime }
                                }
                        )
                    }
                }
            }
        }
    }

}
