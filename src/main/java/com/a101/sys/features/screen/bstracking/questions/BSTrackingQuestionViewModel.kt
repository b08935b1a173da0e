/*
 * Runs a question-answering screen for one store visit. It loads the questions for the id in the
 * navigation arguments and keeps them in BSTrackingQuestionViewState through setState copies. User
 * actions such as removing images, reading a QR code, fetching linked data or filling group
 * answers rebuild the nested question tree by matching ids in subQuestions and groupQuestions. A
 * bottom-sheet checklist flow fetches steps for one question and can then query a module for a
 * deeplink. Sending goes through sendButtonClicked: it checks required answers, then opens the QR
 * camera or a survey if needed, then calls sendQuestions, which uses the location and the time
 * elapsed since init.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.model.bottomchecklist.BottomChecklistItem
import com.a101.sys.data.model.bstracking.GenericDataRequest
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestBody
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingBottomChecklistUseCase
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.navigation.nested.bstracking.BsTrackingQuestionsArgs
import com.a101.sys.features.screen.bstracking.questions.components.BSTrackingQuestionBaseViewModel
import com.a101.sys.utils.extensions.formatForType11
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.removeCommasBeforeLast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.a101.sys.features.screen.bstracking.questions.uploadImage as uploadImageFromPath
import java.time.Duration
import java.time.LocalDateTime

/**
 * Sets the value of one group question inside one top-level question and marks the parent answered
 * once every group answer is filled. Example: the parent holds group answers a="x" and b="".
 * Setting b to "y" makes both non-blank, so the parent value becomes "true". Setting b to " "
 * leaves the parent value as it was.
 */
fun updateGroupQuestionAndCheckCompletion(
    data: List<BSTrackingQuestionsResponse.Payload?>?,
    questionId: String,
    groupQuestionId: String,
    value: String
): List<BSTrackingQuestionsResponse.Payload?>? {
    // The list is rebuilt rather than changed in place. Null entries stay null because their id
    // never equals the non-null questionId, and a null list gives null.
    return data?.map { question ->
        if (question?.id == questionId) {
            // filterNotNull drops null group entries, so the stored group list has no nulls after
            // any update.
            val updatedGroupQuestions = question.groupQuestions?.filterNotNull()?.map { groupQuestion ->
                if (groupQuestion?.id == groupQuestionId) {
                    groupQuestion.copy(value = value)
                } else groupQuestion
            }

            // A parent with no group list keeps its value. An empty group list counts as complete,
            // so it becomes "true".
            val updatedValue = when {
                updatedGroupQuestions == null -> question.value
                updatedGroupQuestions.isEmpty() -> "true"
                // A value set earlier is never reset here. Once "true", the parent stays "true"
                // even if a group answer is later blanked.
                updatedGroupQuestions.all { it?.value?.isNotBlank() == true } -> "true"
                else -> question.value
            }

            question.copy(groupQuestions = updatedGroupQuestions, value = updatedValue)
        } else question
    }

}

/**
 * Also takes a second GetMyLocationUseCase as locationUseCase. That one is only asked whether
 * location is available, while getMyLocationUseCase supplies the coordinates.
 */
class BSTrackingQuestionViewModel(
    bsTrackingUseCase: BSTrackingUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    bsTrackingPostLinkDataUseCase: BSTrackingPostLinkDataUseCase,
    private val bSTrackingBottomChecklistUseCase: BSTrackingBottomChecklistUseCase,
    private val locationUseCase: GetMyLocationUseCase,
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    private val networkUtil: NetworkUtil,
) :
    BSTrackingQuestionBaseViewModel(
        bsTrackingUseCase,
        getMyLocationUseCase,
        bsTrackingPostLinkDataUseCase,
        networkUtil,
        context,
    ) {

    /**
     * Built from the navigation SavedStateHandle. Its id is the store code and assignment id used
     * for every load, save and send, and its title supplies the category name and store id.
     */
    private val bsTrackingQuestionArgs = BsTrackingQuestionsArgs(savedStateHandle)

    var job: Job? = null
    /**
     * Id of the question whose bottom checklist was opened last. It decides whether the step index
     * resets, and which question gets marked when the sheet is closed.
     */
    private var bottomChecklistQuestionId: String? = null

    init {
        viewModelScope.launch {
            // Start of the visit. sendQuestionsAction measures the reported duration from this
            // moment, so it must be set before anything can be sent.
            firstTime = LocalDateTime.now()
            setState { copy(storeCode = bsTrackingQuestionArgs.id) }
            getQuestions(bsTrackingQuestionArgs.id)
            // The title is set only after getQuestions returns, while storeCode is already in
            // state before loading starts.
            setState { copy(categoryName = bsTrackingQuestionArgs.title) }
            setState { copy(notificationTitle = bsTrackingQuestionArgs.title) }
            // The title is the visit's store label, "storeCode : form title"; its code is the store
            // of the links (audit, label check, checklist module) and of the store QR after sending.
            setState { copy(storeId = bsTrackingQuestionArgs.title.split(":").first().trim()) }
        }
    }

    override fun createInitialState(): BSTrackingQuestionViewState = BSTrackingQuestionViewState()

    /**
     * Each event gets its own coroutine, so a slow handler does not block later events.
     */
    override fun onTriggerEvent(event: BSTrackingQuestionViewEvent) {
        viewModelScope.launch {
            handleTriggerEvent(event)
        }
    }

    /**
     * Removes the image at index from every question with this id at any depth, then stores the
     * rebuilt list.
     */
    internal fun deleteImageAtIndex(questionId: String, index: Int) {
        val updatedQuestionList: List<BSTrackingQuestionsResponse.Payload?>? =
            currentState.questions?.map {
                it?.let { deleteImageAtIndexUpdateQuestions(questionId, index, it) }
            }
        setState {
            // imagePathList is changed in place, so the question list can compare equal to the old
            // one. Flipping dataChanged still makes the new state differ from the old.
            currentState.copy(
                questions = updatedQuestionList,
                dataChanged = !currentState.dataChanged,
            )
        }
    }

    private fun deleteImageAtIndexUpdateQuestions(
        questionId: String,
        index: Int,
        pay: BSTrackingQuestionsResponse.Payload,
    ): BSTrackingQuestionsResponse.Payload {
        return if (pay.id == questionId) {
            val updatedImageList = pay.imagePathList

            updatedImageList?.let {
                // An index past the end is ignored. Example: with 2 images, index 2 removes
                // nothing.
                if (index < updatedImageList.size.orZero()) {
                    updatedImageList.removeAt(index)
                }
            }
            // Even a matching question goes on to search its sub-questions with the same index, so
            // a nested question with the same id loses an image too. Null sub-questions are
            // dropped.
            pay.copy(
                imagePathList = updatedImageList,
                subQuestions = pay.subQuestions?.filterNotNull()?.map { subQuestions ->
                    deleteImageAtIndexUpdateQuestions(
                        questionId,
                        index,
                        subQuestions,
                    )
                },
            )
        } else {
            pay.copy(
                subQuestions = pay.subQuestions?.filterNotNull()?.map { subQuestions ->
                    deleteImageAtIndexUpdateQuestions(
                        questionId,
                        index,
                        subQuestions,
                    )
                },
            )
        }
    }

    // Returns "latitude-longitude" when location is available and permitted, else null.
    private suspend fun getLocationString(): String? {
        // Needs both the location service check and the fine-location permission. If either fails,
        // the send is blocked with the location-permission modal.
        if (locationUseCase.checkLocationAvailable() && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            val loc = getMyLocationUseCase()
            // A null result from the location use case also gives null, with the same outcome as a
            // missing permission.
            return loc?.let {
                val locString = "${loc.latitude}-${loc.longitude}"
                // A negative latitude or longitude adds its own minus sign, so the joined string
                // then has more than one '-' and goes through trim(); with both coordinates
                // non-negative the plain "latitude-longitude" string is returned.
                if (locString.count { it == '-' } > 1) {
                    locString.trim()
                } else {
                    locString
                }
            }
        } else {
            return null
        }
    }

    /**
     * Without questionIdType6, the image at index is removed from the list of the matching
     * question at any depth. With questionIdType6, only the imagePath of that group question,
     * inside the top-level question questionId, is set to null.
     */
    fun onImagesRemoveWithIndex(questionId: String, index: Int, questionIdType6: String? = null) {
        // The image data is changed in place; the state gets the same question list back.
        val questions = currentState.questions
        if (questionIdType6 == null) {
            questions?.map { pay ->
                pay?.let { onImagesRemoveWithIndexUpdateQuestions(questionId, index, pay) }
            }
        } else {
            questions?.map { intQuestion ->
                if (intQuestion?.id == questionId) {
                    // This map is used only to run the assignment on each matching group question;
                    // its result is discarded.
                    intQuestion.groupQuestions?.filterNotNull()?.map { qu ->
                        if (questionIdType6 == qu.id) {
                            qu.imagePath = null
                        }
                    }
                }
            }
        }
        // Unlike deleteImageAtIndex, this sets the state object directly and does not flip
        // dataChanged.
        setState(currentState.copy(questions = questions))
    }

    private fun onImagesRemoveWithIndexUpdateQuestions(
        questionId: String,
        index: Int,
        pay: BSTrackingQuestionsResponse.Payload,
    ): BSTrackingQuestionsResponse.Payload {
        return if (pay.id == questionId) {
            // There is no bounds check here, unlike deleteImageAtIndexUpdateQuestions.
            pay.imagePathList?.removeAt(index)
            pay.copy(
                subQuestions = pay.subQuestions?.filterNotNull()?.map { subQuestions ->
                    onImagesRemoveWithIndexUpdateQuestions(
                        questionId,
                        index,
                        subQuestions,
                    )
                },
            )
        } else {
            pay.copy(
                subQuestions = pay.subQuestions?.filterNotNull()?.map { subQuestions ->
                    onImagesRemoveWithIndexUpdateQuestions(
                        questionId,
                        index,
                        subQuestions,
                    )
                },
            )
        }
    }

    /**
     * Sets value on every question with this id, searching both subQuestions and groupQuestions at
     * every depth. Null children are dropped from both lists.
     */
    private fun setQrTypeCompleteUpdateQuestionRecursively(
        questionId: String,
        value: String,
        pay: BSTrackingQuestionsResponse.Payload,
    ): BSTrackingQuestionsResponse.Payload {
        val payload =
            if (pay.id == questionId) {
                pay.copy(
                    value = value,
                )
            } else {
                // A non-matching question is still copied, and its children are then rebuilt
                // below.
                pay.copy()
            }
        val subPayload = payload.subQuestions?.filterNotNull()?.map {
            setQrTypeCompleteUpdateQuestionRecursively(
                questionId,
                value,
                it,
            )
        }

        val groupPayload = payload.groupQuestions?.filterNotNull()?.map {
            setQrTypeCompleteUpdateQuestionRecursively(
                questionId,
                value,
                it,
            )
        }
        return payload.copy(subQuestions = subPayload, groupQuestions = groupPayload)
    }

    /**
     * Normalises a parent answer so it can be compared with dependentQuestionOptionId. Examples: "
     * TRUE " becomes "1", "0" stays "0", and "yes" or null becomes null.
     */
    private fun String?.toZeroOneString(): String? {
        return when (this?.trim()?.lowercase()) {
            "1", "true" -> "1"
            "0", "false" -> "0"
            else -> null
        }
    }

    /**
     * Lets the screen check the network before starting an online action.
     */
    fun checkInternetConnection(): Boolean {
        return networkUtil.isOnline()
    }

    fun dismissShowExitWithoutSavingDialog() {
        setState {
            currentState.copy(
                isBackWhenButtonEnabledBottomSheet = false,
            )
        }
    }

    /**
     * Fetches linked data for one question, using the store code as assignment id. The returned
     * Job lets the caller cancel the fetch.
     */
    fun getGenericData(
        dynamicQuestionId: String,
        questionId: String,
    ): Job {
        return viewModelScope.launch {
            val res = bsTrackingPostLinkDataUseCase.getGenericData(
                GenericDataRequest(
                    dynamicQuestionId,
                    assignmentId = currentState.storeCode,
                ),
            )
            res.collect { result ->
                when (result) {
                    is DataState.Error -> {
                        // An error emits AwayError and also stores the away message with
                        // shouldAwayNavigate. The two fallback strings differ between the event
                        // and the state.
                        setEvent(
                            BSTrackingQuestionViewEvent.AwayError(
                                result.apiError?.friendlyMessage?.message
                                    ?: context.getString(R.string.unexpected_error_occurred),
                            ),
                        )
                        changeLoadingState(false)
                        setState {
                            copy(
                                shouldAwayNavigate = true,
                                awayMessage = result.apiError?.friendlyMessage?.message ?: context.getString(R.string.something_went_wrong),
                            )
                        }
                    }

                    is DataState.Loading -> {
                        changeLoadingState(true)
                    }

                    is DataState.Success -> {
                        changeLoadingState(false)
                        // A success without payload leaves the questions untouched.
                        result.data.payload?.let { data ->
                            val updatedQuestionList: List<BSTrackingQuestionsResponse.Payload?>? =
                                currentState.questions?.map { pay ->
                                    pay?.let {
                                        // data.result is passed as both the shown linked text and
                                        // the stored value of the matching question.
                                        getGenericDataUpdateQuestions(
                                            questionId,
                                            data.result,
                                            data.result,
                                            pay,
                                        )
                                    }
                                }
                            setState {
                                copy(
                                    questions = updatedQuestionList,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other tree helpers, a missing sub-question list becomes an empty list here, so
     * every question in the result has a non-null subQuestions.
     */
    private fun getGenericDataUpdateQuestions(
        questionId: String,
        linkedText: String?,
        linkedValue: String?,
        pay: BSTrackingQuestionsResponse.Payload,
    ): BSTrackingQuestionsResponse.Payload {
        // The value is written to every question with this id at any depth. Group questions are
        // not searched.
        return if (pay.id == questionId) {
            val updateQuestions = pay.subQuestions?.filterNotNull()?.map {
                getGenericDataUpdateQuestions(
                    questionId,
                    linkedText,
                    linkedValue,
                    it,
                )
            }
            pay.copy(
                value = linkedValue,
                linkedText = linkedText,
                subQuestions = updateQuestions ?: emptyList(),
            )
        } else {
            pay.copy(
                subQuestions = pay.subQuestions?.filterNotNull()?.map {
                    getGenericDataUpdateQuestions(
                        questionId,
                        linkedText,
                        linkedValue,
                        it,
                    )
                } ?: emptyList(),
            )
        }
    }

    /**
     * Marks the last checklist question with the fixed value "Tamamlandı" through changeValue. If
     * no checklist was ever started, it only closes the modal.
     */
    fun onBottomSheetCloseClicked() {
        bottomChecklistQuestionId?.let { changeValue(it, "Tamamlandı") }
        setModalNone()
    }

    /**
     * Only a dismissal after a successful send emits Success. Dismissing any other modal state
     * does nothing.
     */
    fun onBottomSheetDismiss() {
        when (currentState.bottomModalState) {
            BSTrackingModalState.SEND_SUCCESSFULLY -> {
                setEvent(BSTrackingQuestionViewEvent.Success)
            }

            else -> {
            }
        }
    }

    /**
     * With a deeplink from the module query, the checklist jumps to its last step, and buttons,
     * timer and minute limit are cleared before navigating. Example: 4 items give index 3, and no
     * items give index 0.
     */
    fun onBottomSheetNavigateClicked() {
        val bottomSheetDeeplink = currentState.bottomSheetDeeplink
        if (bottomSheetDeeplink != null) {
            setState {
                currentState.copy(
                    bottomChecklistSelectedStepIndex = (bottomChecklistItems?.size ?: 1) - 1,
                    bottomChecklistButtons = null,
                    useTimer = false,
                    buttonEnableMinute = null,
                )
            }
            setEvent(
                BSTrackingQuestionViewEvent.NavigateToDeeplink(bottomSheetDeeplink),
            )
        }
        // The modal is closed whether or not there was a deeplink.
        setModalNone()
    }

    /**
     * Asks the checklist module linked by the last loaded checklist whether to send the user
     * elsewhere. Without a moduleLinkType, nothing happens.
     */
    fun onBottomSheetRequestClick() {
        val moduleLinkType = currentState.moduleLinkType?.toInt()
        if (moduleLinkType != null) {
            viewModelScope.launch {
                // A missing storeId is sent as an empty string.
                bSTrackingBottomChecklistUseCase.postQueryToChecklistModule(
                    QueryToCheckListModuleRequestBody(
                        moduleLinkType,
                        currentState.storeId ?: "",
                    ),
                ).collect { resource ->
                    when (resource) {
                        is DataState.Loading -> {}
                        is DataState.Success -> {
                            // The module's answer decides the last step: a direction to follow, or close.
                            setState { copy(isBottomSheetNavigating = resource.data?.payload?.isAnyDirection, bottomSheetDeeplink = resource.data?.payload?.deeplink) }
                            // The modal is shown again so it reflects the navigation flag and
                            // deeplink just stored.
                            setEvent(BSTrackingQuestionViewEvent.ShowModal)
                        }
                        is DataState.Error -> {
                            setState {
                                copy(
                                    shouldAwayNavigate = true,
                                    awayMessage = resource.apiError?.friendlyMessage?.message
                                        ?: context.getString(R.string.unexpected_error_occurred),
                                )
                            }
                            setEvent(
                                BSTrackingQuestionViewEvent.AwayError(
                                    resource.apiError?.friendlyMessage?.message
                                        ?: context.getString(R.string.unexpected_error_occurred),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reopening the same question keeps its current step. Switching to another question starts at
     * step 0.
     */
    fun onStartBottomChecklistClick(questionId: String) {
        if (bottomChecklistQuestionId != questionId) {
            setState {
                currentState.copy(
                    bottomChecklistSelectedStepIndex = 0,
                )
            }
        }
        bottomChecklistQuestionId = questionId
        viewModelScope.launch {
            // A missing storeCode is sent as an empty string.
            bSTrackingBottomChecklistUseCase.getBottomCheckList(
                currentState.storeCode ?: "",
                questionId,
            ).collect { resource ->
                when (resource) {
                    is DataState.Error -> {
                        setState {
                            copy(
                                shouldAwayNavigate = true,
                                awayMessage = resource.apiError?.friendlyMessage?.message
                                    ?: context.getString(R.string.unexpected_error_occurred),
                            )
                        }
                        setEvent(
                            BSTrackingQuestionViewEvent.AwayError(
                                resource.apiError?.friendlyMessage?.message
                                    ?: context.getString(R.string.unexpected_error_occurred),
                            ),
                        )
                    }

                    is DataState.Loading -> {
                        // Loading is turned off only on success. The error branch only sets the
                        // away state and event.
                        changeLoadingState(true)
                    }

                    is DataState.Success -> {
                        changeLoadingState(false)
                        setState {
                            copy(
                                bottomModalState = BSTrackingModalState.BOTTOM_CHECKLIST,
                                bottomSheetTitle = resource.data?.payload?.moduleName,
                                moduleLinkType = resource.data?.payload?.moduleLinkType,
                                moduleLinkName = resource.data?.payload?.moduleName,
                                bottomChecklistItems = resource.data?.payload?.bottomSheets?.mapIndexed { index, it ->
                                    // One step per bottom sheet, in the served order.
                                    BottomChecklistItem(
                                        step = it.order ?: index,
                                        text = it.title.orEmpty(),
                                        description = it.description,
                                        imageUrl = it.image?.original.orEmpty(),
                                    )
                                },
                            )
                        }
                        // The modal is shown only after the items are stored, so it opens in
                        // BOTTOM_CHECKLIST state with its steps.
                        setEvent(BSTrackingQuestionViewEvent.ShowModal)
                    }
                }
            }
        }
    }

    fun onStepChange(index: Int) {
        // Out-of-range indexes are ignored. Example: with 3 items, only 0, 1 and 2 are accepted,
        // and with no items every index is rejected.
        if (index >= 0 && index < (currentState.bottomChecklistItems?.size ?: 0)) {
            setState {
                currentState.copy(
                    bottomChecklistSelectedStepIndex = index,
                )
            }
        }
    }

    /**
     * Opens the sheet used to confirm leaving; dismissShowExitWithoutSavingDialog closes it.
     */
    fun openBackWhenButtonEnabledBottomSheet() {
        setState {
            currentState.copy(
                isBackWhenButtonEnabledBottomSheet = true,
            )
        }
    }

    /**
     * Stores the current answers locally under the store code together with firstTime, so the
     * elapsed time can be continued. It then shows the DEFAULT modal saying the answers were
     * saved.
     */
    fun saveQuestions() {
        viewModelScope.launch(Dispatchers.Default) {
            bsTrackingUseCase.saveBSTrackingQuestions(
                currentState.storeCode ?: "",
                currentState.questions,
                firstTime,
            )
            setState {
                copy(
                    notificationTitle = context.getString(R.string.did_we_delay_your_rendezvous__gecikti_i_imiz_i_in_zur_dileriz),
                    notificationSubTitle = context.getString(R.string.your_answers_have_been_saved_under_the_title__cevaplar_n_z_ba_l_k_alt_nda_kaydedilmi_tir_),
                    bottomModalState = BSTrackingModalState.DEFAULT,
                )
            }
            setEvent(BSTrackingQuestionViewEvent.ShowModal)
        }
    }

    fun sendButtonClicked() = viewModelScope.launch {
        // Finds the first top-level question that is required and unanswered. Questions whose
        // optional is null are skipped as well as optional ones.
        val mainQuestions =
            currentState.questions?.filter { it?.optional == false }
                ?.firstOrNull { q ->
                    when (q?.type) {
                        // Types 7, 15 and 16 need at least one selected answer. Type 9 needs
                        // readedLabelCount to reach linkNumber, for example 2 of 3 labels fails.
                        // Type 5 needs an image.
                        7, 15, 16 -> q?.selectedAnswerSize.orZero() < 1
                        9 -> q?.readedLabelCount.orZero() < q?.linkNumber.orZero()
                        5 -> q?.imagePathList.isNullOrEmpty()
                        // Type 17 fails when any of its required group questions has a null or
                        // blank value. A missing group list passes.
                        17 -> q?.groupQuestions?.filter { it?.optional == false }?.any {
                            it?.value == null || it.value?.isBlank() == true
                        } ?: false
                        else -> q?.value == null || q.value?.isBlank() == true
                    }
                }

        // Collects the required sub-questions that are currently shown, taken only from required
        // parents that have sub-questions.
        val visibleSubQuestions = currentState.questions.orEmpty()
            .filter { q ->
                q?.optional == false && !q.subQuestions.isNullOrEmpty()
            }
            .flatMap { q ->
                val parentAnswer = q?.value?.toZeroOneString()
                // Under a type 4 parent, a sub-question is shown when its
                // dependentQuestionOptionId equals the parent answer as "1" or "0". Example: the
                // parent value "True" shows subs tied to "1". Under other parents, the
                // isVisibleQuestion flag decides.
                val subs = if (q?.type == 4) {
                    q.subQuestions?.filterNotNull()
                        ?.filter {
                            parentAnswer == it.dependentQuestionOptionId &&
                                it.optional == false
                        }
                        ?: emptyList()
                } else {
                    q?.subQuestions?.filterNotNull()?.filter {
                        it.isVisibleQuestion == true &&
                            it.optional == false
                    }
                        ?: emptyList()
                }
                subs
            }

        // Uses the same answer rules as the top-level check, except that type 17 falls to the
        // plain value check.
        val requiredSubQuestions = visibleSubQuestions.filter { sub ->
            when (sub.type) {
                7, 15, 16 -> sub.selectedAnswerSize.orZero() < 1
                9 -> sub.readedLabelCount.orZero() < sub.linkNumber.orZero()
                5 -> sub.imagePathList.isNullOrEmpty()
                else -> sub.value.isNullOrBlank()
            }
        }.firstOrNull()

        // Any missing answer stops the send before the QR and survey steps are reached.
        if (mainQuestions != null || requiredSubQuestions != null) {
            setEvent(BSTrackingQuestionViewEvent.AllQuestionMustAnswered)
            return@launch
        }

        // A required QR code goes first through the camera. The send then continues from
        // setQrTrue, which skips the survey check.
        if (currentState.isQrCodeRequired) {
            setEvent(BSTrackingQuestionViewEvent.GoCamera)
            return@launch
        }
        if (currentState.isSurveyRequired) {
            setState {
                copy(
                    notificationTitle = context.getString(R.string.there_is_a_survey_for_you__size_bir_anket_var),
                    notificationSubTitle = context.getString(R.string.your_ideas_are_very_valuable_to_us__fikirleriniz_bizim_i_in_son_derece_de_erlidir),
                    bottomModalState = BSTrackingModalState.SURVEY,
                )
            }
            setEvent(BSTrackingQuestionViewEvent.ShowModal)
        } else {
            // With no survey, the answers go out without note and rating.
            sendQuestions(null, null)
        }
    }

    /**
     * Guards setQrTrue so that a QR read sends the answers at most once for this ViewModel.
     */
    var qrReaded = false
    fun sendQuestions(note: String? = null, ratingData: Int? = null) {
        viewModelScope.launch {
            sendQuestionsAction(note, ratingData)
        }
    }

    /**
     * Sends the answers with location, optional note and rating, and the total duration. The
     * result is shown in a modal in every case.
     */
    private suspend fun sendQuestionsAction(note: String?, ratingData: Int?) {
        val totalPrev = LocalDateTime.parse(firstTime.toString())
        // Duration is the minutes since firstTime plus getTotalMinute(). Example: starting at
        // 10:00, sending at 10:25 and getTotalMinute() of 5 gives 30.
        val totalMinutes = Duration.between(totalPrev, LocalDateTime.now()).toMinutes() + getTotalMinute()
        val loc = getLocationString()
        // Without a location, nothing is sent and a SEND_FAILED modal asks for location access.
        if (loc == null) {
            setState {
                copy(
                    notificationTitle = context.getString(R.string.fail),
                    notificationSubTitle = context.getString(R.string.allow_this_app_to_access_the_location),
                    bottomModalState = BSTrackingModalState.SEND_FAILED,
                )
            }
            setEvent(BSTrackingQuestionViewEvent.ShowModal)
        } else {
            val subQuestionProcessedQuestions =
                subQuestionsProcessed(currentState.questions).filter {
                    when (it.optional) {
                        false -> true
                        true -> {
                            !(
                                it.value.isNullOrBlank() &&
                                    it.imagePath.isNullOrEmpty() &&
                                    it.imagePathList.isNullOrEmpty()
                                )
                        }

                        else -> false
                    }
                }

            // Loading is switched on before the request, so the screen is busy even before the
            // flow emits Loading.
            changeLoadingState(true)
            val resultResponse = bsTrackingUseCase.saveQuestions(
                questions = subQuestionProcessedQuestions,
                storeCode = currentState.storeCode,
                location = loc,
                note = note,
                rating = ratingData,
                durations = totalMinutes.toInt(),
            )
            resultResponse.collect { result ->
                when (result) {
                    is DataState.Error -> {
                        setState {
                            copy(
                                notificationTitle = context.getString(R.string.fail),
                                notificationSubTitle = result.apiError?.friendlyMessage?.message
                                ?: context.getString(R.string.unexpected_error_occurred),
                                bottomModalState = BSTrackingModalState.SEND_FAILED,
                            )
                        }
                        setEvent(BSTrackingQuestionViewEvent.ShowModal)
                        changeLoadingState(false)
                    }

                    is DataState.Loading -> {
                        changeLoadingState(true)
                    }

                    is DataState.Success -> {
                        // messageIdFlag is set on success. The title comes from the answer's
                        // friendlyMessage when the data is a BSTrackingPostAnswer. Dismissing this
                        // SEND_SUCCESSFULLY modal emits Success through onBottomSheetDismiss.
                        setState {
                            copy(
                                messageIdFlag = true,
                                notificationTitle = (result.data as? BSTrackingPostAnswer)?.friendlyMessage?.title ?: context.getString(R.string.unexpected_error_occurred),
                                notificationSubTitle = null,
                                bottomModalState = BSTrackingModalState.SEND_SUCCESSFULLY,
                            )
                        }
                        setEvent(BSTrackingQuestionViewEvent.ShowModal)
                        changeLoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * Prepares questions for sending, depth first: sub-questions are processed before their parent
     * is copied, and null entries are dropped at every level. A null list gives an empty list.
     */
    private fun subQuestionsProcessed(questions: List<BSTrackingQuestionsResponse.Payload?>?): List<BSTrackingQuestionsResponse.Payload> {
        return questions?.mapNotNull { pay ->
            val questions = subQuestionsProcessed(pay?.subQuestions)
            pay?.copy(subQuestions = questions)?.let { questionPay ->
                when (questionPay.type) {
                    2 -> {
                        questionPay.copy(
                            value = questionPay.value?.removeCommasBeforeLast(),
                        )
                    }

                    11 -> {
                        questionPay.copy(
                            value = questionPay.value?.formatForType11(),
                        )
                    }

                    // A type 9 question with a blank value is sent as "true"; a filled value is
                    // kept.
                    9 -> {
                        val value = if (questionPay.value.isNullOrBlank()) "true" else questionPay.value
                        questionPay.copy(
                            value = value,
                        )
                    }

                    else -> {
                        questionPay
                    }
                }
            }
        } ?: emptyList()
    }

    /**
     * Makes the next sendButtonClicked show the survey modal instead of sending directly.
     */
    fun setIsSurveyRequiredTrue() {
        setState {
            copy(
                isSurveyRequired = true,
            )
        }
    }

    /**
     * Called after the QR code is read. It sends the answers only on the first call, even if the
     * QR is read again.
     */
    fun setQrTrue() {
        if (!qrReaded) {
            qrReaded = true
            viewModelScope.launch {
                sendQuestions(null, null)
            }
        }
    }

    fun setQrTypeComplete(value: String) {
        // Does nothing unless a QR question was recorded in lastQrQuestionId.
        val qrCodeQuestionId = currentState.lastQrQuestionId ?: return
        val updatedQuestionList: List<BSTrackingQuestionsResponse.Payload?>? =
            currentState.questions?.map {
                it?.let {
                    setQrTypeCompleteUpdateQuestionRecursively(
                        qrCodeQuestionId,
                        value,
                        it,
                    )
                }
            }
        setState {
            currentState.copy(
                questions = updatedQuestionList,
            )
        }
    }

    /**
     * Sets only the message and the AwayError event. shouldAwayNavigate is not set here, unlike
     * the other error paths.
     */
    fun showConnectionError() {
        setState {
            currentState.copy(
                awayMessage = "İnternet bağlantınızı kontrol edin.",
            )
        }
        setEvent(
            BSTrackingQuestionViewEvent.AwayError(
                "İnternet bağlantınızı kontrol edin.",
            ),
        )
    }

    /**
     * value is a path or URI that is turned into a file. A questionId with "!" is split into two
     * ids for a group question upload. Otherwise the image goes to the question itself, and
     * isForKPI is passed on as the helper's isImages.
     */
    fun uploadImage(value: String, questionId: String, isForKPI: Boolean) {
        viewModelScope.launch {
            uploadImageFromPath(value, questionId, isForKPI)
        }
    }
}
