/*
 * Turns a remote question-load result into screen state. An error stores its message and raises an
 * AwayError event, and loading sets the loading flag. A success stores the store code and the
 * questions with their options enabled, then collects the saved questions for that store. Those
 * saved questions replace the list and mark it loaded.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.utils.extensions.toSafeInt
import kotlinx.coroutines.flow.FlowCollector

class BSTrackingQuestionBaseViewModelGetQuestionsCollector(
    private val model: BSTrackingQuestionBaseViewModel
) : FlowCollector<DataState<BSTrackingQuestionsResponse>> {
    override suspend fun emit(value: DataState<BSTrackingQuestionsResponse>) {
        when (value) {
            is DataState.Error -> {
                // The same friendly message, or an empty string when the error has none, goes into
                // state and into the one-off event.
                model.setState {
                    model.currentState.copy(
                        isLoading = false,
                        errorMessage = value.apiError?.friendlyMessage?.message ?: ""
                    )
                }
                model.setEvent(
                    BSTrackingQuestionViewEvent.AwayError(
                        value.apiError?.friendlyMessage?.message ?: ""
                    )
                )
            }

            is DataState.Loading -> {
                model.setState {
                    model.currentState.copy(isLoading = true)
                }
            }

            is DataState.Success -> {
                model.setState {
                    model.currentState.copy(
                        isLoading = false,
                        storeCode = value.data?.payload?.firstOrNull()?.storeCode,
                        questionsCategoryList = value.data?.payload?.map {
                            it?.apply {
                                readedLabelCount = readedLabelCount

                                // All options of every loaded category start enabled.
                                questionOptions?.forEach { option ->
                                    option?.enable = true
                                }
                            }
                        }
                    )
                }
                // This runs inside the success branch, so the outer emit returns only when this
                // local flow completes; the store code read here is the value just set, or an
                // empty string.
                val localFlow = model.getBSTrackingToday.getSavedTrackingQuestions(
                    model.currentState.storeCode ?: ""
                )

                // Saved answers replace the freshly loaded question list
                localFlow.collect(object : FlowCollector<DataState<BSTrackingQuestionsResponse>> {
                    override suspend fun emit(newState: DataState<BSTrackingQuestionsResponse>) {
                        // On a local error the remote list stays and only loading is cleared;
                        // other emissions are ignored.
                        if (newState is DataState.Error) {
                            model.changeLoadingState(false)
                        } else if (newState is DataState.Success) {
                            model.totalMinute = newState.data?.formTime.toSafeInt()
                            model.setState {
                                model.currentState.copy(
                                    isQuestionsLoaded = true,
                                    questionsCategoryList = newState.data?.payload?.map {
                                        it?.apply {
                                            readedLabelCount = readedLabelCount
                                        }
                                    }
                                )
                            }
                            model.changeLoadingState(false)
                        }
                    }

                })

            }
        }

    }

}
