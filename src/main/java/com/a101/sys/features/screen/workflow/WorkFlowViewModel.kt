/*
 * Holds the workflow screen state. On creation it collects a fresh token and, on success, stores
 * an address carrying it in url. showPdf and dismissImagePreview open and close a PDF preview by
 * setting and clearing pdfUrl together with showPdf.
 */
package com.a101.sys.features.screen.workflow

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.workflow.GetWorkFlowUserTokenUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class WorkFlowViewModel(
    workFlowUserToken: GetWorkFlowUserTokenUseCase,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<WorkFlowViewState, IViewEvent>() {
    override fun createInitialState(): WorkFlowViewState = WorkFlowViewState()

    /**
     * Every event is ignored, so state changes only through init and the two methods below.
     */
    override fun onTriggerEvent(event: IViewEvent) {
    }

    init {
        viewModelScope.launch {
            workFlowUserToken.getNewToken().collect {
                // Only Success changes state; any other DataState result leaves url as it was,
                // null at first.
                when (it) {
                    is DataState.Success -> {
                        setState {
                            currentState.copy(url = "https://workflow.retail.example/app/?auth=" + it.data.payload)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun showPdf(pdfUrl: String) {
        setState {
            currentState.copy(pdfUrl = pdfUrl, showPdf = true)
        }
    }

    fun dismissImagePreview() {
        setState {
            currentState.copy(pdfUrl = null, showPdf = false)
        }
    }
}
