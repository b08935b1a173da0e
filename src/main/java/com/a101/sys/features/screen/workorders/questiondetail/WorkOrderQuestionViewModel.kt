/*
 * Holds and updates the state of a screen where the questions of one work order are answered. On
 * creation it decodes JSON start data from the saved state, fills the header fields and starts
 * loading the questions. A successful load stores the questions and an answers list built from
 * them. Most edits change the answers, and text edits and photo clearing also change the
 * questions, and then recompute `isEnabled`. Photo and date picking take two calls: the first
 * stores `selectedQuestionId` and signals the UI, and the second writes the chosen value to that
 * question.
 */
package com.a101.sys.features.screen.workorders.questiondetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.domain.datastate.workorderquestion.WorkOrderInitialData
import com.a101.sys.domain.datastate.workorderquestion.WorkOrderQuestionDetailModalType
import com.a101.sys.domain.datastate.workorderquestion.WorkOrderQuestionViewState
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersParams
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.workorders.onClearPhoto
import com.a101.sys.utils.workorders.onClearPhotoFromAnswer
import com.a101.sys.utils.workorders.toWorkOrderAnswersDTO
import com.a101.sys.utils.workorders.updateAnswerValue
import com.a101.sys.utils.workorders.updateWorkOrderAnswerValue
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

class WorkOrderQuestionViewModel(
    private val getWorkOrderAnswersUseCase: GetWorkOrderAnswersUseCase,
    private val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val networkUtil: NetworkUtil,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<WorkOrderQuestionViewState, WorkOrderQuestionViewEvent>() {

    init {
        // If the key is missing, nothing loads: the state keeps its defaults and no fetch starts.
        savedStateHandle.get<String>("workOrderQuestionInitialData")?.let { encodedInitialData ->
            val initialData = Gson().fromJson(encodedInitialData, WorkOrderInitialData::class.java)

            // The title joins store code and name, so code "123" and name "Center" give "123 -
            // Center". An ordinal with no matching `WorkOrderType` leaves `workOrderType` null.
            setState {
                currentState.copy(
                    userId = initialData.userId,
                    id = initialData.id,
                    storeCode = initialData.storeCode,
                    status = initialData.status,
                    title = "${initialData.storeCode} - ${initialData.storeName}",
                    // The work order type is transported as the enum's ordinal
                    workOrderType = WorkOrderType.values().find { it.ordinal == initialData.workOrderType }
                )
            }

            // The fetch uses the same id, store code and user id that were just put in the state.
            getWorkOrderQuestionData(
                workOrderId = initialData.id,
                storeCode = initialData.storeCode,
                userId = initialData.userId
            )
        }
    }

    override fun createInitialState(): WorkOrderQuestionViewState = WorkOrderQuestionViewState()

    /**
     * Only `OnStartDateClick` is handled here, and every other event is ignored.
     */
    override fun onTriggerEvent(event: WorkOrderQuestionViewEvent) {
        when (event) {
            is WorkOrderQuestionViewEvent.OnStartDateClick -> onDateSelectClick(event.id)
            else -> Unit
        }
    }

    private fun getWorkOrderQuestionData(
        workOrderId: String,
        storeCode: String,
        userId: String,
    ) {
        // Every emission of the use case flow is collected, so Loading, Success and Error can each
        // arrive in turn and update the state.
        viewModelScope.launch {
            getWorkOrderAnswersUseCase(
                GetWorkOrderAnswersParams(
                    workOrderId = workOrderId,
                    storeCode = storeCode,
                    userId = userId
                )
            ).collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // A null `data` gives null questions and an empty answers list.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                questions = state.data,
                                answers = state.data?.toWorkOrderAnswersDTO() ?: emptyList()
                            )
                        }
                    }

                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                    is DataState.Error -> {
                        setState { currentState.copy(isLoading = false) }
                        // The payload is turned into text and then parsed as an int. "401" gives
                        // Unauthorized and "403" gives Forbidden. A null `apiError` gives the text
                        // "null", which parses to null and falls to the generic error path, as
                        // does any other code.
                        when (state.apiError?.payload.toString().toIntOrNull()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> setEvent(
                                WorkOrderQuestionViewEvent.Unauthorized
                            )

                            HttpURLConnection.HTTP_FORBIDDEN -> setEvent(
                                WorkOrderQuestionViewEvent.Forbidden
                            )

                            else -> setErrorState(state.apiError?.friendlyMessage)
                        }
                    }
                }
            }
        }
    }

    fun updateWorkOrderAnswer() {
    }

    /**
     * The value is written into both lists by id so that questions and answers stay in step, and
     * then the button state is recomputed.
     */
    fun onFieldValueChange(id: String, value: String) {
        setState {
            currentState.copy(
                questions = questions.updateWorkOrderAnswerValue(id, value),
                answers = answers.updateAnswerValue(id, value)
            )
        }
        validateEnableButton()
    }

    /**
     * Remembers which question the photo is for and opens the photo modal; `updateSelectedImage`
     * applies the photo later.
     */
    fun onSelectedImageId(value: String) {
        setState {
            currentState.copy(
                selectedQuestionId = value,
                modalType = WorkOrderQuestionDetailModalType.PHOTO
            )
        }
        setEvent(WorkOrderQuestionViewEvent.ShowMessage)
    }

    /**
     * The image goes to the answer whose id matches `selectedQuestionId`, stored as both value and
     * image, and the questions list is not touched. With no selection, no answer matches.
     */
    fun updateSelectedImage(image: String) {
        val selectedQuestionId = currentState.selectedQuestionId
        val updatedAnswers = currentState.answers.map { question ->
            if (selectedQuestionId == question.id) {
                question.copy(
                    value = image,
                    image = image
                )
            } else question
        }

        // The selection is cleared so that a later image cannot land on the same question by
        // accident.
        setState {
            currentState.copy(
                selectedQuestionId = null,
                answers = updatedAnswers
            )
        }

        validateEnableButton()
    }

    /**
     * The selection is stored first so that `onDateSelect` knows which answer to write to.
     */
    private fun onDateSelectClick(id: String) {
        setState { currentState.copy(selectedQuestionId = id) }
        // The current answer value, or an empty string when there is none, is turned into millis
        // for the picker's starting date.
        val timeInMillis = TimeUtil.getDateInMillis(
            currentState.answers.firstOrNull { it.id == id }?.value ?: ""
        )
        setEvent(WorkOrderQuestionViewEvent.ShowDateSelect(date = timeInMillis))
    }

    /**
     * Writes the picked date to the remembered question. With no selection, the empty string is
     * used as the id.
     */
    fun onDateSelect(date: String) {
        setState {
            currentState.copy(answers = currentState.answers.updateAnswerValue(
                id = currentState.selectedQuestionId ?: "",
                value = date
            ))
        }
        validateEnableButton()
    }

    fun onDialogDismiss() {
        setState {
            currentState.copy(
                dialogType = WorkOrderDialogType.NONE,
                isDisplayDialog = false
            )
        }
    }

    /**
     * Only `NO_CONNECTION_ALERT` acts: it closes the dialog and then sends the user back.
     */
    fun onDialogPositiveClick() {
        viewModelScope.launch {
            when(currentState.dialogType) {
                WorkOrderDialogType.NO_CONNECTION_ALERT -> {
                    onDialogDismiss()
                    setEvent(WorkOrderQuestionViewEvent.NavigateToBack)
                }
                else -> Unit
            }
        }
    }

    /**
     * Clears loading and stores the message under the ERROR modal, then emits `ShowErrorMessage`
     * so the UI shows it. The fetch uses this for every failure other than 401 and 403.
     */
    internal fun setErrorState(friendlyMessage: FriendlyMessage?) {
        setState {
            currentState.copy(
                isLoading = false,
                errorMessage = friendlyMessage,
                modalType = WorkOrderQuestionDetailModalType.ERROR
            )
        }

        setEvent(WorkOrderQuestionViewEvent.ShowErrorMessage)
    }

    private fun validateAnswers(): Boolean {
        return currentState.questions?.firstOrNull { it.value.isNullOrEmpty() } == null
    }

    /**
     * The button is enabled when at least one answer has a non-empty value, so values [null, "",
     * "5"] give true. If every value is null or empty, or there are no answers, it gives false.
     */
    private fun validateEnableButton() {
        setState { currentState.copy(isEnabled = currentState.answers.firstOrNull { (it.value ?: "").isNotEmpty() } != null) }
    }

    /**
     * The photo with this id is cleared from both answers and questions.
     */
    fun onClearPhoto(id: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    answers = currentState.answers.onClearPhotoFromAnswer(id),
                    questions = currentState.questions?.onClearPhoto(id)
                )
            }
        }
        validateEnableButton()
    }
}
