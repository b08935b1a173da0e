/*
 * Reads a JSON payload from the saved-state handle, fills the screen state with a title and work
 * order type, then loads the answers for that work order. The answer request's stream of loading,
 * success and error results is collected in viewModelScope and mapped onto isLoading and
 * questions. Error codes 401 and 403 become one-off events. Incoming view events are ignored.
 */
package com.a101.sys.features.screen.workorderanswerdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerDetailViewState
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersParams
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.features.base.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import com.google.gson.Gson

class WorkOrderAnswerDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getWorkOrderAnswersUseCase: GetWorkOrderAnswersUseCase
) : BaseViewModel<WorkOrderAnswerDetailViewState, WorkOrderAnswerDetailViewEvent>() {


    override fun onTriggerEvent(event: WorkOrderAnswerDetailViewEvent) {}

    override fun createInitialState(): WorkOrderAnswerDetailViewState {
        return WorkOrderAnswerDetailViewState()
    }

    init {
        // When the key is absent, nothing is loaded and the state stays as createInitialState
        // built it.
        savedStateHandle.get<String>("workOrderAnswerInitialData")?.let { payload ->
            val initialData = Gson().fromJson(payload, WorkOrderAnswerInitialData::class.java) as WorkOrderAnswerInitialData

            // workOrderId must parse as a decimal integer, because it is matched against enum
            // ordinals: "2" picks the third WorkOrderType, and a value past the last ordinal
            // leaves workOrderType null. An empty storeId also falls back to the user name.
            setState {
                currentState.copy(
                    workOrderInitialData = initialData,
                    workOrderType = WorkOrderType.values()
                        .firstOrNull { it.ordinal == initialData.workOrderId.toInt() },
                    // Falls back to the user name when no store id is given
                    title = if (initialData?.storeId != null && initialData.storeId?.isNotEmpty() == true) {
                        initialData.storeId!!
                    } else {
                        initialData?.userName ?: ""
                    }
                )
            }

            // The raw storeId, which may be null or empty, is sent as the store code even when the
            // title used the user name.
            prepareData(
                workOrderId = initialData.workOrderId,
                userId = initialData.userId,
                storeCode = initialData.storeId
            )
        }
    }

    private fun prepareData(workOrderId: String, userId: String, storeCode: String?) {

        viewModelScope.launch {
            getWorkOrderAnswersUseCase(
                GetWorkOrderAnswersParams(
                    workOrderId,
                    userId,
                    storeCode
                )
            ).collect {
                // Success stores the answers and ends loading in one state update.
                if (it is DataState.Success) {
                    setState {
                        currentState.copy(questions = it.data, isLoading = false)
                    }
                } else if (it is DataState.Loading) {
                    setState {
                        currentState.copy(isLoading = true)
                    }
                } else if (it is DataState.Error) {
                    // The status code is parsed from the payload's string form. A non-numeric
                    // payload, or any code other than 401 or 403, emits no event.
                    it.apiError?.payload?.toString()?.toIntOrNull()?.let { statusCode ->
                        when (statusCode) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> setEvent(WorkOrderAnswerDetailViewEvent.Unauthorized.INSTANCE)
                            HttpURLConnection.HTTP_FORBIDDEN -> setEvent(WorkOrderAnswerDetailViewEvent.Forbidden.INSTANCE)

                        }
                    }

                    // Loading is cleared for every error, whether or not an event was sent.
                    setState {
                        currentState.copy(isLoading = false)
                    }
                }
            }
        }

    }
}
