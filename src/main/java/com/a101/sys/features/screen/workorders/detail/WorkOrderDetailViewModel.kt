/*
 * Backs a work-order detail screen. The constructor's init step reads the route arguments from
 * SavedStateHandle to seed the id and section type. Question inputs are validated against their
 * question type before the matching question and answer are updated. The class also clears photos,
 * drives a dialog through isDisplayDialog and dialogType, and emits navigation events. All state
 * changes go through setState copies of currentState from BaseViewModel, and navigation goes out
 * through setEvent.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.workorders.extensions.onClearPhoto
import com.a101.sys.features.screen.workorders.extensions.onClearPhotoFromAnswer
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.launch

class WorkOrderDetailViewModel constructor(
    private val getWorkOrderDetailUseCase: GetWorkOrderDetailUseCase,
    private val getWorkOrderAnswersUseCase: GetWorkOrderAnswersUseCase,
    private val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val dataStoreManager: DataStoreManager,
    private val validateNumberFieldUseCase: ValidateNumberFieldUseCase,
    private val networkUtil: NetworkUtil,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WorkOrderDetailViewState, WorkOrderDetailEvent>() {
    override fun createInitialState(): WorkOrderDetailViewState {
        return WorkOrderDetailViewState()
    }

    override fun onTriggerEvent(event: WorkOrderDetailEvent) {

    }

    /**
     * A missing key leaves the default state untouched. A non-numeric id such as "abc" becomes a
     * null workOrderId through toIntOrNull.
     */
    init {
        val workOrderId = savedStateHandle.get<String>("workOrderId")
        val workOrderType = savedStateHandle.get<String>("workOrderType")

        workOrderId?.let {
            setState { currentState.copy(workOrderId = it.toIntOrNull()) }
        }

        // The lambda parameter here holds the type string, which is matched against each section's
        // title. If no title matches, sectionType is set to null.
        workOrderType?.let { workOrderId ->
            setState {
                currentState.copy(sectionType = WorkOrderSectionType.values().find { it.title == workOrderId })
            }
        }
    }

    /**
     * Invalid input is dropped, not stored. A valid value is written to the entry with this id in
     * both answers and questions, so the two lists stay in step.
     */
    fun onQuestionsImageValueChange(id: String, value: String) {
        viewModelScope.launch {
            if (checkQuestionType(id, value)) {
                setState {
                    currentState.copy(
                        answers = currentState.answers.map {
                            if (it.id == id) it.copy(value = value)
                            else it
                        },
                        questions = currentState.questions?.map {
                            if (it.id == id) it.copy(value = value)
                            else it
                        },
                    )
                }
            }
        }
        // This recomputes isEnabled from the questions. It is called right after the coroutine is
        // launched rather than inside it.
        questionsValidation()
    }

    /**
     * The photo is removed from both questions and answers so that neither list keeps a stale
     * photo value.
     */
    fun onClearPhoto(id: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    questions = currentState.questions.onClearPhoto(id),
                    answers = currentState.answers.onClearPhotoFromAnswer(id)
                )
            }
        }
        questionsValidation()
    }

    fun getWorkOrderType(): WorkOrderType? {
        // This maps pageData.workOrderType by enum ordinal, so 1 resolves to the second declared
        // WorkOrderType. A null or out-of-range value gives null.
        return WorkOrderType.values().find { it.ordinal == currentState.pageData?.workOrderType }
    }

    fun onDialogValueChange(value: Boolean) {
        setState { currentState.copy(isDisplayDialog = value) }
    }

    fun onDialogPositiveClick() {
        viewModelScope.launch {
            // Only NO_CONNECTION_ALERT reacts. It first resets the dialog to hidden and NONE, then
            // emits navigation back to the list with false.
            when (currentState.dialogType) {
                WorkOrderDialogType.NO_CONNECTION_ALERT -> {
                    onDialogDismiss()
                    setEvent(WorkOrderDetailEvent.NavigateToWorkOrderList(false))
                }

                else -> {}
            }
        }
    }

    fun onDialogDismiss() {
        setState { currentState.copy(isDisplayDialog = false, dialogType = WorkOrderDialogType.NONE) }
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
    }

    fun navigateToDetailScreen(personalData: PersonalDetailData) {
        // A non-empty store list routes to the personal detail screen. A null or empty list goes
        // straight to the answer detail screen with blank store fields and null ids replaced by
        // empty strings.
        if (personalData.storeList?.isNotEmpty() == true) {
            setEvent(WorkOrderDetailEvent.NavigateToPersonalDetail(personalData))
        } else {
            setEvent(
                WorkOrderDetailEvent.NavigateToPersonalAnswerDetail(
                    WorkOrderAnswerInitialData(
                        workOrderId = personalData.workOrderId ?: "",
                        userId = personalData.userId ?: "",
                        storeId = "",
                        storeName = "",
                        userName = personalData.nameAndSurname ?: ""
                    )
                )
            )
        }
    }

    private fun getResponsibleTitle(titleId: Int?): String {
        // Each role's type code maps to a fixed display title. A null or unrecognised code yields
        // an empty string.
        return when (titleId) {
            Role.CEO.type -> "CEO"
            Role.GM.type -> "Genel Müdür"
            Role.OC.type -> "Operasyon Komitesi"
            Role.SM.type -> "Satış Müdürü"
            Role.BS.type -> "Bölge Sorumlusu"
            Role.ISG.type -> "İş Güvenliği Sorumlusu"
            Role.MS.type -> "Mağaza Sorumlusu"
            Role.MSY.type -> "Mağaza Sorumlusu Yardımcısı"
            Role.MP.type -> "Mağaza Personeli"
            else -> ""
        }
    }

    private fun checkQuestionType(id: String, value: String): Boolean {
        // A question that is not found, or one with a null type, falls back to 0 through orZero,
        // so it is validated as numeric.
        val questionType = currentState.questions?.find { it.id == id }?.type.orZero()
        return when (questionType) {
            // numeric question
            0 -> {
                validateNumberFieldUseCase(value)
            }
            // percentage question, accepts 0..100 or empty
            2 -> {
                if (validateNumberFieldUseCase(value)) {
                    if (value.isNotEmpty()) {
                        (value.toInt() in 0..100)
                    } else value.isEmpty()
                } else false
            }
            else -> {
                // Question types other than 0 and 2 accept any value.
                true
            }
        }
    }

    /**
     * isEnabled becomes true once at least one question has a non-empty value. A null questions
     * list gives false.
     */
    private fun questionsValidation() {
        setState {
            currentState.copy(
                isEnabled = currentState.questions?.firstOrNull { !it.value.isNullOrEmpty() } != null
            )
        }
    }
}
