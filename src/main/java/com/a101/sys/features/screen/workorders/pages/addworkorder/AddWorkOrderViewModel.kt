/*
 * Runs the add-work-order screen: it keeps a view state that changes only through setState copies,
 * handles UI events in onTriggerEvent, and builds and sends an independent ("FREE") work order. On
 * creation it loads responsible titles, prepares the question list and reads feature switches.
 * Picking a responsible title sets the role code behind the store list and starts paging the
 * people for that title. The saved people, title, dates and questions then decide whether the send
 * button is enabled and fill the create request. Modals open in two steps: the modal type is
 * written into state, then OnShowModal is emitted, and onModalHandled clears the type again.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.R
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.WorkOrderQuestionCreate
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.AddWorkQuestionType
import com.a101.sys.domain.datastate.addworkorder.IndependentSendType
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WorkOrderAction
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase
import com.a101.sys.domain.usecase.store.GetStoresByRoleUseCase
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.component.ModalListItem
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.workorders.addFirstEmptyQuestion
import com.a101.sys.utils.workorders.clearSelectedImage
import com.a101.sys.utils.workorders.updateImageFromSelectedQuestion
import com.a101.sys.utils.workorders.toModalList
import com.a101.sys.utils.workorders.toSelectedResponsibleTitle
import com.a101.sys.utils.workorders.updateSelectedQuestionValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * getWorkOrderFormTypesUseCase is not kept as a property; it is called once, in the workOrderTypes
 * initializer.
 */
class AddWorkOrderViewModel(
    getWorkOrderFormTypesUseCase: GetWorkOrderFormTypesUseCase,
    private val createIndependentWorOrderUseCase: CreateIndependentWorOrderUseCase,
    private val getPeopleByRoleCodeUseCase: GetPeopleByRoleCodeUseCase,
    private val getResponsibleTitleByRoleUseCase: GetResponsibleTitleByRoleUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    val getStoresByPersonsUseCase: GetStoresByPersonsUseCase,
    val getStoresByRoleUseCase: GetStoresByRoleUseCase
) : BaseViewModel<AddWorkOrderViewState, AddWorkOrderViewEvent>() {

    /**
     * These three fields sit outside the view state, so assigning them emits no new state to
     * observers.
     */
    var formModalState: List<ModalListItem>? = null
    var selectableData: AddWorkOrderModalType.SelectableModal? = null
    var showMessageData: AddWorkOrderModalType.ShowMessageModal? = null
    /**
     * Holds the coroutine that collects the total people count, so a later title pick can cancel
     * the old collector and only one writes totalResponsibleRoleCount.
     */
    private var totalCountJob: Job? = null


    /**
     * Each call below launches its own coroutine, so their state writes can finish in any order.
     * If the question list is still null at this point, onAddNewQuestion only creates an empty
     * list and adds no question.
     */
    init {
        // VM init olduğunda unvanları yükle
        getResponsibleTitleByRole()
        onAddNewQuestion()
        prepareFunctions()
        viewModelScope.launch {
            uiState.map {
                getDisplayOrNavigate()
            }
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this and the flows below
     * are assigned only after the init block above has run; anything called from init must not
     * touch them synchronously.
     */
    val workOrderTypes = getWorkOrderFormTypesUseCase()

    /**
     * -----------------------
     * Mağaza ve çalışan seçimi
     * -----------------------
     */

    // Unvan seçilince → o unvana bağlı mağaza listesi
    private val selectedRoleCodes = MutableStateFlow<String?>(null)

    /**
     * Only non-null codes that parse as Int get through. For example, "12" becomes 12 and is
     * passed to the use case as "12", while "abc" is dropped. flatMapLatest cancels the previous
     * store query as soon as a new code arrives.
     */
    val storesFilteredByPersonsIndependent = selectedRoleCodes
        .filterNotNull()
        .map { it.toIntOrNull() } // RolePerson -> id
        .filterNotNull()
        .flatMapLatest { rpId ->
            getStoresByRoleUseCase(rpId.toString())
        }


    /**
     * People chosen for a standard order; views read them only through the read-only
     * standardSelectedPeopleIds.
     */
    private val standardSelectedPeople = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    val standardSelectedPeopleIds = standardSelectedPeople.asStateFlow()

    /**
     * An empty set gives an immediate success with an empty map and skips the use case. Each new
     * set cancels the lookup still running for the previous one.
     */
    val storesFilteredByPersons =
        standardSelectedPeople.flatMapLatest { people ->
            if (people.isEmpty()) {
                flowOf(DataState.Success(emptyMap()))
            } else {
                getStoresByPersonsUseCase(people.map { it.id })
            }
        }


    /**
     * Employee-to-stores pairs; setSelectedStoresByPeople replaces the whole list at once instead
     * of merging.
     */
    private val _selectedEmployeesAndStores = MutableStateFlow<List<Pair<Employee, List<StoreData>>>>(emptyList())
    val selectedEmployeesAndStores =
        _selectedEmployeesAndStores
            .asStateFlow()
    fun setSelectedStoresByPeople(map: List<Pair<Employee, List<StoreData>>>) {
        _selectedEmployeesAndStores.value = map
    }

    fun setStandardSelectedPeople(selectedPeopleIdSet: Set<SorumluKisi>) {
        standardSelectedPeople.value = selectedPeopleIdSet
    }

    override fun createInitialState(): AddWorkOrderViewState {
        return AddWorkOrderViewState()
    }

    /**
     * Invocations that open a modal first store the modal type, then emit OnShowModal, so the view
     * finds the type in state when it reacts to the event.
     */
    override fun onTriggerEvent(event: AddWorkOrderViewEvent) {
        when (event) {
            is AddWorkOrderViewEvent.AddSelectedGalleryImage -> onUpdateImageData(event.imageFile.orEmpty())
            is AddWorkOrderViewEvent.OnAddWorkOrderInvocations -> {
                when (event.value) {
                    is AddWorkOrderInvocations.IndependentResponsibleTitle -> {
                        val independentDataCopy = currentState.independentPageData
                        Timber.tag("independentPag")
                        Timber.d(independentDataCopy.toString())
                        Timber.tag("responsibleTitle")
                        Timber.d(independentDataCopy.responsibleTitles.toString())
                        val unvanList = independentDataCopy.responsibleTitles.toModalList()
                        // questionId 1 does not point to any question here. The picked title comes
                        // back as OnValuePicked with RESPONSIBLE_TITLE_MODAL and goes to
                        // onSelectedResponsibleTitle.
                        onModalChange(
                            AddWorkOrderModalType.SelectableModal(
                                questionId = 1,
                                modalListItem = unvanList,
                                addWorkQuestionType = AddWorkQuestionType.RESPONSIBLE_TITLE_MODAL
                            )
                        )
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.IndependentResponsiblePersonOrStore -> {
                        val independentDataCopy = currentState.independentPageData
                        Timber.tag("independentPag")
                        Timber.d(independentDataCopy.toString())
                        Timber.tag("responsibleTitle")
                        Timber.d(independentDataCopy.responsibleTitles.toString())
                        // MAGAZA opens the store modal. UNVAN opens the person modal only if the
                        // title list is non-empty and has a selected title. A null or any other
                        // send type does nothing.
                        when (independentDataCopy.independentSendType) {
                            IndependentSendType.MAGAZA -> {
                                onModalChange(AddWorkOrderModalType.StoreByRoleModal)
                                setEvent(AddWorkOrderViewEvent.OnShowModal)
                            }

                            IndependentSendType.UNVAN -> {
                                independentDataCopy.responsibleTitles?.let { list ->
                                    if (list.isNotEmpty()) {
                                        val isAnyResponsible = list.any { it.isSelected == true }
                                        // This returns from onTriggerEvent itself after re-running
                                        // validation, so no person modal opens while no title is
                                        // selected.
                                        if (!isAnyResponsible) return checkValidationForButton()

                                        onModalChange(AddWorkOrderModalType.SelectablePersonModal)
                                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }

                    AddWorkOrderInvocations.GonderimTipi -> {
                        // These ids must match onSelectedGonderimTipi, which maps "id1" to UNVAN
                        // and every other id to MAGAZA.
                        val sendTypeList = mutableListOf(
                            ModalListItem(
                                id = "id1",//  1 -> Unvan
                                title = "Unvan",
                            ),
                            ModalListItem(
                                id = "id2",
                                title = "Magaza",
                            )
                        )
                        onModalChange(
                            AddWorkOrderModalType.SelectableModal(
                                questionId = 1,
                                modalListItem = sendTypeList,
                                addWorkQuestionType = AddWorkQuestionType.GONDERIM_TIPI_MODAL
                            )
                        )
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    AddWorkOrderInvocations.IndependentAddNewQuestion -> {
                        onAddNewQuestion()
                    }

                    is AddWorkOrderInvocations.IndependentQuestionType -> {
                        // Each question type's id becomes the question's selectedQuestionType
                        // string. createWorkOrder later parses that string as an Int and sends -1
                        // when it does not parse.
                        val questionTypeList = listOf(
                            QuestionType.Sayisal, QuestionType.Metin, QuestionType.Ondalik, QuestionType.Tarih,
                            QuestionType.EvetHayir, QuestionType.Fotograf, QuestionType.Multiple, QuestionType.Location
                        ).map { ModalListItem(id = it.id, title = it.title) }
                        // The invocation's value is used as questionId, so the type picked in the
                        // modal comes back to onSelectedQuestionType for that same question.
                        onModalChange(
                            AddWorkOrderModalType.SelectableModal(
                                questionId = event.value.value,
                                modalListItem = questionTypeList,
                                addWorkQuestionType = AddWorkQuestionType.QUESTION_TYPE_MODAL
                            )
                        )
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.IndependentPhotoAdd -> {
                        // Remembers which question the photo is for; onUpdateImageData later reads
                        // selectedPhotoId to attach the image to it.
                        onSelectedPhotoId(event.value.value)
                        onModalChange(AddWorkOrderModalType.PhotoModal)
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.IndependentOnStartDate -> {
                        // Dates are stored exactly as received. They are converted to ISO 8601
                        // only when the request is built in createWorkOrder.
                        onIndependentStartDateChanged(event.value.value)

                }

                is AddWorkOrderInvocations.IndependentOnEndDate -> {
                onIndependentEndDateChanged(event.value.value)
            }

            is AddWorkOrderInvocations.ImageDetail -> setEvent(
                AddWorkOrderViewEvent.NavigateToImageDetailScreen(
                    event.value.imageUri
                )
            )

            is AddWorkOrderInvocations.OnClearPhoto -> {
                onClearSelectedPhoto(event.value.value)
            }

            is AddWorkOrderInvocations.OnDeleteQuestion -> {
                onDeleteQuestion(event.value.value)
            }

            is AddWorkOrderInvocations.OnTitleValueChanged -> {
                onIndependentTitleValueChange(event.value.value)
            }

            AddWorkOrderInvocations.OnSendWorkOrder -> {
                createWorkOrder()
            }

            is AddWorkOrderInvocations.IndependentQuestionTextChange -> {
                // Updates the text of the question whose id matches; updateSelectedQuestionValue
                // works on the current question list.
                setState {
                    currentState.copy(
                        addIndependentPageData = currentState.addIndependentPageData.updateSelectedQuestionValue(
                            id = event.value.id,
                            value = event.value.value
                        )
                    )
                }
            }

            else -> Unit
        }
    }

        is AddWorkOrderViewEvent.OnValuePicked -> {
        // Sends each picked modal value to the handler for the modal that opened it. Picks from
        // any other modal type are ignored.
        when (event.addWorkQuestionType) {
            AddWorkQuestionType.RESPONSIBLE_TITLE_MODAL -> {
                onSelectedResponsibleTitle(
                    selectModalTypeId = event.selectModalTypeId,
                )
            }

            AddWorkQuestionType.QUESTION_TYPE_MODAL -> {
                onSelectedQuestionType(
                    questionId = event.questionId,
                    selectModalTypeId = event.selectModalTypeId,
                )
            }
            AddWorkQuestionType.GONDERIM_TIPI_MODAL -> {
                onSelectedGonderimTipi(
                    selectModalTypeId = event.selectModalTypeId,
                )
            }

            else -> Unit
        }
    }

        is AddWorkOrderViewEvent.OnShowError -> Unit

        else -> Unit
    }
        // Validation runs after every event, so the button's enabled state always follows the
        // latest edit.
        checkValidationForButton()
}

    /**
     * -----------------------
     * Validation
     * -----------------------
     */
    private fun checkValidationForButton() {
        // The when covers both order types, so each change of addWorkOrderType picks which
        // validation the button follows.
        val isButtonEnabled = when (currentState.addWorkOrderType) {
            AddWorkOrderType.INDEPENDENT -> getIndependentPageDataValidation()
            AddWorkOrderType.STANDARD -> getStandardPageDataValidation()
        }

        setState {
            currentState.copy(
                isButtonEnabled = isButtonEnabled,
            )
        }
    }

    /**
     * Only the INDEPENDENT branch sends a request. The request is built from the state as it is
     * when the coroutine starts; edits made after that are not included.
     */
    private fun createWorkOrder() {
        viewModelScope.launch {
            when (currentState.addWorkOrderType) {
                AddWorkOrderType.INDEPENDENT -> {
                    val independentPage = currentState.independentPageData
                    val freestyleQuestionData = currentState.addIndependentPageData
                    // When "select all" was saved, savedRolePeople holds the single entry made in
                    // onPeopleSaveClicked. personIds then carries that entry's id, and
                    // isAllSelected is sent as true.
                    val ciws = createIndependentWorOrderUseCase(
                        params = CreateWorkOrderFreeRequest(
                            workOrderType = WorkOrderType.FREE.ordinal,
                            title = independentPage.title.toString(),
                            responsibleTitleType = independentPage.responsibleTitles.toSelectedResponsibleTitle(),
                            personIds = currentState.savedRolePeople.map {
                                it.id
                            }.toMutableList(),
                            questions = freestyleQuestionData.orEmpty().mapIndexed { index, question ->
                                WorkOrderQuestionCreate(
                                    id = index.toString(),
                                    image = question.image?.let { Uri.parse(it) },
                                    rank = index,
                                    title = question.question,
                                    type = question.selectedQuestionType.toIntOrNull() ?: -1,
                                    maxAnswerLimit = null,
                                    questionOptions = null
                                )
                            },
                            startDate = TimeUtil.convertToISO8601(independentPage.independentStartDate.orEmpty()),
                            endDate = TimeUtil.convertToISO8601(independentPage.independentEndDate.orEmpty()),
                            isAllSelected = currentState.isAllSelected,
                            titleOrStoreCode = ""
                        )
                    )
                    // Each result sets the loading flag, the error modal or event, or the saved message.
                    ciws.collect(WorkOrderCreateCollector(this@AddWorkOrderViewModel, viewModelScope))
                }

                else -> {}
            }
        }
    }

    /**
     * This method is public so that WorkOrderCreateCollector can report a failed create. It shows
     * the error modal and turns off loading in a single state update, then emits OnShowModal.
     */
    fun createWorkServiceError() {
        setState {
            currentState.copy(
                addWorkOrderModalType = AddWorkOrderModalType.ShowMessageModal(
                    "Hata oluştu.",
                    "İş emri kaydedilirken bir hata oluştu.",
                    null,
                    false,
                    R.drawable.ic_rectangle_error
                ),
                isLoading = false
            )
        }
        setEvent(AddWorkOrderViewEvent.OnShowModal)
    }

    /**
     * The checks run in order and the first one that fails returns false. At least one responsible
     * title must be selected, at least one person must be saved, and every question must have a
     * non-empty type.
     */
    private fun getIndependentPageDataValidation(): Boolean {
        val independentPage = currentState.independentPageData
        val freestyleQuestionData = currentState.addIndependentPageData

        // Text
        if (independentPage.title.isNullOrEmpty()) return false
        // Date
        if (independentPage.independentStartDate.isNullOrEmpty() || independentPage.independentEndDate.isNullOrEmpty()) return false
        // Responsible Title
        if (independentPage.responsibleTitles?.firstOrNull { it.isSelected }?.isSelected != true) return false
        // Responsible People
        if (currentState.savedRolePeople.isEmpty()) return false
        // Question
        if (freestyleQuestionData.isNullOrEmpty()) return false
        return freestyleQuestionData.all { it.selectedQuestionType.isNotEmpty() }
    }

    /**
     * The paged people flow captures the search text at the moment of the call, so changing the
     * search text later does not change it until the next title pick. cachedIn keeps the loaded
     * pages for the life of viewModelScope.
     */
    private fun getPersonsByTitleType(id: Int) {
        viewModelScope.launch {
            val personFlow =
                getPeopleByRoleCodeUseCase(
                    id,
                    currentState.rolePersonSearchText.orEmpty()
                ).cachedIn(viewModelScope)
            setState { currentState.copy(sorumluKisiFlow = personFlow) }
        }
        // The earlier count collector is cancelled before a new one starts, so only one collector
        // writes totalResponsibleRoleCount.
        totalCountJob?.cancel()
        totalCountJob = viewModelScope.launch {
            getPeopleByRoleCodeUseCase.totalCount.collect { count ->
                setState { currentState.copy(totalResponsibleRoleCount = count) }
            }
        }
    }

    /**
     * The titles are loaded once, from init. Until this coroutine writes them, responsibleTitles
     * keeps whatever the initial state holds.
     */
    private fun getResponsibleTitleByRole() {
        viewModelScope.launch {
            getResponsibleTitleByRoleUseCase().let {
                setState {
                    currentState.copy(independentPageData = independentPageData.copy(responsibleTitles = it))
                }
            }
        }
    }

    private fun getStandardPageDataValidation(): Boolean {
        return false
    }

    /**
     * A null list only becomes an empty list, and no question is added. With 10 or more questions
     * (size > 9), isQuestionLimit is set and nothing is added. Otherwise addFirstEmptyQuestion
     * runs on a copy, which then replaces the list in state.
     */
    private fun onAddNewQuestion() {
        viewModelScope.launch {
            if (currentState.addIndependentPageData == null) {
                setState {
                    currentState.copy(addIndependentPageData = mutableListOf())
                }
            } else {
                if (currentState.addIndependentPageData!!.size > 9) {
                    setState { currentState.copy(isQuestionLimit = true) }
                } else {
                    val questionsCountUpdated =
                        currentState.addIndependentPageData?.toMutableList()?.also {
                            it.addFirstEmptyQuestion()
                        }
                    setState {
                        currentState.copy(addIndependentPageData = questionsCountUpdated)
                    }
                }
            }
        }
    }

    /**
     * Removes the image from the question with this id through clearSelectedImage; the other
     * questions stay as they are.
     */
    private fun onClearSelectedPhoto(questionId: Int) {
        setState {
            currentState.copy(
                addIndependentPageData = currentState.addIndependentPageData.clearSelectedImage(
                    questionId
                )
            )
        }
    }

    /**
     * Removes the first question whose id matches. A null list stays null. An unknown id still
     * writes an unchanged copy of the list back to state.
     */
    private fun onDeleteQuestion(questionId: Int) {
        val questions = currentState.addIndependentPageData?.toMutableList()
        val questionToRemove = currentState.addIndependentPageData?.find { it.id == questionId }

        questions?.let {
            questionToRemove?.let {
                questions.remove(questionToRemove)
            }
        }

        setState {
            currentState.copy(addIndependentPageData = questions?.toList())
        }
    }

    /**
     * Only the end date changes; the rest of independentPageData is copied unchanged.
     */
    private fun onIndependentEndDateChanged(date: String) {
        setState {
            currentState.copy(
                independentPageData = independentPageData.copy(
                    independentEndDate = date
                )
            )
        }
    }

    private fun onIndependentStartDateChanged(date: String) {
        setState {
            currentState.copy(
                independentPageData = independentPageData.copy(
                    independentStartDate = date
                )
            )
        }
    }

    /**
     * Stores the title text as typed. getIndependentPageDataValidation treats null or empty as
     * missing.
     */
    private fun onIndependentTitleValueChange(title: String) {
        setState {
            currentState.copy(independentPageData = independentPageData.copy(title = title))
        }
    }

    /**
     * Writing the modal type does not show anything on its own; callers emit OnShowModal
     * afterwards.
     */
    private fun onModalChange(addWorkOrderModalType: AddWorkOrderModalType) {
        setState { currentState.copy(addWorkOrderModalType = addWorkOrderModalType) }
    }

    /**
     * "id1" selects UNVAN; every other id, including "id2", selects MAGAZA.
     */
    private fun onSelectedGonderimTipi(selectModalTypeId: String) {
        setState {
            currentState.copy(
                independentPageData = independentPageData.copy(
                    independentSendType =
                    if (selectModalTypeId == "id1") IndependentSendType.UNVAN else IndependentSendType.MAGAZA
                )
            )
        }
    }

    /**
     * Only the id is stored here; the photo itself arrives later through AddSelectedGalleryImage.
     */
    private fun onSelectedPhotoId(id: Int) {
        setState { currentState.copy(selectedPhotoId = id) }
    }

    /**
     * Only the question with the matching id changes, and validation runs right after so the
     * button reflects the new type.
     */
    private fun onSelectedQuestionType(questionId: Int, selectModalTypeId: String) {
        setState {
            currentState.copy(
                addIndependentPageData = currentState.addIndependentPageData?.map {
                    if (it.id == questionId) it.copy(selectedQuestionType = selectModalTypeId) else it
                }
            )
        }
        checkValidationForButton()
    }

    /**
     * selectModalTypeId must parse as an Int, because toInt throws otherwise. Only the title whose
     * id matches is marked selected; every other title is unselected. A null title list becomes an
     * empty mutable list.
     */
    private fun onSelectedResponsibleTitle(selectModalTypeId: String) {
        val responsibleTitle: String? =
            currentState.independentPageData.responsibleTitles?.firstOrNull { it.id == selectModalTypeId }?.id

        setState {
            currentState.copy(
                independentPageData = independentPageData.copy(
                    selectedResponsibleTitleId = selectModalTypeId.toInt(),
                    responsibleTitles =
                    currentState.independentPageData.responsibleTitles?.map { responsibleTitle ->
                        responsibleTitle.copy(isSelected = responsibleTitle.id == selectModalTypeId)
                    }?.toMutableList() ?: mutableListOf()
                )
            )
        }

        // If no title matches, this is null, and filterNotNull in
        // storesFilteredByPersonsIndependent drops it.
        selectedRoleCodes.value = responsibleTitle

        // People are loaded only when the matched id is numeric. The same id is used both as the
        // role code and as the people query.
        responsibleTitle?.toIntOrNull()?.let { getPersonsByTitleType(it) }
    }

    /**
     * Reads both feature switches in one coroutine and writes them in a single state update, so
     * both flags change together.
     */
    private fun prepareFunctions() {
        viewModelScope.launch {
            val standardFunction = featureSwitchUseCase.isEnabled(WorkOrderAction.CreateStandard)
            val independentFunction = featureSwitchUseCase.isEnabled(WorkOrderAction.CreateFree)

            setState {
                currentState.copy(
                    isVisibleStandardWorkOrder = standardFunction,
                    isIndependentWorkOrderVisible = independentFunction
                )
            }
        }
    }

    // True once any part of the independent form has been filled in
    fun getDisplayOrNavigate(): Boolean {
        // Each condition counts on its own. For example, a form with only a start date, or with
        // just one saved person, returns true.
        val independentPage = currentState.independentPageData
        return !independentPage.title.isNullOrEmpty() ||
            !independentPage.independentStartDate.isNullOrEmpty() ||
            !independentPage.independentEndDate.isNullOrEmpty() ||
            independentPage.responsibleTitles?.any { it.isSelected } == true ||
            currentState.savedRolePeople.isNotEmpty() ||
            !currentState.addIndependentPageData.isNullOrEmpty() ||
            !currentState.selectedStoreData.isNullOrEmpty()
    }

    /**
     * The value is kept up to date by the count collector started in getPersonsByTitleType.
     */
    fun getTotalResponsiblePersonCount(): Int {
        return currentState.totalResponsibleRoleCount
    }

    /**
     * Stores the visibility flag that the view sets; it does not depend on getDisplayOrNavigate.
     */
    fun onChangeDisplayValue(displayValue: Boolean) {
        setState {
            currentState.copy(
                isDisplay = displayValue
            )
        }
    }

    /**
     * The view calls this after showing a modal, so the old modal type is not left in state.
     */
    fun onModalHandled() {
        setState {
            currentState.copy(addWorkOrderModalType = null)
        }
    }

    /**
     * With "select all" on, a single entry is saved whose name shows the count; for example, a
     * total of 25 gives first name "25 Kişi" and last name "Seçildi". Otherwise the people checked
     * so far are saved. The modal is closed and validation is re-run.
     */
    fun onPeopleSaveClicked() {
        val selectedIds =
            if (currentState.isAllSelected) {
                setOf(
                    SorumluKisi(
                        id = "",
                        firstName = "${currentState.totalResponsibleRoleCount} Kişi",
                        lastName = "Seçildi"
                    )
                )
            } else {
                currentState.sorumluKisiCheckedIds
            }
        setState { currentState.copy(addWorkOrderModalType = null, savedRolePeople = selectedIds) }
        setEvent(AddWorkOrderViewEvent.HideModal)
        checkValidationForButton()
    }

    fun onSearchQueryChange(query: String) {
        setState { currentState.copy(rolePersonSearchText = query) }
    }

    /**
     * Toggles the person: a second tap on the same person removes them. This relies on SorumluKisi
     * equality to find the person in the set.
     */
    fun onSelectPerson(sorumluKisi: SorumluKisi) {
        val current = currentState.sorumluKisiCheckedIds.toMutableSet()
        if (current.contains(sorumluKisi)) {
            current.remove(sorumluKisi)
        } else {
            current.add(sorumluKisi)
        }
        setState { currentState.copy(sorumluKisiCheckedIds = current) }
    }

    /**
     * Switching the order type changes which validation checkValidationForButton uses and which
     * branch createWorkOrder runs.
     */
    fun onSelectedOrderType(value: AddWorkOrderType) {
        setState { currentState.copy(addWorkOrderType = value) }
    }

    fun onSelectedStoreData(value: List<StoreData>) {
    }

    /**
     * The URI is attached to the question whose id equals selectedPhotoId, so onSelectedPhotoId
     * must have run first. A null question list stays null.
     */
    fun onUpdateImageData(uri: String) {
        viewModelScope.launch {
            val updatedQuestionData =
                currentState.addIndependentPageData?.updateImageFromSelectedQuestion(uri, currentState.selectedPhotoId)

            setState {
                currentState.copy(
                    addIndependentPageData = updatedQuestionData
                )
            }
        }
    }

    /**
     * Each call flips the flag; onPeopleSaveClicked reads it to choose between the count entry and
     * the checked people.
     */
    fun rolePersonOnSelectAllClick() {
        setState { currentState.copy(isAllSelected = !currentState.isAllSelected) }
    }
}
