/*
 * Drives the screen that builds a new work order: it holds an AddWorkOrderViewState, turns each
 * AddWorkOrderViewEvent from the screen into state changes and modal events, and submits the
 * finished free-form order. onTriggerEvent is the entry point, and each branch either edits the
 * question list or page data, or puts a modal type into state and then emits OnShowModal. Every
 * event handled there ends with a recheck of the send button. Picking a responsible title sets
 * selectedRoleCodes, which feeds a store lookup flow, and loads a paged person list with its total
 * count. Saving people copies the checked set into savedRolePeople, and feature switches read at
 * start decide which order kinds are visible.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.R
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.WorkOrderQuestionCreate
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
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
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase
import com.a101.sys.domain.usecase.workorder.GetResponsibleTitleByRoleUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.component.ModalListItem
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.screen.workorders.extensions.addFirstEmptyQuestion
import com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewEvent
import com.a101.sys.features.screen.workorders.extensions.clearSelectedImage
import com.a101.sys.features.screen.workorders.extensions.toModalList
import com.a101.sys.features.screen.workorders.extensions.toSelectedResponsibleTitle
import com.a101.sys.features.screen.workorders.extensions.updateSelectedQuestionValue
import com.a101.sys.utils.TimeUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for adding a work order; the use cases passed in are its only data sources, and
 * getWorkOrderFormTypesUseCase is used just once, when workOrderTypes is built.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class AddWorkOrderViewModel(
    getWorkOrderFormTypesUseCase: GetWorkOrderFormTypesUseCase,
    private val createIndependentWorOrderUseCase: CreateIndependentWorOrderUseCase,
    private val getPeopleByRoleCodeUseCase: GetPeopleByRoleCodeUseCase,
    private val getResponsibleTitleByRoleUseCase: GetResponsibleTitleByRoleUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    val getStoresByPersonsUseCase: GetStoresByPersonsUseCase,
    val getStoresByRoleUseCase: GetStoresByRoleUseCase,

    ) : BaseViewModel<AddWorkOrderViewState, AddWorkOrderViewEvent>() {

    /**
     * Id of the last responsible title picked in onSelectedResponsibleTitle; it stays null until a
     * title is picked or when the picked id matches no title.
     */
    private val selectedRoleCodes = MutableStateFlow<String?>(null)

    // Only numeric role codes are used to look up the stores
    private val storesFilteredByPersonsIndependent = selectedRoleCodes
        .filterNotNull()
        .map { it.toIntOrNull() }
        .filterNotNull()
        .flatMapLatest { roleCode ->
            getStoresByRoleUseCase.invoke(roleCode.toString())
        }

    /**
     * Returns the same flow each time, so every collector sees the stores for the latest numeric
     * role code.
     */
    fun getStoresFilteredByPersonsIndependent() =
        storesFilteredByPersonsIndependent

    /**
     * Set of people picked in the standard flow; storesFilteredByPersons re-queries whenever a new
     * set is assigned, starting with the empty set.
     */
    private val _standardSelectedPeople = MutableStateFlow<Set<SorumluKisi>>(emptySet())
    val standardSelectedPeopleIds = _standardSelectedPeople.asStateFlow()

    /**
     * Loads the responsible titles, prepares the question list and reads the feature switches;
     * each of these launches its own coroutine, so their state updates may land in any order.
     */
    init {
        getResponsibleTitleByRole()
        onAddNewQuestion()
        prepareFunctions()
        viewModelScope.launch {
            uiState.map { it }
        }
    }


    /**
     * Pairs of employee and their stores, as set by the screen through setSelectedStoresByPeople.
     */
    private val _selectedEmployeesAndStores =
        MutableStateFlow<List<Pair<Employee, List<StoreData>>>>(emptyList())
    val selectedEmployeesAndStores = _selectedEmployeesAndStores.asStateFlow()

    /**
     * These three modal holders are plain fields kept outside the view state, so setting them
     * emits no new state and the screen must read them back through the getters below.
     */
    private var showMessageData: AddWorkOrderModalType.ShowMessageModal? = null

    private var selectableData: AddWorkOrderModalType.SelectableModal? = null

    private var formModalState: List<ModalListItem>? = null


    fun setShowMessageData(value: AddWorkOrderModalType.ShowMessageModal?) {
        showMessageData = value
    }

    fun getShowMessageData(): AddWorkOrderModalType.ShowMessageModal? {
        return showMessageData
    }

    fun setSelectableData(value: AddWorkOrderModalType.SelectableModal?) {
        selectableData = value
    }

    fun getSelectableData(): AddWorkOrderModalType.SelectableModal? {
        return selectableData
    }

    fun setFormModalState(value: List<ModalListItem>?) {
        formModalState = value
    }

    fun getFormModalState(): List<ModalListItem>? {
        return formModalState
    }

    /**
     * Starts from a default AddWorkOrderViewState; the titles, question list and visibility flags
     * are filled in later by the coroutines started in init.
     */
    override fun createInitialState(): AddWorkOrderViewState {
        return AddWorkOrderViewState()
    }

    /**
     * Each event updates state or emits a follow-up event, and checkValidationForButton runs after
     * every branch, including the empty ones.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onTriggerEvent(event: AddWorkOrderViewEvent) {
        when (event) {
            is AddWorkOrderViewEvent.AddSelectedGalleryImage -> {
                onUpdateImageData(event.imageFile)
            }

            is AddWorkOrderViewEvent.OnAddWorkOrderInvocations -> {

                // Snapshot of the page data taken before the branch runs; branches that change
                // state later still read this earlier copy.
                val independentPageData = getCurrentState().independentPageData
                when (event.value) {
                    is AddWorkOrderInvocations.IndependentAddNewQuestion -> {
                        onAddNewQuestion()
                    }

                    is AddWorkOrderInvocations.IndependentOnStartDate -> {
                        onIndependentStartDateChanged(event.value.value)
                    }

                    is AddWorkOrderInvocations.IndependentOnEndDate -> {
                        onIndependentEndDateChanged(event.value.value)
                    }

                    is AddWorkOrderInvocations.IndependentPhotoAdd -> {
                        // The photo id is stored first so that a later AddSelectedGalleryImage
                        // event, handled by onUpdateImageData, knows which question receives the
                        // image.
                        onSelectedPhotoId(event.value.value)
                        onModalChange(AddWorkOrderModalType.PhotoModal)
                        setEvent(AddWorkOrderViewEvent.OnShowModal)

                    }

                    is AddWorkOrderInvocations.OnDeleteQuestion -> {
                        onDeleteQuestion(event.value.value)
                    }

                    is AddWorkOrderInvocations.ImageDetail -> {
                        setEvent(
                            AddWorkOrderViewEvent.NavigateToImageDetailScreen(
                                event.value.imageUri
                            )
                        )
                    }

                    is AddWorkOrderInvocations.OnClearPhoto -> {
                        onClearSelectedPhoto(event.value.value)
                    }

                    is AddWorkOrderInvocations.IndependentResponsibleTitle -> {
                        Timber.tag("independentPag")
                        Timber.d(independentPageData.toString())
                        Timber.tag("responsibleTitle")
                        Timber.d(independentPageData.responsibleTitles.toString())
                        // Lists the loaded responsible titles; the answer comes back as
                        // OnValuePicked with RESPONSIBLE_TITLE_MODAL and is handled by
                        // onSelectedResponsibleTitle.
                        val modal = AddWorkOrderModalType.SelectableModal(
                            1,
                            independentPageData.responsibleTitles.toModalList(),
                            AddWorkQuestionType.RESPONSIBLE_TITLE_MODAL
                        )

                        onModalChange(modal)
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.IndependentResponsiblePersonOrStore -> {
                        Timber.tag("independentPag")
                        Timber.d(independentPageData.toString())
                        Timber.tag("responsibleTitle")
                        Timber.d(independentPageData.responsibleTitles.toString())

                        // With UNVAN the person modal opens only when a title is already selected,
                        // MAGAZA always opens the store modal, and any other send type does
                        // nothing.
                        when (independentPageData.independentSendType) {
                            IndependentSendType.UNVAN -> {
                                if (independentPageData.responsibleTitles?.any { it.isSelected } == true) {
                                    onModalChange(AddWorkOrderModalType.SelectablePersonModal)
                                    setEvent(AddWorkOrderViewEvent.OnShowModal)
                                }

                            }

                            IndependentSendType.MAGAZA -> {
                                onModalChange(AddWorkOrderModalType.StoreByRoleModal)
                                setEvent(AddWorkOrderViewEvent.OnShowModal)
                            }

                            else -> {
                            }
                        }
                    }

                    is AddWorkOrderInvocations.GonderimTipi -> {
                        // The ids here must match onSelectedGonderimTipi, which maps "id1" to
                        // UNVAN and every other id to MAGAZA.
                        val modal = AddWorkOrderModalType.SelectableModal(
                            1,
                            listOf(
                                ModalListItem("id1", "Unvan"),
                                ModalListItem("id2", "Magaza")
                            ),
                            AddWorkQuestionType.GONDERIM_TIPI_MODAL
                        )
                        onModalChange(modal)
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.IndependentQuestionType -> {
                        // The first argument carries the invocation's value, while the other
                        // selectable modals pass 1; the choice returns through OnValuePicked,
                        // where event.questionId selects the question to update.
                        val modal = AddWorkOrderModalType.SelectableModal(
                            event.value.value,
                            listOf(
                                QuestionType.Sayisal, QuestionType.Metin, QuestionType.Ondalik, QuestionType.Tarih,
                                QuestionType.EvetHayir, QuestionType.Fotograf, QuestionType.Multiple, QuestionType.Location
                            ).map { ModalListItem(it.id, it.title) },
                            AddWorkQuestionType.QUESTION_TYPE_MODAL
                        )
                        onModalChange(modal)
                        setEvent(AddWorkOrderViewEvent.OnShowModal)
                    }

                    is AddWorkOrderInvocations.OnTitleValueChanged -> {
                        onIndependentTitleValueChange(event.value.value)
                    }

                    is AddWorkOrderInvocations.OnSendWorkOrder -> {
                        createWorkOrder()
                    }

                    is AddWorkOrderInvocations.IndependentQuestionTextChange -> {
                        // Updates the text of the question whose id matches, through the
                        // updateSelectedQuestionValue extension, without touching the other
                        // questions.
                        setState {
                            getCurrentState().copy(
                                addIndependentPageData = getCurrentState().addIndependentPageData
                                    .updateSelectedQuestionValue(
                                        event.value.id, event.value.value
                                    )
                            )
                        }
                    }

                }
            }

            is AddWorkOrderViewEvent.OnShowError -> {}
            is AddWorkOrderViewEvent.OnValuePicked -> {
                // Routes a picked modal value by the modal kind it came from; kinds not listed
                // here change nothing.
                when (event.addWorkQuestionType) {
                    AddWorkQuestionType.GONDERIM_TIPI_MODAL -> {
                        onSelectedGonderimTipi(event.selectModalTypeId)
                    }

                    AddWorkQuestionType.QUESTION_TYPE_MODAL -> {
                        onSelectedQuestionType(event.questionId, event.selectModalTypeId)
                    }

                    AddWorkQuestionType.RESPONSIBLE_TITLE_MODAL -> {
                        onSelectedResponsibleTitle(event.selectModalTypeId)
                    }

                    else -> {

                    }
                }
            }
            else -> {}
        }

        checkValidationForButton()
    }

    /**
     * Only INDEPENDENT has real checks; the result is written to isButtonEnabled on every call, so
     * a form that becomes incomplete again disables the button.
     */
    private fun checkValidationForButton() {
        val buttonEnabled = when (getCurrentState().addWorkOrderType) {
            AddWorkOrderType.INDEPENDENT -> getIndependentPageDataValidation()
            AddWorkOrderType.STANDARD -> getStandardPageDataValidation()
        }

        setState {
            getCurrentState().copy(
                isButtonEnabled = buttonEnabled
            )
        }
    }

    /**
     * Sends only when the type is INDEPENDENT; for STANDARD the coroutine ends without a request.
     * The result flow is collected by CreateWorkOrderCollector.
     */
    private fun createWorkOrder() {
        viewModelScope.launch {
            if (getCurrentState().addWorkOrderType == AddWorkOrderType.INDEPENDENT) {
                val independentPageData = getCurrentState().independentPageData
                createIndependentWorOrderUseCase.invoke(
                    params = CreateWorkOrderFreeRequest(
                        workOrderType = WorkOrderType.FREE.ordinal,
                        title = independentPageData.title.toString(),
                        responsibleTitleType = independentPageData.responsibleTitles.toSelectedResponsibleTitle(
                        ),
                        personIds = getCurrentState().savedRolePeople.map { it.id }
                            .toMutableList(),
                        questions = getCurrentState().addIndependentPageData.orEmpty().mapIndexed { index, question ->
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
                        startDate = TimeUtil.convertToISO8601(
                            independentPageData.independentStartDate ?: ""
                        ),
                        endDate = TimeUtil.convertToISO8601(
                            independentPageData.independentEndDate ?: ""
                        ),
                        isAllSelected = getCurrentState().isAllSelected,
                        titleOrStoreCode = ""
                    )
                )
                    .collect(CreateWorkOrderCollector(this@AddWorkOrderViewModel, viewModelScope))
            }
        }
    }

    /**
     * Puts the error modal into state and clears isLoading before emitting OnShowModal, so the
     * modal type is already set when the screen reacts to the event.
     */
    fun createWorkServiceError() {

        setState {
            getCurrentState().copy(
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
     * Checks run top to bottom and the first failing one returns false. For example, a form with
     * title, both dates, a selected title, saved people and one question whose
     * selectedQuestionType is "" fails only at the last check.
     */
    private fun getIndependentPageDataValidation(): Boolean {
        val independentPageData = getCurrentState().independentPageData
        val addIndependentPageData = getCurrentState().addIndependentPageData
        return when {
            independentPageData.title.isNullOrEmpty() -> false
            independentPageData.independentStartDate.isNullOrEmpty() -> false
            independentPageData.independentEndDate.isNullOrEmpty() -> false
            independentPageData.responsibleTitles?.any { it.isSelected } != true -> false
            getCurrentState().savedRolePeople.isEmpty() -> false
            addIndependentPageData.isNullOrEmpty() -> false
            addIndependentPageData.any { it.selectedQuestionType.isEmpty() } -> false
            else -> true
        }
    }

    /**
     * Returns the flow built once at construction, so repeated calls do not call the use case
     * again.
     */
    fun getWorkOrderTypes(): Flow<DataState<List<WorkOrderFormTypeDomain>>> {
        return workOrderTypes
    }

    private fun getStandardPageDataValidation(): Boolean {
        return false
    }

    /**
     * Collector of the total person count; kept so that a new title or search cancels the old
     * collector instead of adding a second one.
     */
    private var totalCountJob: Job? = null

    /**
     * The paged list is cached in viewModelScope so that recollecting it on the screen does not
     * reload pages, and the search text is read from state when the coroutine runs. Only the count
     * collector is cancelled here; each call builds a new paged flow and replaces the one in
     * state.
     */
    private fun getPersonsByTitleType(roleId: Int) {
        viewModelScope.launch {
            val rolePersons = getPeopleByRoleCodeUseCase.invoke(
                authRoleCode = roleId,
                searchText = getCurrentState().rolePersonSearchText.orEmpty()
            ).cachedIn(viewModelScope)

            setState { copy(sorumluKisiFlow = rolePersons) }
        }
        totalCountJob?.cancel()
        totalCountJob = viewModelScope.launch {
            getPeopleByRoleCodeUseCase.totalCount.collect {
                setState {
                    copy(
                        totalResponsibleRoleCount = it
                    )
                }
            }

        }
    }


    /**
     * Built once when the view model is created and shared through getWorkOrderTypes.
     */
    private val workOrderTypes =
        getWorkOrderFormTypesUseCase.invoke()
    /**
     * Each new person set cancels the lookup for the previous set; the first lookup runs with an
     * empty id list.
     */
    private val storesFilteredByPersons =
        _standardSelectedPeople.flatMapLatest { sorumluKisiSet ->
            getStoresByPersonsUseCase.invoke(sorumluKisiSet.map { it.id })
        }

    fun getStoresFilteredByPersons(): Flow<DataState<Map<Employee, Collection<StoreData>>>> {
        return storesFilteredByPersons
    }

    /**
     * Replaces the responsible titles in the page data with what the use case returns, keeping the
     * other page fields.
     */
    private fun getResponsibleTitleByRole() {
        viewModelScope.launch {
            val getResponsibleTitleByRole = getResponsibleTitleByRoleUseCase.invoke()
            setState {
                copy(
                    independentPageData = getCurrentState().independentPageData.copy(
                        responsibleTitles = getResponsibleTitleByRole
                    )
                )
            }
        }
    }

    private fun onSelectedPhotoId(value: Int) {
        setState {
            getCurrentState().copy(
                selectedPhotoId = value
            )
        }
    }

    /**
     * Removes the first question with the given id; if none matches, remove(null) leaves the list
     * unchanged, and a null list stays null.
     */
    private fun onDeleteQuestion(id: Int) {
        val addIndependentPageData = getCurrentState().addIndependentPageData
        val updatedIndependentPageData = addIndependentPageData?.toMutableList()

        val getSelectedQuestionData =
            addIndependentPageData?.firstOrNull { it.id == id }

        updatedIndependentPageData?.remove(getSelectedQuestionData)

        setState {
            getCurrentState().copy(
                addIndependentPageData = updatedIndependentPageData?.toList()
            )
        }
    }

    /**
     * Clears the image of the question with the given id through the clearSelectedImage extension.
     */
    private fun onClearSelectedPhoto(value: Int) {
        setState {
            getCurrentState().copy(
                addIndependentPageData = getCurrentState().addIndependentPageData.clearSelectedImage(
                    value
                )
            )
        }
    }

    /**
     * A null list is only initialized to an empty list, with no question added, so the first call
     * may just create the list. A question is added only while the list holds at most 9 entries;
     * at 10 or more, state is set again unchanged.
     */
    private fun onAddNewQuestion() {

        viewModelScope.launch {
            val independentPageData = getCurrentState().addIndependentPageData
            if (independentPageData != null) {
                when {
                    independentPageData.size <= 9 -> {
                        val updatedList = independentPageData.toMutableList()
                        updatedList.addFirstEmptyQuestion()
                        setState { copy(addIndependentPageData = updatedList.toList()) }
                    }

                    else -> {
                        setState { getCurrentState() }
                    }
                }
            } else {
                setState { copy(addIndependentPageData = listOf()) }
            }
        }
    }

    /**
     * Puts the image on the question whose id equals selectedPhotoId, so it depends on
     * IndependentPhotoAdd having stored that id first; a null value clears the image, and other
     * questions keep theirs.
     */
    fun onUpdateImageData(value: String?) {
        viewModelScope.launch {
            setState {
                getCurrentState().copy(
                    addIndependentPageData = getCurrentState().addIndependentPageData?.map {
                        if (it.id == getCurrentState().selectedPhotoId) it.copy(image = value) else it
                    }
                )
            }
        }
    }

    /**
     * Changing the type switches which validation checkValidationForButton applies, but this
     * method does not recheck the button itself.
     */
    fun onSelectedOrderType(value: AddWorkOrderType) {
        setState {
            getCurrentState().copy(
                addWorkOrderType = value
            )
        }
    }

    /**
     * With select all on, the saved set is a single placeholder whose text is built from the total
     * count, for example a count of 25 gives "25 Kişi". Otherwise the checked people are saved as
     * they are. Either way savedRolePeople becomes non-empty when something was chosen, which the
     * button validation needs.
     */
    fun onPeopleSaveClicked() {
        val selectedIds = if (getCurrentState().isAllSelected) {
            setOf(
                SorumluKisi(
                    "",
                    "${getCurrentState().totalResponsibleRoleCount} Kişi",
                    "Seçildi"
                )
            )
        } else {
            getCurrentState().sorumluKisiCheckedIds
        }

        setState {
            getCurrentState().copy(
                addWorkOrderModalType = null,
                savedRolePeople = selectedIds

            )
        }
        setEvent(AddWorkOrderViewEvent.HideModal)
        checkValidationForButton()
    }


    /**
     * Assigning a new set restarts storesFilteredByPersons for the new people.
     */
    fun setStandardSelectedPeople(selectedPeopleIdSet: Set<SorumluKisi>) {
        _standardSelectedPeople.value = selectedPeopleIdSet
    }

    fun setSelectedStoresByPeople(map: List<Pair<Employee, List<StoreData>>>) {
        _selectedEmployeesAndStores.value = map
    }

    fun onSelectedStoreData(value: List<StoreData>) {
    }


    /**
     * Stores the date string as given; it is converted to ISO 8601 only when the order is sent.
     */
    private fun onIndependentStartDateChanged(value: String) {
        setState {
            getCurrentState().copy(
                independentPageData = independentPageData.copy(
                    independentStartDate = value
                )
            )
        }
    }

    private fun onIndependentEndDateChanged(value: String) {
        setState {
            getCurrentState().copy(
                independentPageData = independentPageData.copy(
                    independentEndDate = value
                )
            )
        }
    }

    /**
     * An empty title keeps the send button disabled, since validation rejects a null or empty
     * title.
     */
    private fun onIndependentTitleValueChange(title: String) {
        setState {
            getCurrentState().copy(
                independentPageData = independentPageData.copy(
                    title = title
                )
            )
        }
    }

    /**
     * Only records the modal kind in state; callers emit OnShowModal afterwards to make the screen
     * open it.
     */
    private fun onModalChange(value: AddWorkOrderModalType) {
        setState {
            getCurrentState().copy(
                addWorkOrderModalType = value
            )
        }
    }

    /**
     * Any id other than "id1" selects MAGAZA, including ids not offered by the modal.
     */
    private fun onSelectedGonderimTipi(selectModalTypeId: String) {
        setState {
            getCurrentState().copy(
                independentPageData = independentPageData.copy(
                    independentSendType = if (selectModalTypeId == "id1") IndependentSendType.UNVAN else IndependentSendType.MAGAZA
                )
            )
        }
    }

    /**
     * selectModalTypeId must be numeric, since toInt throws on any other text.
     */
    private fun onSelectedResponsibleTitle(selectModalTypeId: String) {
        // roleCode is the id of the matching title, or null when no title has that id.
        val roleCode = getCurrentState().independentPageData.responsibleTitles
            ?.find { it.id == selectModalTypeId }
            ?.id

        setState {
            getCurrentState().copy(
                independentPageData = independentPageData.copy(
                    selectedResponsibleTitleId = selectModalTypeId.toInt(),
                    responsibleTitles = getCurrentState().independentPageData.responsibleTitles?.map {
                        // Single selection: only the title whose id equals the picked id stays
                        // selected, and every other title is cleared.
                        it.copy(isSelected = it.id == selectModalTypeId)
                    }?.toMutableList() ?: mutableListOf()
                )
            )
        }

        // Setting the code triggers the store lookup flow, and a numeric code also reloads the
        // people for that role.
        selectedRoleCodes.value = roleCode

        roleCode?.toIntOrNull()?.let {
            getPersonsByTitleType(roleId = it)
        }
    }

    /**
     * Sets the type only on the question with the matching id and rechecks the button, since an
     * empty type blocks sending.
     */
    private fun onSelectedQuestionType(questionId: Int, selectModalTypeId: String) {
        setState {
            getCurrentState().copy(
                addIndependentPageData = getCurrentState().addIndependentPageData?.map {
                    if (it.id == questionId) it.copy(selectedQuestionType = selectModalTypeId) else it
                }
            )
        }
        checkValidationForButton()
    }

    fun getTotalResponsiblePersonCount(): Int {
        return getCurrentState().totalResponsibleRoleCount
    }

    /**
     * Toggles the flag; onPeopleSaveClicked and createWorkOrder read it to choose between the
     * placeholder and the checked people.
     */
    fun rolePersonOnSelectAllClick() {
        setState {
            getCurrentState().copy(
                isAllSelected = !getCurrentState().isAllSelected,
            )
        }
    }

    fun onChangeDisplayValue(value: Boolean) {
        setState {
            getCurrentState().copy(
                isDisplay = value
            )
        }
    }

    /**
     * Returns true as soon as any part of the form holds input, such as a title, a date, a
     * selected title, saved people, a non-empty question list or selected stores, and false only
     * when all of these are empty.
     */
    fun getDisplayOrNavigate(): Boolean {

        getCurrentState().independentPageData.let {
            if (!it.title.isNullOrEmpty()) return true
            if (!it.independentStartDate.isNullOrEmpty()) return true
            if (!it.independentEndDate.isNullOrEmpty()) return true
            if (it.responsibleTitles?.any { rt -> rt.isSelected } == true) return true
        }

        if (getCurrentState().savedRolePeople.isNotEmpty()) return true
        if (!getCurrentState().addIndependentPageData.isNullOrEmpty()) return true
        if (!getCurrentState().selectedStoreData.isNullOrEmpty()) return true
        return false
    }

    /**
     * The query is stored first because getPersonsByTitleType reads the search text from state;
     * with no numeric role code chosen yet, nothing is reloaded.
     */
    fun onSearchQueryChange(query: String) {
        setState { getCurrentState().copy(rolePersonSearchText = query) }
        selectedRoleCodes.value?.toIntOrNull()?.let { getPersonsByTitleType(roleId = it) }
    }

    /**
     * Toggles the person in the checked set, so picking the same person twice leaves them
     * unchecked; matching uses SorumluKisi equality.
     */
    fun onSelectPerson(sorumluKisi: SorumluKisi) {
        val currentSelectedIds = getCurrentState().sorumluKisiCheckedIds.toMutableSet()
        if (currentSelectedIds.contains(sorumluKisi)) {
            currentSelectedIds.remove(sorumluKisi)
        } else {
            currentSelectedIds.add(sorumluKisi)
        }

        setState { getCurrentState().copy(sorumluKisiCheckedIds = currentSelectedIds) }
    }

    /**
     * Clears the modal kind after the screen has shown it, so a later state read does not open it
     * again.
     */
    fun onModalHandled() {
        setState {
            getCurrentState().copy(addWorkOrderModalType = null)

        }
    }

    /**
     * Reads both feature switches in one coroutine and sets the two visibility flags together.
     */
    private fun prepareFunctions() {
        viewModelScope.launch {
            val canCreateStandard = featureSwitchUseCase.isEnabled(WorkOrderAction.CreateStandard)
            val canCreateFree = featureSwitchUseCase.isEnabled(WorkOrderAction.CreateFree)
            setState {
                copy(
                    isVisibleStandardWorkOrder = canCreateStandard,
                    isIndependentWorkOrderVisible = canCreateFree
                )
            }
        }
    }
}
