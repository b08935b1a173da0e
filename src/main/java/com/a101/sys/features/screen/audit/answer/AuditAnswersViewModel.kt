/*
 * Loads the recorded answers for one audit or one completed form and exposes them as view state
 * for a two-tab screen. On creation it reads the navigation arguments and the user's brand into
 * state, then follows one of two load paths. The audit path reads a single answers flow and fills
 * both the answer list and an audit detail list. The completed-form path first collects the
 * questions flow and then the visit-detail flow, and its second tab shows visit details. Mapper
 * functions turn each source model into `AuditAnswer` rows, and every update is written as a
 * `copy` of the current state through `setState`.
 */
package com.a101.sys.features.screen.audit.answer

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.getvisitdetail.GetVisitDetailResponse
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditAnswersViewState
import com.a101.sys.domain.datastate.audit.AuditQuestionAnswer
import com.a101.sys.domain.usecase.audit.AuditAnswer
import com.a101.sys.domain.usecase.audit.GetAuditAnswersUseCase
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.audit.AuditDetailItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeInt
import com.a101.sys.utils.extensions.orZero
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The application context is used here only to resolve the tab title strings.
 */
@HiltViewModel
class AuditAnswersViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
    private val getAuditAnswersUseCase: GetAuditAnswersUseCase,
    private val getBrandUseCase: GetUserBrandUseCase,
    private val bsTrackingUseCase: BSTrackingUseCase,
) : BaseViewModel<AuditAnswersViewState, AuditAnswersViewEvent>() {

    /**
     * The arguments are read once, at construction. The init block copies them into state before
     * choosing a load path.
     */
    val auditAnswersArgs: AuditAnswersArgs = AuditAnswersArgs(savedStateHandle)

    init {
        // `getBrandUseCase` is awaited before the first state update, so the brand and the
        // arguments land in state together in one copy.
        viewModelScope.launch {
            val brand = getBrandUseCase()
            setState {
                copy(
                    auditId = auditAnswersArgs.auditId,
                    completedFormId = auditAnswersArgs.completedFormId,
                    storeCode = auditAnswersArgs.storeCode,
                    storeName = auditAnswersArgs.storeName,
                    brand = brand
                )
            }
            // A positive `auditId` takes priority even when a `completedFormId` is also present.
            // For example, `auditId` 0 with `completedFormId` "abc" goes to `fetchCompletedForm`.
            // If `auditId` is 0 or below and the id string is empty, neither fetch starts and the
            // state keeps only the copied arguments.
            if (currentState.auditId > 0) {
                fetchAuditAnswers()
            } else if (currentState.completedFormId.isNotEmpty()) {
                fetchCompletedForm()
            }
        }
    }


    /**
     * This runs in its own coroutine, separate from the init coroutine, so `init` returns to its
     * caller without waiting for the collection.
     */
    private fun fetchAuditAnswers() = viewModelScope.launch {
        // The tab titles are set before any data arrives, so the tabs can show while the answers
        // are still loading.
        setState {
            copy(
                tabNames = listOf(
                    context.getString(R.string.audit_qna_tab_title),
                    context.getString(R.string.audit_detail_tab_title)
                )
            )
        }
        // Each emission of the flow replaces part of the state: Loading sets the spinner, Success
        // fills both lists, and Error is routed by status code.
        getAuditAnswersUseCase(currentState.auditId).collect { response ->
            when (response) {
                is DataState.Success -> setState {
                    // `listOfNotNull` drops only the auditor row when `organizationName` is null,
                    // so the detail tab shows three or four rows. A null date becomes an empty
                    // body instead of removing its row.
                    currentState.copy(
                        isLoading = false,
                        detailList = response.data.let { detail ->
                            listOfNotNull(
                                AuditDetailItem(
                                    iconRes = R.drawable.ic_connect_tree_diagram,
                                    titleRes = R.string.audit_detail_type_title,
                                    body = detail.detail.auditType
                                ),
                                detail.detail.organizationName?.let {
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_people,
                                        titleRes = R.string.audit_detail_auditor,
                                        body = it
                                    )
                                },
                                AuditDetailItem(
                                    iconRes = R.drawable.ic_peoples_id_card,
                                    titleRes = R.string.audit_detail_auditor_title,
                                    body = detail.detail.organizationTitle
                                ),
                                AuditDetailItem(
                                    iconRes = R.drawable.ic_time_calendar,
                                    titleRes = R.string.audit_type_date_title,
                                    body = detail.detail.date ?: ""
                                )
                            )
                        },
                        answerList = response.data.answers.map {
                            // Answers keep the order of the response and are converted one by one
                            // by `mapQuestionAnswer`.
                            mapQuestionAnswer(it)
                        }
                    )
                }
                is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                is DataState.Error -> {
                    // The error payload is parsed as an integer status code. A payload such as
                    // "abc" gives null and falls to the `else` branch, which only stops the
                    // loading flag. The two access-denied branches emit an event without changing
                    // `isLoading`.
                    when (response.apiError?.payload?.toString()?.toIntOrNull()) {
                        Constants.UNAUTHORIZED -> setEvent(AuditAnswersViewEvent.UnauthorizedAccess.INSTANCE)
                        Constants.FORBIDDEN -> setEvent(AuditAnswersViewEvent.ForbiddenAccess.INSTANCE)
                        else -> setState { currentState.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Converts each subtype of the sealed question answer into a display row. The `second` element
     * of every value pair is null here, so these rows carry no colour, unlike the option rows
     * built in `mapToAuditAnswer`.
     */
    private fun mapQuestionAnswer(questionAnswer: AuditQuestionAnswer): AuditAnswer {
        return when (questionAnswer) {
            is AuditQuestionAnswer.SingleChoiceQuestionAnswer -> {
                AuditAnswer(
                    id = questionAnswer.id,
                    title = questionAnswer.questionText,
                    values = listOf(
                        Pair(
                            first = questionAnswer.answer?.run {
                                // "1" and "0" map to the two fixed labels, and any other value
                                // falls to the third label. A null `answer` still yields one value
                                // pair, holding an empty string.
                                when (optionAnswer) {
                                    "1" -> "Evet"
                                    "0" -> "Hayır"
                                    else -> "Kapsam Dışı"
                                }
                            } ?: "", second = null
                        )
                    ),
                    rank = questionAnswer.order,
                    description = questionAnswer.description,
                    questionImageUrl = questionAnswer.imageUrl ?: "",
                    isOptional = false
                )
            }
            is AuditQuestionAnswer.MultiChoiceQuestionAnswer -> {
                // Only options whose `optionAnswer` is "1" are kept. Options answered "1", "0",
                // "1" give two values, and with no "1" answers the value list is empty.
                AuditAnswer(
                    id = questionAnswer.id,
                    title = questionAnswer.questionText,
                    values = questionAnswer.answers.filter { it.optionAnswer == "1" }
                        .map { Pair(first = it.name, second = null) },
                    rank = questionAnswer.order,
                    description = questionAnswer.description,
                    questionImageUrl = questionAnswer.imageUrl ?: ""
                )
            }
            is AuditQuestionAnswer.CameraChoiceQuestion -> {
                // This always produces exactly one value pair, whatever the answer type.
                AuditAnswer(
                    id = questionAnswer.id,
                    title = questionAnswer.questionText,
                    values = listOf(
                        Pair(
                            first = questionAnswer.answer?.run {
                                // The label is produced only when `optionName` contains
                                // "TrueFalse". Any other camera option yields an empty string,
                                // because its answer is a photo and not a choice.
                                if (optionName.contains("TrueFalse")) {
                                    when (optionAnswer) {
                                        "1" -> "Evet"
                                        "0" -> "Hayır"
                                        else -> "Kapsam Dışı"
                                    }
                                } else {
                                    ""
                                }
                            } ?: "", second = null
                        )
                    ),
                    rank = questionAnswer.order,
                    description = questionAnswer.description,
                    questionImageUrl = questionAnswer.imageUrl ?: ""
                )
            }
            is AuditQuestionAnswer.TextInputQuestionAnswer -> {
                // A null text answer gives an empty value list, not a single empty string as in
                // the single-choice case.
                AuditAnswer(
                    id = questionAnswer.id,
                    title = questionAnswer.questionText,
                    values = questionAnswer.answer?.run {
                        listOf(
                            Pair(this, null)
                        )
                    } ?: emptyList(),
                    rank = questionAnswer.order,
                    description = questionAnswer.description,
                    questionImageUrl = questionAnswer.imageUrl ?: ""
                )
            }
            is AuditQuestionAnswer.DateTimeQuestionAnswer -> {
                // This follows the same rule as text input: the raw answer string becomes the only
                // value, and null gives no values.
                AuditAnswer(
                    id = questionAnswer.id,
                    title = questionAnswer.questionText,
                    values = questionAnswer.answer?.run {
                        listOf(
                            Pair(this, null)
                        )
                    } ?: emptyList(),
                    rank = questionAnswer.order,
                    description = questionAnswer.description,
                    questionImageUrl = questionAnswer.imageUrl ?: ""
                )
            }
        }
    }

    /**
     * The completed-form path shows a visit tab in place of the audit detail tab and draws on two
     * separate flows.
     */
    private fun fetchCompletedForm() = viewModelScope.launch {
        setState {
            copy(
                tabNames = listOf(
                    context.getString(R.string.audit_qna_tab_title),
                    context.getString(R.string.audit_visit_tab_title)
                )
            )
        }

        // `collect` suspends until the questions flow completes, so the visit-detail request below
        // starts only after that, never in parallel.
        val completedFormId = currentState.completedFormId
        bsTrackingUseCase.getQuestions(completedFormId).collect {
            when (it) {
                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                }
                is DataState.Loading -> {
                    setState { currentState.copy(isLoading = true) }
                }
                is DataState.Success -> {
                    val payload = it.data.payload
                    // The whole payload list, including nested sub-questions, is converted in one
                    // pass before it is written to state.
                    setState { currentState.copy(isLoading = false, answerList = mapToAuditAnswer(payload)) }
                }
            }
        }

        // The id is read from state again. Nothing between the two reads changes it, so it matches
        // `completedFormId` above.
        bsTrackingUseCase.getVisitDetail(currentState.completedFormId).collect {
            when (it) {
                is DataState.Error -> {
                    // A visit-detail failure is flagged separately, so the answers already loaded
                    // from the first flow stay in state.
                    setState { currentState.copy(isLoading = false, isErrorVisitTab = true) }
                }
                is DataState.Loading -> {
                    setState { currentState.copy(isLoading = true) }
                }
                is DataState.Success -> {
                    // A null payload produces no state update. In that case `isLoading` keeps
                    // whatever value the last Loading emission set.
                    val payload = (it.data as GetVisitDetailResponse).payload
                    payload?.let { payload ->
                        setState {
                            copy(
                                isLoading = false,
                                isErrorVisitTab = false,
                                detailList = listOf(
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_connect_tree_diagram,
                                        titleRes = R.string.type,
                                        body = payload.visitTitle ?: ""
                                    ),
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_peoples_id_card,
                                        titleRes = R.string.appellation,
                                        body = buildString {
                                            // A null role becomes empty text. For example, role
                                            // "Manager" with `isBuddy` true reads "Manager -
                                            // Buddy", and with role null it reads " - Buddy".
                                            append(payload.role ?: "")
                                            // Only an explicit `true` adds the suffix. A null
                                            // `isBuddy` is treated like false.
                                            if (payload.isBuddy == true) {
                                                append(" - Buddy")
                                            }

                                        }
                                    ),
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_people,
                                        titleRes = R.string.visitor,
                                        body = payload.visiter ?: ""
                                    ),
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_people,
                                        titleRes = R.string.store_representative,
                                        body = payload.storeManager ?: ""
                                    ),
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_time_calendar,
                                        titleRes = R.string.visit_date,
                                        body = payload.visitDate ?: ""
                                    ),
                                    AuditDetailItem(
                                        iconRes = R.drawable.ic_alarm,
                                        titleRes = R.string.visiting_time,
                                        body = payload.visitingTime ?: ""
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The local function calls itself for `subQuestions` and for group sub-questions, so nested
     * questions become nested `subAnswers` at any depth. A null list at any level maps to an empty
     * list. A null element in a list reaches the `else` branch, because its `type` reads as null.
     */
    private fun mapToAuditAnswer(questionList: List<BSTrackingQuestionsResponse.Payload?>?): List<AuditAnswer> {
        fun mapSubAnswers(questions: List<BSTrackingQuestionsResponse.Payload?>?): List<AuditAnswer> {
            return questions?.map { payload ->
                when (payload?.type) {
                    // These types show the raw answer values as text. Their id is always 0, and
                    // the description falls back to the first answer's description when the
                    // question has none. Both the question image and the answer images use the
                    // `optimise` URL.
                    0, 1, 2, 3, 4, 9, 10, 11, 12, 14, 18 -> AuditAnswer(
                        id = 0,
                        title = payload.title ?: "",
                        values = payload.answers?.map { answer ->
                            Pair(first = answer?.value ?: "", second = null)
                        } ?: emptyList(),
                        rank = payload.order.orZero(),
                        description = payload.description ?: payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.optimise ?: "",
                        answerImagesUrl = payload.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue()
                    )
                    // Type 5 shows no text values. Its content goes into `answerImagesUrl`, and
                    // its description comes only from the first answer.
                    5 -> AuditAnswer(
                        id = 0,
                        title = payload.title ?: "",
                        values = emptyList(),
                        rank = payload.order.orZero(),
                        description = payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.optimise ?: "",
                        // An answer reporting "Error" shows the first answer's images instead of the answer values
                        answerImagesUrl = if (payload.answers?.any { it?.value?.contains("Error") == true } == true) {
                            // Only the first answer's `multiImage` list is used, even when several
                            // answers are present.
                            payload.answers?.firstOrNull()?.multiImage?.map { it?.optimise ?: "" }
                        } else {
                            // Otherwise the answer values themselves are passed on as image URLs,
                            // one per answer, with null values becoming empty strings.
                            payload.answers?.map { it?.value ?: "" }
                        },
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue()
                    )
                    // Each question option becomes one value, and its colour marks whether some
                    // answer's value equals the option id. For example, options "a" and "b" with
                    // answers ["b"] give "a" in blueGray and "b" in pureBlue.
                    7 -> AuditAnswer(
                        id = 0,
                        title = payload.title ?: "",
                        values = payload.questionOptions?.map { option ->
                            val selected =
                                payload.answers?.any { answer -> answer?.value == option?.id }
                            Pair(
                                first = option?.title ?: "",
                                second = if (selected.isTrue()) SosColors.pureBlue else SosColors.blueGray
                            )
                        } ?: emptyList(),
                        rank = payload.order.orZero(),
                        description = payload.description ?: payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.optimise ?: "",
                        answerImagesUrl = payload.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue()
                    )
                    // Type 8 uses the first answer's value as a coordinate string and the
                    // `original` image URL instead of the `optimise` one. Its rank is fixed at 0,
                    // and its id is parsed from the payload.
                    8 -> AuditAnswer(
                        id = payload.id.toSafeInt(0),
                        title = payload.title ?: "",
                        values = emptyList(),
                        rank = 0,
                        description = payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.original ?: "",
                        answerImagesUrl = payload.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                        mapLocation = parseCoordinates(payload.answers?.firstOrNull()?.value ?: ""),
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue()
                    )
                    // These types colour the options the same way as type 7, but they differ in
                    // four ways. The id comes from the payload, the rank is 0, the description
                    // comes only from the answers, and the question image uses `original`.
                    15, 16 -> AuditAnswer(
                        id = payload.id.toSafeInt(0),
                        title = payload.title ?: "",
                        values = payload.questionOptions?.map { option ->
                            val selected =
                                payload.answers?.any { answer -> answer?.value == option?.id }
                            Pair(
                                first = option?.title ?: "",
                                second = if (selected.isTrue()) SosColors.pureBlue else SosColors.blueGray
                            )
                        } ?: emptyList(),
                        rank = 0,
                        description = payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.original ?: "",
                        answerImagesUrl = payload.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue()
                    )
                    // Type 17 uses the type-15/16 option mapping and adds two things. Each group
                    // question becomes a nested row with raw text values, its own sub-answers and
                    // its own chart HTML. `graphicHtml` is also kept at both the group level and
                    // the question level.
                    17 -> AuditAnswer(
                        id = payload.id.toSafeInt(0),
                        title = payload.title ?: "",
                        values = payload.questionOptions?.map { option ->
                            val selected =
                                payload.answers?.any { answer -> answer?.value == option?.id }
                            Pair(
                                first = option?.title ?: "",
                                second = if (selected.isTrue()) SosColors.pureBlue else SosColors.blueGray
                            )
                        } ?: emptyList(),
                        rank = 0,
                        description = payload.answers?.firstOrNull()?.description,
                        questionImageUrl = payload.image?.original ?: "",
                        answerImagesUrl = payload.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                        subAnswers = mapSubAnswers(payload.subQuestions),
                        isOptional = payload.optional.isTrue(),
                        groupQuestions = payload.groupQuestions?.map { group ->
                            AuditAnswer(
                                id = group?.id.toSafeInt(0),
                                title = group?.title ?: "",
                                values = group?.answers?.map { answer ->
                                    Pair(first = answer?.value ?: "", second = null)
                                } ?: emptyList(),
                                rank = 0,
                                description = group?.answers?.firstOrNull()?.description,
                                questionImageUrl = group?.image?.original ?: "",
                                answerImagesUrl = group?.answers?.firstOrNull()?.images?.map { it?.optimise ?: "" },
                                subAnswers = mapSubAnswers(group?.subQuestions),
                                isOptional = group?.optional.isTrue(),
                                graphicHtml = group?.graphicHtml
                            )
                        },
                        graphicHtml = payload.graphicHtml
                    )
                    else -> AuditAnswer(
                        id = payload?.id.toSafeInt(0),
                        title = payload?.title ?: "",
                        values = emptyList(),
                        rank = 0,
                        description = "Cevap Tipi Desteklenmiyor",
                        questionImageUrl = payload?.image?.original ?: "",
                        subAnswers = mapSubAnswers(payload?.subQuestions),
                        isOptional = payload?.optional.isTrue()
                    )
                }
            } ?: emptyList()
        }
        // This is the only entry point. The top-level list is mapped exactly like any nested
        // level.
        return mapSubAnswers(questionList)
    }

    /**
     * This supplies the default state that the base class holds before init copies in the
     * arguments and the brand.
     */
    override fun createInitialState(): AuditAnswersViewState {
        return AuditAnswersViewState()
    }

    /**
     * The string must split on "-" into exactly two parts, or the result is null. For example,
     * "41.01-28.97" gives (41.01, 28.97). The empty string passed when there is no answer gives
     * one part and so null. A value with a leading minus sign splits into three parts and so also
     * yields null.
     */
    private fun parseCoordinates(coordinate: String): Pair<Double, Double>? {
        val latLng = coordinate.split("-")
        return if (latLng.size == 2) {
            Pair(
                first = latLng[0].toSafeDouble(),
                second = latLng[1].toSafeDouble()
            )
        } else {
            null
        }
    }

    /**
     * This view model handles no incoming UI events; every event is ignored.
     */
    override fun onTriggerEvent(event: AuditAnswersViewEvent) = Unit
}
