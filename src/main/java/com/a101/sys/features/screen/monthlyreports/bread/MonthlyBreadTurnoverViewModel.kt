/*
 * Loads the monthly bread turnover report for one store and mirrors each step of the load into
 * MonthlyBreadTurnoverViewState. The store code is read from the navigation arguments at
 * construction. If it is absent, nothing is requested and the state keeps its defaults. Each
 * DataState the use case flow emits becomes a state copy through setState. An error also sends a
 * one-off ShowMessage event.
 */
package com.a101.sys.features.screen.monthlyreports.bread

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase
import com.a101.sys.features.base.BaseViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MonthlyBreadTurnoverViewModel(
  private val getBreadTurnoverReportUseCase: GetBreadTurnoverReportUseCase,
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<MonthlyBreadTurnoverViewState, MonthlyBreadTurnoverViewEvent>() {
  override fun createInitialState(): MonthlyBreadTurnoverViewState {
    return MonthlyBreadTurnoverViewState()
  }

  init {
    savedStateHandle.get<String>("storeCode")?.let {
      // The store code is saved before the request starts, so the state carries it even when the
      // load fails.
      setState { currentState.copy(storeCode = it) }
      getBreadData(breadNumber = it)
    }
  }

  override fun onTriggerEvent(event: MonthlyBreadTurnoverViewEvent) {
    when (event) {

    }
  }

  private fun getBreadData(breadNumber: String) {
    getBreadTurnoverReportUseCase.getBreadTurnoverMonthlyReport(
      storeCode = breadNumber
    ).onEach { itData ->
      when (itData) {
        is DataState.Success -> {
          setState {
            currentState.copy(
              isLoading = false,
              breadListData = itData.data.payload
            )
          }
        }
        is DataState.Error -> {
          // An error clears the loading flag and opens the error sheet, leaving breadListData
          // as it was.
          setState {
            currentState.copy(isLoading = false, errorMessage = itData.apiError?.friendlyMessage)
          }
          setEvent(MonthlyBreadTurnoverViewEvent.ShowMessage.INSTANCE)
        }
        is DataState.Loading -> {
          // Loading only sets the flag; the copy keeps any earlier list and error message.
          setState { currentState.copy(isLoading = true) }
        }
      }
    }.launchIn(viewModelScope)
  }
}
