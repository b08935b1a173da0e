/*
 * Collects the generic-data flow for one question and passes every question in the current state
 * through updateQuestions, with the stored questionId. Loading sets the model's loading flag. An
 * error or a success replaces the questions list and then clears the loading flag. An error uses
 * the ERROR type with empty data, keeps the friendly message and raises the generic error event. A
 * success passes the payload's type and result, then calls calculateItem.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.GenericDataResponse
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class GetGenericDataCollector<T>(
    private val model: BSTrackingQuestionViewModel,
    private val questionId: String
) : FlowCollector<DataState<GenericDataResponse>> {
    override suspend fun emit(value: DataState<GenericDataResponse>) {
        when (value) {
            is DataState.Loading -> {
                model.changeLoadingState(true)
            }
            is DataState.Error -> {
                // type error
                model.currentState.questions?.map { question ->
                    question?.let {
                        updateQuestions(
                            questionId = questionId,
                            dataType = DynamicQueryType.ERROR.value,
                            data = "",
                            question = it
                        )
                    }
                }.also { questions ->
                    model.setState(
                        model.currentState.copy(
                            questions = questions,
                            errorMessage = value.apiError?.friendlyMessage
                        )
                    )
                }
                model.changeLoadingState(false)
                model.setEvent(BSTrackingQuestionViewEvent.ShowGenericErrorPopUp)
            }
            is DataState.Success -> {
                // update questions with data
                model.currentState.questions?.map { question ->
                    question?.let {
                        updateQuestions(
                            questionId = questionId,
                            dataType = value.data?.payload?.dataType.toString(),
                            data = value.data?.payload?.result.toString(),
                            question = it
                        )
                    }
                }.also { questions ->
                    model.setState(
                        model.currentState.copy(
                            questions = questions
                        )
                    )
                }
                model.changeLoadingState(false)
                // Called after setState, so the updated questions are already in the current state
                // when it runs.
                model.calculateItem()
            }
        }
    }

}
