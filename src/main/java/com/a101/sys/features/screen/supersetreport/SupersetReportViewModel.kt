/*
 * Fetches the report HTML once, when the view model is created, and publishes each step as a
 * SupersetReportViewState: loading first, then the HTML or an error flag, depending on the
 * DataState the use case emits.
 */
package com.a101.sys.features.screen.supersetreport

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SupersetReportViewModel(
    private val supersetReportUseCase: SupersetReportUseCase
) : BaseViewModel<SupersetReportViewState, IViewEvent>() {

    override fun createInitialState(): SupersetReportViewState {
        return SupersetReportViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {

    }

    init { getHtml() }

    /**
     * The coroutine runs in viewModelScope, so collection is cancelled when the view model is
     * cleared; onStart sets loading before the first result arrives.
     */
    private fun getHtml() = viewModelScope.launch {
        supersetReportUseCase(SupersetReportUseCase.Params()).onStart {
            setState { copy(isLoading = true) }
        }.collect { res ->
            when (res) {
                is DataState.Success -> {
                    // A null payload becomes an empty string, so html is non-null after any
                    // success.
                    setState { copy(isLoading = false, isError = false, html = res.data.payload ?: "") }
                }
                is DataState.Error -> {
                    setState { copy(isLoading = false, isError = true, html = "") }
                }
                is DataState.Loading -> {}
            }
        }
    }
}
