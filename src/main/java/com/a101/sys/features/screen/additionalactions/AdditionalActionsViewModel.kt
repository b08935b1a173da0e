/*
 * Fills screen state when the view model is created and turns a report tap into a navigation
 * event. The list load and the user load run as separate coroutines in viewModelScope, so their
 * state updates can land in either order. Each update copies currentState and changes only its own
 * field.
 */
package com.a101.sys.features.screen.additionalactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.domain.usecase.reports.ReportPageType
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.launch

class AdditionalActionsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val getAdditionalActionsListUseCase: GetAdditionalActionsListUseCase,
    private val userMeUseCase: GetUserMeUseCase
) : BaseViewModel<AdditionalActionsViewState, AdditionalActionsViewEvent>() {

    /**
     * Falls back to an empty string when the saved state has no "id" entry.
     */
    val preSelectedPaybackId: String = savedStateHandle["id"] ?: ""

    init {
        preparePageItems()
        userMe()
    }

    override fun onTriggerEvent(event: AdditionalActionsViewEvent) {
    }

    override fun createInitialState(): AdditionalActionsViewState {
        return AdditionalActionsViewState()
    }

    private fun preparePageItems() {
        viewModelScope.launch {
            val items = getAdditionalActionsListUseCase.invoke()
            setState { currentState.copy(reportsPageData = items) }
        }
    }

    private fun userMe() {
        viewModelScope.launch {
            // Collects for as long as the flow emits, so later user updates also reach the state.
            userMeUseCase.invoke().collect { userMeState ->
                userMeState.userMeDomain?.let {
                    setState {
                        currentState.copy(userData = it)
                    }
                }
            }
        }
    }

    /**
     * Only the POWER_BI ordinal is handled; null or any other value emits nothing. For example,
     * passing ReportPageType.POWER_BI.ordinal emits
     * NavigateToReportDetail(NavScreen.PowerBiReport.route).
     */
    fun onNavigateReportDetail(pageType: Int?) {
        when (pageType) {
            ReportPageType.POWER_BI.ordinal -> {
                setEvent(
                    AdditionalActionsViewEvent.NavigateToReportDetail(
                        NavScreen.PowerBiReport.route
                    )
                )
            }
        }
    }


}
