/*
 * Backs the work order detail screen: on creation it reads the work order id from the saved state
 * and loads the detail, then keeps a single WorkOrderDetailViewState that the UI observes and the
 * handlers below change through setState. Each successful load is mapped into page data, the raw
 * detail entity, a parsed end date and a list of persons with status icons. Edits to question
 * values are first checked against the question's type, then written to both questions and
 * answers, and isEnabled is recomputed from the questions afterwards. Navigation and dialog
 * actions are sent out as WorkOrderDetailEvent values through setEvent.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.numbervalidation.ValidateNumberFieldUseCase
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toDate
import com.a101.sys.utils.workorders.onClearPhoto
import com.a101.sys.utils.workorders.onClearPhotoFromAnswer
import kotlinx.coroutines.launch

class WorkOrderDetailViewModel(
    private val workOrdersRepository: WorkOrderRepository,
    private val workOrderFormQuestionsUseCase: GetWorkOrderFormQuestionsUseCase,
    private val getWorkOrderDetailUseCase: GetWorkOrderDetailUseCase,
    private val getWorkOrderAnswersUseCase: GetWorkOrderAnswersUseCase,
    private val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val dataStoreManager: DataStoreManager,
    private val validateNumberFieldUseCase: ValidateNumberFieldUseCase,
    private val networkUtil: NetworkUtil,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<WorkOrderDetailViewState, WorkOrderDetailEvent>() {



    init {
        savedStateHandle.get<String>("workOrderId")?.let { workOrderId ->
            setState {
                // The id from navigation is passed through toIntOrNull() before it is stored;
                // getWorkDetail below reads it from state, so it must be set first.
                currentState.copy(workOrderId = workOrderId.toIntOrNull())
            }

        }
        savedStateHandle.get<String>("workOrderType")?.let {
            setState {
                currentState.copy() // the view state keeps no workOrderType; the page data carries it
            }

        }
        // Runs after the id has been stored, because the request reads workOrderId from the
        // current state.
        getWorkDetail()
    }
    override fun onTriggerEvent(event: WorkOrderDetailEvent) {
    }

    override fun createInitialState(): WorkOrderDetailViewState {
        return WorkOrderDetailViewState()
    }

    /**
     * Looks up the question's type by id and checks the value against it. A question that is not
     * found has a null type, which orZero() sends to the type-0 check. For type 2, "50" passes,
     * "150" passes the number check but is out of range and not empty, so it fails; any other type
     * accepts every value.
     */
    private fun checkQuestionType(id: String, value: String): Boolean {
        val questionType = currentState.questions?.find { it.id == id }?.type

        return when (questionType.orZero()) {
            0 -> validateNumberFieldUseCase.invoke(value)
            // Type 2 accepts an empty value or a number from 0 to 100
            2 -> {
                if (!validateNumberFieldUseCase.invoke(value)) false
                else if (value.isNotEmpty() && value.toInt() in 0..100) true
                else value.isEmpty()
            }
            else -> true
        }
    }

    /**
     * Statuses are matched against enum ordinals, so the order of WorkOrderStatus decides the
     * mapping; a null or unknown status gets the same hourglass icon as WAITING.
     */
    private fun getIcon(status: Int?): Int {
        return when (status) {
            WorkOrderStatus.ACCEPTED.ordinal -> R.drawable.ic_check_one
            WorkOrderStatus.REFUSED.ordinal -> R.drawable.ic_close_one_circle
            WorkOrderStatus.WAITING.ordinal -> R.drawable.ic_others_hourglass
            else -> R.drawable.ic_others_hourglass
        }
    }

    /**
     * Maps a role type code to its Turkish display title; a null or unmatched code gives an empty
     * string.
     */
    private fun getResponsibleTitle(cardType: Int?): String {
        return when (cardType) {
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

    /**
     * Collects the detail flow and updates state on each emission: Loading turns the spinner on,
     * Success fills page data and turns it off, and Error only turns it off without setting
     * errorMessage.
     */
    private fun getWorkDetail() {

        viewModelScope.launch {
            // If the id was not numeric, workOrderId is null and toString() sends the text "null"
            // to the repository.
            workOrdersRepository.getWorkOrderDetail(currentState.workOrderId.toString()).collect {
                when (it) {
                    is DataState.Success -> {
                        val domainData = WorkOrderDetailEntityMapper.fromEntity(it.data)
                        setState {
                            copy(
                                pageData = domainData,
                                workOrderDetail = it.data,
                                endDate = it.data.endDate?.toDate("dd.MM.yyyy"),
                                personPageData = it.data.users.preparePersonsPageData(),
                                isLoading = false
                            )
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            copy(
                                isLoading = false
                            )
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null user list stays null. Missing names and progress become empty strings and a missing
     * start flag becomes false. Icon and status are built from the same orZero() value, so they
     * always agree.
     */
    private fun List<WorkOrderUser>?.preparePersonsPageData(): List<PersonsPageData>? {
        return this?.map {
            PersonsPageData(
                id = it.userId,
                nameAndSurname = it.userName ?: "",
                isStarted = it.isStarted ?: false,
                progress = it.progress ?: "",
                acceptedAnswerCount = it.acceptedAnswerCount,
                refusedAnswerCount = it.refusedAnswerCount,
                icon = getIcon(it.status.orZero()),
                status = it.status.orZero(),
                stores = it.stores
            )
        }
    }

    /**
     * isEnabled is true once at least one question has a non-empty value; with no questions it is
     * false.
     */
    private fun questionsValidation() {
        return setState {
            currentState.copy(isEnabled = currentState.questions?.find { it.value.orEmpty().isNotEmpty() } != null)
        }
    }

    /**
     * Finds the enum entry whose ordinal equals the loaded workOrderType; the result is null
     * before the detail is loaded or when no ordinal matches.
     */
    fun getWorkOrderType(): WorkOrderType? {
        return WorkOrderType.values().find {
            it.ordinal == currentState.pageData?.workOrderType
        }
    }

    /**
     * A person with no stores goes straight to the answer detail with blank store id and name;
     * otherwise the whole PersonalDetailData is handed to the personal detail screen.
     */
    fun navigateToDetailScreen(personalData: PersonalDetailData) {
        if (personalData.storeList.isNullOrEmpty()) {
            setEvent(
                WorkOrderDetailEvent.NavigateToPersonalAnswerDetail(
                    WorkOrderAnswerInitialData(
                        workOrderId = personalData.workOrderId.orEmpty(),
                        userId = personalData.userId.orEmpty(),
                        storeId = "",
                        storeName = "",
                        userName = personalData.nameAndSurname.orEmpty(),
                    )
                )
            )
        } else {
            setEvent(WorkOrderDetailEvent.NavigateToPersonalDetail(personalData))
        }
    }

    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
    }

    /**
     * The photo is removed from the matching question and the matching answer in one state update.
     * viewModelScope runs on Main.immediate, so a call from the main thread applies this update
     * before questionsValidation below reads the questions.
     */
    fun onClearPhoto(id: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    questions = currentState.questions.onClearPhoto(
                        id = id
                    ),
                    answers = currentState.answers.onClearPhotoFromAnswer(
                        id = id
                    ),
                )
            }
        }
        questionsValidation()
    }


    /**
     * Resetting dialogType to NONE makes a later positive click do nothing.
     */
    fun onDialogDismiss() {
        setState {
            currentState.copy(
                isDisplayDialog = false,
                dialogType = WorkOrderDialogType.NONE
            )
        }
    }

    /**
     * Only the no-connection alert acts: it closes the dialog first, then returns to the work
     * order list with false. Every other dialog type is ignored.
     */
    fun onDialogPositiveClick() {
        viewModelScope.launch {
            when (currentState.dialogType) {
                WorkOrderDialogType.NO_CONNECTION_ALERT -> {
                    onDialogDismiss()
                    setEvent(WorkOrderDetailEvent.NavigateToWorkOrderList(false))
                }
                else -> { }
            }
        }
    }

    /**
     * Changes only visibility; dialogType is kept, so showing the dialog again restores the same
     * kind.
     */
    fun onDialogValueChange(value: Boolean) {
        setState {
            currentState.copy(isDisplayDialog = value)
        }
    }

    /**
     * A value that fails checkQuestionType leaves answers and questions unchanged, for example
     * "101" on a type-2 question. isEnabled is still recomputed afterwards.
     */
    fun onQuestionsImageValueChange(id: String, value: String) {
        viewModelScope.launch {
            if (checkQuestionType(id, value)) {
                setState {
                    currentState.copy(
                        answers = currentState.answers.map {
                            if (it.id == id)
                                it.copy(value = value)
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
        questionsValidation()
    }

}
