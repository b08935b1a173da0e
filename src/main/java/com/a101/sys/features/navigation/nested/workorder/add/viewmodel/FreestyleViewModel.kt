/*
 * Holds the form state for creating a free-form work order: title, responsible role, send type,
 * chosen people or stores, start and end dates, and up to 10 questions with photos and options.
 * Each UI event arrives at onTriggerEvent and is routed to a setter that copies currentState,
 * changes a few fields and, except for the bottom-sheet type, passes the copy through
 * validateState, which recomputes isButtonEnabled from the whole form. At construction the roles
 * list and a feature switch load in parallel coroutines, and onRoleSelected later reads that roles
 * list to decide which send types are offered. save turns the current state into a
 * CreateWorkOrderFreeRequest and maps the use case's Loading, Error and Success emissions onto
 * isLoading and the success bottom sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.WorkOrderQuestionCreate
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WorkOrderAction
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.domain.usecase.user.getFullName
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.navigation.nested.workorder.add.model.GonderimTipi
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FreestyleViewModel(
    private val createWorkOrder: CreateIndependentWorOrderUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val getWorkOrderRolesUserCase: GetWorkOrderRolesUserCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<FreestyleUiState, FreestyleViewEvent>() {

    /**
     * Rendezvous channel: send suspends until a collector receives, so the coroutine launched for
     * OpenPopup waits until the UI collects "SuccessPopup", or until viewModelScope is cancelled.
     */
    val navChannel = Channel<String>(Channel.RENDEZVOUS)

    /**
     * Both loaders run in separate coroutines, so neither order of completion is guaranteed; only
     * getRoles toggles isLoading here.
     */
    init {
        getRoles()
        checkFeatureSwitch()
    }

    override fun createInitialState(): FreestyleUiState {
        return FreestyleUiState()
    }

    /**
     * Every branch except SetBottomSheetType and OpenPopup ends in validateState, so the save
     * button always reflects the latest edit; SetTitle inlines the same update that setTitle
     * performs.
     */
    override fun onTriggerEvent(event: FreestyleViewEvent) {
        when (event) {
            is FreestyleViewEvent.SetTitle -> {setState {
                validateState(
                    currentState.copy(
                        title = event.title
                    )
                )
            } }
            is FreestyleViewEvent.OnRoleSelected -> onRoleSelected(event.role)
            is FreestyleViewEvent.OnGonderimTipiSelected -> onGonderimTipiSelected(event.gonderimTipi)
            is FreestyleViewEvent.SetStartDate -> setStartDate(event.date)
            is FreestyleViewEvent.SetEndDate -> setEndDate(event.date)
            is FreestyleViewEvent.AddQuestion -> addQuestion()
            // Image picking
            is FreestyleViewEvent.OnImageCaptured -> onImageCaptured(event.index, event.uri)
            is FreestyleViewEvent.OnPhotoPicked -> onPhotoPicked(event.index, event.uriString)
            is FreestyleViewEvent.OnClearPhoto -> onClearPhoto(event.index)
            is FreestyleViewEvent.DeleteQuestion -> deleteQuestion(event.index)
            is FreestyleViewEvent.UpdateQuestionText -> updateQuestionText(event.index, event.text)
            is FreestyleViewEvent.UpdateSelectionText -> updateSelectionText(event.index, event.selectionId, event.text)
            is FreestyleViewEvent.UpdateSelectionCount -> updateSelectionCount(event.index, event.isAdded)
            is FreestyleViewEvent.UpdateMaxSelectionCount -> updateMaxSelectionCount(event.index, event.isAdded)
            is FreestyleViewEvent.OnQuestionTypeSelected -> onQuestionTypeSelected(event.index, event.questionType)
            is FreestyleViewEvent.UpdateSelectedSorumluKisiler -> updateSelectedSorumluKisiler(event.kisiler)
            is FreestyleViewEvent.UpdateSelectedStores -> updateSelectedStores(event.list)
            is FreestyleViewEvent.SelectAll -> selectAll()
            is FreestyleViewEvent.Save -> save()
            is FreestyleViewEvent.SetBottomSheetType -> setBottomSheetType(event.type)
            FreestyleViewEvent.OpenPopup -> {viewModelScope.launch { navChannel.send("SuccessPopup") }}
        }
    }

    private fun checkFeatureSwitch() {
        viewModelScope.launch {
            // Sets isAddStandardVisible to the result of the CreateStandard switch, still passing
            // through validateState like the other updates.
            val isFeatureEnabled = featureSwitchUseCase.isEnabled(WorkOrderAction.CreateStandard)
            setState {
                validateState(
                    currentState.copy(
                        isAddStandardVisible = isFeatureEnabled
                    )
                )
            }
        }
    }

    private fun createWorkOrderRequest() {
        // Without both raw dates no request is built and save silently does nothing, even if it is
        // called while the button is disabled.
        val startDate = currentState.startDateRaw ?: return
        val endDate = currentState.endDateRaw ?: return


        val request = CreateWorkOrderFreeRequest(
            workOrderType = WorkOrderType.FREE.ordinal,
            title = currentState.title,
            responsibleTitleType = currentState.sorumluUnvan?.type,
            personIds = if (currentState.gonderimTipi == GonderimTipi.UNVAN) {
                currentState.alreadySelectedSorumluKisiler.map { it.id }
            } else {
                emptyList()
            },
            questions = currentState.questions.mapIndexed { index, question ->
                val typeCode = question.selectedQuestionType?.id?.toIntOrNull() ?: -1
                // Both id and rank come from the list position, so the third question is sent with
                // id "2" and rank 2, and deleting an earlier question renumbers the later ones.
                WorkOrderQuestionCreate(
                    id = index.toString(),
                    image = question.image,
                    rank = index,
                    title = question.question,
                    type = typeCode,
                    maxAnswerLimit = question.maxSelection,
                    questionOptions = question.selections.values.toList()
                )
            },
            storeMap = currentState.alreadySelectedStoresAndEmployees,
            startDate = com.a101.sys.utils.TimeUtil.convertToWorkOrderTime(startDate.toString()),
            endDate = com.a101.sys.utils.TimeUtil.convertToWorkOrderTime(endDate.toString()),
            isAllSelected = currentState.isAllSelected,
            titleOrStoreCode = if (currentState.gonderimTipi == GonderimTipi.UNVAN) {
                "title"
            } else {
                "storeCode"
            },
        )

        // Error only clears isLoading and keeps the form as is; Success also sets the SUCCESS
        // bottom sheet so the UI can react.
        viewModelScope.launch {
            createWorkOrder.invoke(request).collect {
                when (it) {
                    is DataState.Error -> {
                        setState { validateState(currentState.copy(isLoading = false)) }
                    }

                    is DataState.Loading -> {
                        setState { validateState(currentState.copy(isLoading = true)) }
                    }

                    is DataState.Success -> {
                        setState {
                            validateState(
                                currentState.copy(
                                    isLoading = false,
                                    bottomSheetType = BottomSheetAddType.SUCCESS
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    private fun getRoles() {
        viewModelScope.launch {
            // isLoading is shared with save, so an Error or Success here clears a loading flag
            // that a running save may have set.
            getWorkOrderRolesUserCase.invoke().collect {
                when (it) {
                    is DataState.Error -> {
                        setState { validateState(currentState.copy(isLoading = false)) }
                    }

                    is DataState.Loading -> {
                        setState { validateState(currentState.copy(isLoading = true)) }
                    }

                    is DataState.Success -> {
                        // Null entries are dropped from the payload; a null payload leaves roles
                        // null, and onRoleSelected then finds no sendType.
                        setState {
                            validateState(
                                currentState.copy(
                                    isLoading = false,
                                    roles = it.data.payload?.filterNotNull()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A question is valid only with non-empty text and a chosen type; for Multiple every option
     * text must also be non-empty, while other types ignore their selections. For example, a
     * Multiple question with options {0:"Yes", 1:""} fails on key 1.
     */
    private fun isValidQuestion(question: FreestyleQuestion): Boolean {
        if (question.question.isEmpty()) {
            Log.d("FreestyleViewModel", "Question invalid: question text is empty")
            return false
        }
        if (question.selectedQuestionType == null) {
            Log.d("FreestyleViewModel", "Question invalid: question type is null")
            return false
        }
        if (question.selectedQuestionType == QuestionType.Multiple) {
            question.selections.forEach { (key, value) ->
                if (value.isEmpty()) {
                    Log.d(
                        "FreestyleViewModel",
                        "Question invalid: selection $key is empty"
                    )
                    return false
                }
            }
        }
        Log.d(
            "FreestyleViewModel",
            "Question valid: ${question.question}"
        )
        return true
    }

    /**
     * Returns a new list with only the item at index transformed; an out-of-range index matches
     * nothing and the list comes back unchanged instead of throwing.
     */
    private fun <T> List<T>.updateItemAt(index: Int, transform: (T) -> T): List<T> {
        return mapIndexed { i, item ->
            if (i == index) transform(item) else item
        }
    }

    /**
     * A null uri clears the question's photo; the other photo handlers all pass through here.
     */
    private fun updatePhoto(index: Int, uri: Uri?) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.updateItemAt(index) { question ->
                        question.copy(image = uri)
                    }
                )
            )
        }
    }

    /**
     * The button is enabled only when all seven checks are true. isAllSelected alone satisfies the
     * people-or-stores check, and an empty question list passes questionsValid because all on an
     * empty list is true.
     */
    private fun validateState(state: FreestyleUiState): FreestyleUiState {
        val hasResponsiblePeopleOrStores =
            state.isAllSelected || state.alreadySelectedSorumluKisiler.isNotEmpty() || state.alreadySelectedStoresAndEmployees.isNotEmpty()
        val questionsValid = state.questions.all { isValidQuestion(it) }

        val validationChecks = mapOf(
            "startDateRaw" to (state.startDateRaw != null),
            "endDateRaw" to (state.endDateRaw != null),
            "title" to (state.title.isNotEmpty()),
            "sorumluUnvan" to (state.sorumluUnvan != null),
            "gonderimTipi" to (state.gonderimTipi != null),
            "hasResponsiblePeopleOrStores" to hasResponsiblePeopleOrStores,
            "questionsValid" to questionsValid
        )

        // For example, a form complete except for one Multiple question with an empty option
        // yields questionsValid false, so isButtonEnabled is false.
        val isButtonEnabled = validationChecks.values.all { it }

        Log.d(
            "FreestyleViewModel",
            "Validation checks: $validationChecks"
        )
        Log.d(
            "FreestyleViewModel",
            "isButtonEnabled: $isButtonEnabled"
        )

        return state.copy(isButtonEnabled = isButtonEnabled)
    }


    fun addQuestion() {
        // Caps the form at 10 questions; at 9 it adds the tenth and sets showAddQuestionButton to
        // 10 < 10, false, and at 10 it does nothing.
        if (currentState.questions.size < 10) {
            setState {
                validateState(
                    currentState.copy(
                        questions = currentState.questions + FreestyleQuestion.empty(),
                        showAddQuestionButton = currentState.questions.size + 1 < 10
                    )
                )
            }
        }
    }

    /**
     * A cold flow: each collector triggers one getUserSync call and receives a single value.
     */
    fun currentUser() = flow{ emit(dataStoreManager.getUserSync()) }

    /**
     * Later questions shift down one position. With at most 10 questions, size - 1 < 10 is always
     * true, so the add button reappears after any delete.
     */
    fun deleteQuestion(index: Int) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.filterIndexed { i, _ ->
                        i != index
                    },
                    showAddQuestionButton = currentState.questions.size - 1 < 10
                )
            )
        }
    }

    fun onClearPhoto(index: Int) = updatePhoto(index, null)

    /**
     * Changing the send type clears the people, the stores and isAllSelected, so picks made in the
     * other mode never reach the request.
     */
    fun onGonderimTipiSelected(gonderimTipi: GonderimTipi) {
        setState {
            validateState(
                currentState.copy(
                    gonderimTipi = gonderimTipi,
                    gonderimTipiTitle = gonderimTipi.toUiName(),
                    alreadySelectedSorumluKisiler = emptySet(),
                    alreadySelectedStoresAndEmployees = emptyList(),
                    showSorumluKisiler = gonderimTipi == GonderimTipi.UNVAN,
                    showMagazalar = gonderimTipi == GonderimTipi.MAGAZA,
                    isAllSelected = false
                )
            )
        }
    }

    fun onImageCaptured(index: Int, uri: Uri) = updatePhoto(index, uri)

    /**
     * The picker's string is parsed back into a Uri before being stored on the question.
     */
    fun onPhotoPicked(index: Int, uriString: String) = updatePhoto(index, Uri.parse(uriString))

    fun onQuestionTypeSelected(index: Int, questionType: QuestionType) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.updateItemAt(index) { question ->
                        question.copy(selectedQuestionType = questionType)
                    }
                )
            )
        }
    }

    /**
     * Finds the loaded role whose roleTypeCode equals the selected role's type, reading a null
     * code as 0, and uses its sendType to choose the default send type and the offered list.
     */
    fun onRoleSelected(selectedRole: Role) {
        val roleTypeCode = selectedRole.type
        val sendType = currentState.roles
            ?.firstOrNull { (it?.roleTypeCode ?: 0) == roleTypeCode }
            ?.sendType

        // sendType 1 or 2 defaults to UNVAN and 3 to MAGAZA. Any other value, or no matching role,
        // leaves gonderimTipi null, which keeps the gonderimTipi check false and the button
        // disabled.
        val newTipi: GonderimTipi? = when (sendType) {
            1, 2 -> GonderimTipi.UNVAN
            3 -> GonderimTipi.MAGAZA
            else -> null // unknown / none
        }

        // For example, sendType 1 offers both UNVAN and MAGAZA with UNVAN preselected, while 2
        // offers only UNVAN.
        val tipiListe = when (sendType) {
            1 -> listOf(GonderimTipi.UNVAN, GonderimTipi.MAGAZA)
            2 -> listOf(GonderimTipi.UNVAN)
            3 -> listOf(GonderimTipi.MAGAZA)
            else -> emptyList()
        }

        // A new role also wipes earlier people and store selections and isAllSelected, as a
        // send-type change does.
        setState {
            validateState(
                currentState.copy(
                    sorumluUnvan = selectedRole,
                    sorumluUnvanText = selectedRole.toUiName(),
                    gonderimTipiVisible = true,
                    gonderimTipi = newTipi,
                    gonderimTipiTitle = newTipi?.let{it.toUiName()},
                    gonderimTipiListe = tipiListe,
                    alreadySelectedSorumluKisiler = emptySet(),
                    alreadySelectedStoresAndEmployees = emptyList(),
                    showSorumluKisiler = newTipi == GonderimTipi.UNVAN,
                    showMagazalar = newTipi == GonderimTipi.MAGAZA,
                    isAllSelected = false
                )
            )
        }
    }



    /**
     * Sends the request only when both dates are set; other fields are not checked again here.
     */
    fun save() = createWorkOrderRequest()

    /**
     * Satisfies the people-or-stores check by itself; any later people or store update, or a new
     * role or send type, sets it back to false.
     */
    fun selectAll() {
        setState {
            validateState(
                currentState.copy(
                    isAllSelected = true
                )
            )
        }
    }

    /**
     * Skips validateState because only the sheet type changes, so the isButtonEnabled from the
     * last validation stays correct.
     */
    fun setBottomSheetType(type: BottomSheetAddType) {
        setState {
            currentState.copy(
                bottomSheetType = type
            )
        }
    }

    /**
     * Stores the dd.MM.yyyy display text together with the raw LocalDate used by the request;
     * nothing here compares the end date with the start date.
     */
    fun setEndDate(date: LocalDate) {
        setState {
            validateState(
                currentState.copy(
                    endDate = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                        .format(date),
                    endDateRaw = date
                )
            )
        }
    }

    /**
     * Same as setEndDate for the start date; only startDateRaw counts toward validation.
     */
    fun setStartDate(date: LocalDate) {
        setState {
            validateState(
                currentState.copy(
                    startDate = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                        .format(date),
                    startDateRaw = date
                )
            )
        }
    }

    /**
     * Reached through the same update as the SetTitle event; an empty title keeps the button
     * disabled.
     */
    fun setTitle(title: String) {
        setState {
            validateState(
                currentState.copy(
                    title = title
                )
            )
        }
    }

    /**
     * Keeps maxSelection between 0 and the number of options.
     */
    fun updateMaxSelectionCount(index: Int, isAdded: Boolean) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.updateItemAt(index) { question ->
                        val maxOfNumbers = question.maxSelection
                        // For example, with 3 options and a max of 3, another increment leaves it
                        // at 3, and a decrement at 0 leaves it at 0.
                        val newCount = if (isAdded && maxOfNumbers < question.selections.size) {
                            maxOfNumbers + 1
                        } else if (!isAdded && maxOfNumbers > 0) {
                            maxOfNumbers - 1
                        } else {
                            maxOfNumbers
                        }
                        question.copy(
                            maxSelection = newCount
                        )
                    },
                )
            )
        }
    }

    fun updateQuestionText(index: Int, text: String) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.updateItemAt(index) { question ->
                        question.copy(
                            question = text
                        )
                    }
                )
            )
        }
    }

    /**
     * Display names are derived from the set, while the set itself feeds personIds; an empty set
     * fails the people-or-stores check unless stores or select-all cover it.
     */
    fun updateSelectedSorumluKisiler(kisiler: Set<SorumluKisi>) {
        Log.d(
            "FreestyleViewModel",
            "updateSelectedSorumluKisiler: $kisiler"
        )
        setState {
            validateState(
                currentState.copy(
                    sorumluKisiIsimleri = kisiler.map { it.getFullName() },
                    alreadySelectedSorumluKisiler = kisiler,
                    isAllSelected = false
                )
            )
        }
    }

    fun updateSelectedStores(list: List<Pair<String, List<StoreData>>>) {
        // Flattens the store lists of every pair into one list of names for display, while the
        // pairs themselves go to storeMap.
        val storeNames = list.map { it.second }.flatten().map { it.name }.toList()
        setState {
            validateState(
                currentState.copy(
                    magazaIsimleri = storeNames,
                    alreadySelectedStoresAndEmployees = list,
                    isAllSelected = false
                )
            )
        }
    }

    /**
     * Adding assumes option keys run 0 to n-1: with keys 0, 1 and 2 the new key is 3 with empty
     * text, which makes a Multiple question invalid until it is filled in.
     */
    fun updateSelectionCount(index: Int, isAdded: Boolean) {
        if (isAdded) {
            setState {
                validateState(
                    currentState.copy(
                        questions = currentState.questions.updateItemAt(index) { question ->
                            val newSelections = question.selections.toMutableMap().apply {
                                val newKey = this.size
                                this[newKey] = ""
                            }
                            question.copy(
                                selections = newSelections
                            )
                        }
                    )
                )
            }
        } else {
            // Reads the question directly by index, so index must be in range; a question with a
            // single option keeps it.
            if (currentState.questions[index].selections.size > 1) {
                setState {
                    validateState(
                        currentState.copy(
                            questions = currentState.questions.updateItemAt(index) { question ->
                                val newSelections = question.selections.toMutableMap().apply {
                                    // With keys running 0 to n-1, size - 1 is the highest key, so
                                    // the newest option is removed.
                                    val lastKey = this.size - 1
                                    this.remove(lastKey)
                                }
                                val maxOfNumbers = question.maxSelection
                                // Caps the max at the size after removal: with 4 choices and max
                                // 4, removing the last choice leaves 3 choices and max 3; any
                                // other max is kept.
                                val newMax =
                                    if (maxOfNumbers > newSelections.size) newSelections.size else maxOfNumbers
                                question.copy(
                                    selections = newSelections,
                                    maxSelection = newMax
                                )
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * An unknown selectionId is ignored rather than inserted, so editing a text never changes the
     * option count.
     */
    fun updateSelectionText(index: Int, selectionId: Int, text: String) {
        setState {
            validateState(
                currentState.copy(
                    questions = currentState.questions.updateItemAt(index) { question ->
                        val newSelections = question.selections.toMutableMap().apply {
                            if (this.containsKey(selectionId)) {
                                this[selectionId] = text
                            }
                        }
                        question.copy(selections = newSelections)
                    }
                )
            )
        }
    }

}
