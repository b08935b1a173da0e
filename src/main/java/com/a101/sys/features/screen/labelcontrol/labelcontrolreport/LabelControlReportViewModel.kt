/*
 * Fills the label control report screen state: the constructor copies the store code and label
 * count from navigation arguments into state, then starts loading the report. The use case flow
 * sets loading on start, stores the model and clears loading on each emission, and clears loading
 * on error.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.datastate.labelcontrol.labelcontrolreport.LabelControlReportViewState
import com.a101.sys.domain.usecase.label.LabelControlReportUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LabelControlReportViewModel(
        savedStateHandle: SavedStateHandle,
        private val labelControlReportUseCase: LabelControlReportUseCase
) : BaseViewModel<LabelControlReportViewState, LabelControlReportViewEvent>() {

    init {
        // Store code must be in state before getReport runs below, because the request reads it
        // from currentState.
        savedStateHandle.get<String>("arg_store_code")?.let {
            setState {
                currentState.copy(storeCode = it)
            }
        }

        savedStateHandle.get<String>("arg_label_count")?.let {
            setState {
                currentState.copy(totalCount = it)
            }
        }
        getReport()
    }

    override fun createInitialState(): LabelControlReportViewState = LabelControlReportViewState()

    override fun onTriggerEvent(event: LabelControlReportViewEvent) {

    }

    private fun getReport(): Job =
        viewModelScope.launch {
            // A missing store code becomes an empty code rather than null.
            val parameters = LabelControlReportUseCase.Params(currentState.storeCode.orEmpty())
            labelControlReportUseCase(parameters).onStart {
                setState {
                    currentState.copy(isLoading = true)
                }
            }.catch {
                setState {
                    currentState.copy(isLoading = false)
                }
            }.onCompletion {

            }.collect {
                setState {
                    currentState.copy(model = it, isLoading = false)
                }
            }
        }
}
