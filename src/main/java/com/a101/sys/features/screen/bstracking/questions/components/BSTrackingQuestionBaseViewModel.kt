/*
 * Holds the question list of a tracking form in view state and rewrites it in response to user
 * input: toggled options, typed values, descriptions, photo paths, link clicks and label counts.
 * Questions form a tree through subQuestions. Most updates rebuild that tree by recursive copy,
 * matching on question id and passing other nodes through. A few paths instead change option
 * objects in place. Sub-questions carry dependentQuestionId and dependentQuestionOptionId, and
 * value and selection changes recompute their isVisibleQuestion from the parent's answer. Type 11
 * questions hold calculations whose operands are literals or values of other questions, and
 * calculateItem recomputes them from the current state after a delay.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.model.bstracking.questions.CalculationModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.bstracking.questions.BSTrackingModalState
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewState
import com.a101.sys.features.screen.bstracking.questions.OperationType
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.LinkType
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeIntOrDouble
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Most public mutators read currentState.questions and write a rebuilt list back through setState.
 * A call made while the list is still null stores null again, because map on a null list gives
 * null. The use cases are internal so that subclasses can call them.
 */
abstract class BSTrackingQuestionBaseViewModel(
    internal val bsTrackingUseCase: BSTrackingUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    internal val bsTrackingPostLinkDataUseCase: BSTrackingPostLinkDataUseCase,
    private val networkUtil: NetworkUtil,
    private val context: Context
) : BaseViewModel<BSTrackingQuestionViewState, BSTrackingQuestionViewEvent>() {

    /**
     * Holds the pending calculateItem pass, so that a new call cancels the old one and only the
     * latest call writes results.
     */
    private var calculateJob: Job? = null
    /**
     * Only stored by setTotalMinute and returned by getTotalMinute.
     */
    private var totalMinute: Int = 0
    private val singleThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val singleThreadScope = CoroutineScope(singleThreadDispatcher)
    /**
     * Set when the view model is created; setFirstTime can replace it and getFirstTime returns it.
     */
    internal var firstTime = LocalDateTime.now()

    /**
     * Plain Double arithmetic, so dividing by 0.0 gives Infinity or NaN instead of throwing;
     * eachQuestions stores such results as "0".
     */
    private fun calculateQuestion(number1: Double, number2: Double, type: OperationType): Double {
        return when (type) {
            OperationType.Addition -> number1 + number2
            OperationType.Subtraction -> number1 - number2
            OperationType.Multiplication -> number1 * number2
            OperationType.Division -> number1 / number2
        }
    }

    /**
     * Called with the responseId as groupId. It sets the description on every group question with
     * that id, at this level and at every depth below through subQuestions. Null group entries
     * stay null, and a null subQuestions becomes an empty list.
     */
    private fun changeDescriptionValueUpdateGroupQuestions(groupId: String, description: String, payload: BSTrackingQuestionsResponse.Payload): BSTrackingQuestionsResponse.Payload {
        val resultGroupQuestions = payload.groupQuestions?.map {
            if (it?.id == groupId) it?.copy(description = description) else it
        }

        val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map { changeDescriptionValueUpdateGroupQuestions(groupId, description, it) }

        return payload.copy(subQuestions = resultUpdateSubQuestions.orEmpty(), groupQuestions = resultGroupQuestions)
    }

    /**
     * Sets description on every node whose id matches, at any depth. Null children are dropped
     * from each rebuilt subQuestions list.
     */
    private fun changeDescriptionValueUpdateQuestions(questionId: String, description: String, payload: BSTrackingQuestionsResponse.Payload): BSTrackingQuestionsResponse.Payload {
        val resultUpdateOwnProperty = if (payload.id == questionId) description else payload.description
        val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map { changeDescriptionValueUpdateQuestions(questionId, description, it) }

        return payload.copy(description = resultUpdateOwnProperty, subQuestions = resultUpdateSubQuestions.orEmpty())
    }

    /**
     * Rebuilds one level of the tree and recurses into the subQuestions of non-matching nodes
     * until it reaches questionId. There it toggles optionId and updates the visibility of that
     * question's dependent sub-questions.
     */
    private fun changeSelectionUpdateQuestions(questionId: String, isSelected: Boolean, optionId: String, questions: List<BSTrackingQuestionsResponse.Payload>): List<BSTrackingQuestionsResponse.Payload> {
        val resultUpdateQuestions = questions.map {
            if (it.id == questionId) {
                if (isSelected) {
                    val count = it.questionOptions?.count { option -> option?.isChecked == true } ?: 0
                    // The limit is checked only when an option is being checked. The return leaves
                    // the whole function, since map is inline, so this level comes back unchanged.
                    // Example: with maxAnswerLimit 2 and two options checked, 2 > 1 refuses a
                    // third; with one checked, 1 > 1 is false and the check goes through.
                    if (count > it.maxAnswerLimit.orZero() - 1) {
                        return questions
                    }
                }
                // Only the option with optionId is replaced by a copy; every other option stays
                // the same object as before.
                val resultUpdateSelectedQuestion = it.questionOptions?.map { questionOption ->
                        var updatedOption: BSTrackingQuestionsResponse.Payload.QuestionOption? = null
                        if ((questionOption?.id ?: "") == optionId) {
                            updatedOption = questionOption?.copy(isChecked = isSelected)
                        }
                        updatedOption ?: questionOption
                }
                val firstOption = resultUpdateSelectedQuestion?.firstOrNull()
                // For type 15, a checked first option excludes the rest. The later options are
                // unchecked in place, on objects the previous state's list also holds, except for
                // the one copied above.
                if (firstOption?.isChecked == true) {
                    if (it.type == 15) {
                        resultUpdateSelectedQuestion?.forEachIndexed { index, updateOption ->
                            if (index != 0) {
                                updateOption?.isChecked = false
                            }
                        }
                    }
                }
                // Counted after the type 15 reset, so it reflects the final set of checked
                // options.
                val answerCount = resultUpdateSelectedQuestion?.count { option -> option?.isChecked == true } ?: 0
                // Only direct children whose dependentQuestionId equals this question's id are
                // touched; the others pass through unchanged.
                val resultUpdateDependsOnQuestions = it.subQuestions?.filterNotNull()?.map { question ->
                        var dependentQuestionOption: BSTrackingQuestionsResponse.Payload? = null
                        if (it.id == question.dependentQuestionId.toString()) {
                            // The child becomes visible when the option just toggled is the one it
                            // depends on and that option is now checked.
                            if (resultUpdateSelectedQuestion?.firstOrNull { option ->
                                        option?.id == optionId &&
                                                option?.id == question.dependentQuestionOptionId.toString() &&
                                                option?.isChecked == true
                                    } != null) {
                                dependentQuestionOption = question.copy(isVisibleQuestion = true)
                            } else if (question.isVisibleQuestion.isTrue()) {
                                // An already visible child stays visible only while its own option
                                // is still checked; unchecking that option hides it.
                                val isVisible = resultUpdateSelectedQuestion?.firstOrNull { option ->
                                        option?.id == question.dependentQuestionOptionId.toString() &&
                                                option?.isChecked == true
                                    } != null
                                dependentQuestionOption = question.copy(isVisibleQuestion = isVisible)
                            } else {
                                // A hidden child whose option was not the one just checked stays
                                // hidden.
                                dependentQuestionOption = question.copy(isVisibleQuestion = false)
                            }
                        }
                        dependentQuestionOption ?: question
                }
                // The number of checked options after this change is kept as selectedAnswerSize,
                // which the checkboxes and Send read; the server's maxAnswerLimit stays.
                it.copy(questionOptions = resultUpdateSelectedQuestion, subQuestions = resultUpdateDependsOnQuestions, selectedAnswerSize = answerCount)
            } else {
                // Nulls are dropped before recursing, so a rebuilt subtree never holds null
                // children.
                val answerGiven = it.subQuestions?.filterNotNull() ?: emptyList()

                val resultUpdateSubQuestions = changeSelectionUpdateQuestions(questionId, isSelected, optionId, answerGiven)

                it.copy(subQuestions = resultUpdateSubQuestions)
            }
        }

        return resultUpdateQuestions
    }

    /**
     * Sets value on the matching node and re-derives the visibility of its direct dependent
     * children from that value. Each child is first passed through the recursive call, then given
     * its visibility. Non-matching nodes only recurse.
     */
    private fun changeValueUpdateQuestions(questionId: String, value: String, payload: BSTrackingQuestionsResponse.Payload): BSTrackingQuestionsResponse.Payload {
        return if (payload.id == questionId) {
            val resultUpdateDepends = payload.subQuestions?.filterNotNull()?.map {
                val changeValueUpdateDepends = changeValueUpdateQuestions(questionId, value, it)
                if (payload.id == changeValueUpdateDepends.dependentQuestionId.toString()) {
                    when {
                        // The comparison ignores case: "False" shows children whose
                        // dependentQuestionOptionId is "0", and "TRUE" shows those with "1". Any
                        // other value, such as a typed number, hides every dependent child.
                        value.lowercase() == "false" && changeValueUpdateDepends.dependentQuestionOptionId == "0" ->
                            changeValueUpdateDepends.copy(isVisibleQuestion = true)

                        value.lowercase() == "true" && changeValueUpdateDepends.dependentQuestionOptionId == "1" ->
                            changeValueUpdateDepends.copy(isVisibleQuestion = true)

                        else -> changeValueUpdateDepends.copy(isVisibleQuestion = false)
                    }
                } else changeValueUpdateDepends
            }

            payload.copy(value = value, subQuestions = resultUpdateDepends.orEmpty())
        } else {
            val result = payload.subQuestions?.filterNotNull()?.map { changeValueUpdateQuestions(questionId, value, it) }

            payload.copy(subQuestions = result.orEmpty())
        }
    }

    /**
     * Builds a new top-level list in which each type 11 question gets its value recomputed from
     * its calculations. Null entries are dropped, and all other questions pass through unchanged.
     * Sub-questions are not scanned.
     */
    private fun eachQuestions(): List<BSTrackingQuestionsResponse.Payload?> {
        val result = arrayListOf<BSTrackingQuestionsResponse.Payload?>()
        // Each calculation overwrites this total, so a question's stored value is the result of
        // the last calculation in id order.
        var totalCount = 0.0
        currentState.questions?.forEach {
            if (it == null) return@forEach
            if(it.type == 11) {
                // Sorted by id, so a later calculation can use an earlier one's sumValue through
                // findIdGetValue, which looks calculations up by id.
                it.calculations?.filterNotNull()?.sortedBy { calculate -> calculate.id }?.forEach { calculations ->
                    val calculateId = getCalculationId(calculations)
                    // A literal operand is used when one is given; otherwise the referenced
                    // question or calculation is looked up.
                    val number1 = if(calculateId.firstValue.isNotEmpty()) {
                        calculateId.firstValue.toSafeDouble()
                    } else {
                        findIdGetValue(calculateId.firstId)
                    }
                    val number2 = if(calculateId.secondValue.isNotEmpty()) {
                        calculateId.secondValue.toSafeDouble()
                    } else {
                        findIdGetValue(calculateId.secondId)
                    }
                    // When no OperationType has this value, the calculation yields null and its
                    // sumValue is left as it was.
                    val type = OperationType.values().find { p -> p.value == calculations.operationType }
                    val sumValueUpdate = if (type != null) {
                        val assigned = calculateQuestion(number1, number2, type)
                        // Written onto the calculation object that currentState also holds, so
                        // findIdGetValue sees it within this same pass.
                        calculations.sumValue = assigned;
                        calculations.sumValue
                    } else {
                        null
                    }
                    totalCount = sumValueUpdate.toSafeDouble()
                }
                // A result that is not a finite number, such as 5.0 / 0.0, -5.0 / 0.0 or 0.0 / 0.0, is stored as "0".
                result.add(it.copy(value = if (totalCount.isNaN() || totalCount.isInfinite()) "0" else totalCount.toSafeIntOrDouble().let { value -> if (value?.lowercase() == "infinity") "0" else value }))
            } else {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Resolves an operand id. It first looks for a top-level question with that id and reads its
     * value with commas turned into dots, so "12,5" gives 12.5. Otherwise it looks for a
     * calculation with that id inside some type 11 question. An id found in neither place gives
     * 0.0.
     */
    private fun findIdGetValue(findId: String): Double {
        val findIdQuestion = currentState.questions?.find { p -> p?.id == findId }
        return if(findIdQuestion != null) {
            findIdQuestion.value?.replace(",", ".").toSafeDouble()
        } else {
            val findSumValue = currentState.questions?.find { p -> p != null && p.type == 11 && p.calculations?.any { calculation -> calculation?.id == findId }.isTrue() }?.calculations?.find { q -> q?.id == findId }
            var findSumValueUpdate = 0.0
            if (findSumValue != null) {
                // For a calculation whose sumValue is still 0.0, operationType 2 or 3 yields 0.0.
                // Any other type falls back to the first literal, then the second literal, then
                // the 0.0 itself. Example: firstQuestionValue "abc" and secondQuestionValue "4"
                // give 4.0.
                if (findSumValue.sumValue == 0.0) {
                    when (findSumValue.operationType) {
                        2 -> findSumValueUpdate = 0.0
                        3 -> findSumValueUpdate = 0.0
                        else -> {
                            val number1 = findSumValue.firstQuestionValue?.toDoubleOrNull()
                            if (number1 != null) {
                                findSumValueUpdate = number1
                            } else {
                                val number2 = findSumValue.secondQuestionValue?.toDoubleOrNull()
                                if (number2 != null) {
                                    findSumValueUpdate = number2
                                } else {
                                    findSumValueUpdate = findSumValue.sumValue.toSafeDouble()
                                }
                            }
                        }
                    }
                } else {
                    findSumValueUpdate = findSumValue.sumValue.toSafeDouble()
                }
            }
            findSumValueUpdate
        }
    }

    /**
     * Null ids and values become empty strings, which eachQuestions reads as "no literal, look up
     * the id".
     */
    private fun getCalculationId(calculations: BSTrackingQuestionsResponse.Payload.Calculations): CalculationModel {
        return CalculationModel(
            calculations.firstQuestionId.orEmpty(),
            calculations.firstQuestionValue.orEmpty(),
            calculations.secondQuestionId.orEmpty(),
            calculations.secondQuestionValue.orEmpty()
        )
    }

    /**
     * Sets imagePath on group question questionId inside the question whose id is responseId.
     */
    fun uploadGroupQuestions(value: String, questionId: String, responseId: String? = null) {
        val result = currentState.questions?.map {
            it?.let { payload ->
                uploadGroupQuestionsUpdateQuestions(responseId, questionId, value, payload)
            }
        }

        setState(currentState.copy(questions = result))
    }

    /**
     * Recursion stops at the owning question, so its subQuestions are not searched. In other nodes
     * a null subQuestions stays null here, unlike in the description updates.
     */
    private fun uploadGroupQuestionsUpdateQuestions(responseId: String?, questionId: String, value: String, payload: BSTrackingQuestionsResponse.Payload): BSTrackingQuestionsResponse.Payload {
        return if (payload.id == responseId) {
            val resultUpdateGroupQuestions = payload.groupQuestions?.map {
                if (it?.id == questionId) it?.copy(imagePath = value) else it
            }

            payload.copy(groupQuestions = resultUpdateGroupQuestions)
        } else {
            val result = payload.subQuestions?.filterNotNull()?.map {
                uploadGroupQuestionsUpdateQuestions(responseId, questionId, value, it)
            }
            payload.copy(subQuestions = result)
        }
    }

    /**
     * The match uses questionId only; responseId is not read.
     */
    fun uploadPath(value: String, questionId: String, isMultiplePhoto: Boolean, responseId: String? = null) {
        val result = currentState.questions?.map {
            it?.let { payload ->
                uploadPathUpdateQuestions(questionId, isMultiplePhoto, value, payload)
            }
        }

        setState(currentState.copy(questions = result))
    }

    private fun uploadPathUpdateQuestions(questionId: String, isMultiplePhoto: Boolean, value: String, payload: BSTrackingQuestionsResponse.Payload): BSTrackingQuestionsResponse.Payload {
        return if (payload.id == questionId) {
            if (isMultiplePhoto) {
                // An existing imagePathList gets the path appended to that same list object before
                // the copy; otherwise a new list starts with this one path.
                val imagePathList = payload.imagePathList ?: arrayListOf()
                imagePathList.add(value)

                // Sub-questions are searched as well, so a child carrying the same id also
                // receives the path.
                val result = payload.subQuestions?.filterNotNull()?.map {
                    uploadPathUpdateQuestions(questionId, isMultiplePhoto, value, it)
                }

                payload.copy(imagePathList = imagePathList, subQuestions = result)
            } else {
                val result = payload.subQuestions?.filterNotNull()?.map {
                    uploadPathUpdateQuestions(questionId, isMultiplePhoto, value, it)
                }

                payload.copy(imagePath = value, subQuestions = result)
            }

        } else {
            val result = payload.subQuestions?.filterNotNull()?.map {
                uploadPathUpdateQuestions(questionId, isMultiplePhoto, value, it)
            }

            payload.copy(subQuestions = result)
        }
    }

    /**
     * Waits 500 ms, then runs eachQuestions twice, 200 ms apart. Each pass reads currentState, so
     * an operand that is another type 11 question's value sees the result the first pass stored.
     * isCalculated stays false from the start until the first pass is written.
     */
    fun calculateItem() {
        calculateJob?.cancel()
        calculateJob = viewModelScope.launch {

            setState(currentState.copy(isCalculated = false))

            val totalIteration = 2

            delay(500)

            (0 until totalIteration).forEach {
                delay(200)
                setState(currentState.copy(isCalculated = true, questions = eachQuestions()))
            }
        }
    }

    /**
     * With responseId null or empty, the description goes to question questionId; otherwise it
     * goes to the group questions whose id is responseId.
     */
    fun changeDescriptionValue(questionId: String, description: String, responseId: String?) {
        val result = currentState.questions?.map payload@ {
            it?.let {
                if (responseId.isNullOrEmpty()) {
                    changeDescriptionValueUpdateQuestions(questionId, description, it)
                } else {
                    changeDescriptionValueUpdateGroupQuestions(responseId, description, it)
                }
            }
        }

        setState { currentState.copy(questions = result) }
    }

    fun changeLoadingState(isLoading: Boolean) {
        // dataChanged flips on every call, so two calls with the same isLoading still produce
        // states that differ.
        setState { currentState.copy(isLoading = isLoading, dataChanged = !currentState.dataChanged) }
    }

    /**
     * Works on the question at index position of the top-level list, which must be a valid index
     * or get throws. The list is new, but the question and option objects in it are the ones the
     * current state holds, and they are changed in place. The question's value becomes the clicked
     * option id.
     */
    fun changeMultiChoiceSelection(position: Int, value: String, isSelected: Boolean) {
        viewModelScope.launch {
            val prevs = currentState.questions?.toMutableList()
            val firstId = prevs?.get(position)?.questionOptions?.firstOrNull()?.id
            val wasItFirst = prevs?.get(position)?.questionOptions?.firstOrNull()?.isChecked
            prevs?.get(position)?.value = value

            // The first option is exclusive. Checking it unchecks and disables every other option,
            // and unchecking it re-enables them all. Example: with options A, B and C and B
            // checked, clicking A checks A, unchecks B and disables B and C.
            if (firstId == value) {
                val updateFirst = prevs?.get(position)?.questionOptions?.firstOrNull()
                updateFirst?.isChecked = !wasItFirst.isTrue()

                prevs?.get(position)?.questionOptions?.forEach { followingItem ->
                    if (wasItFirst.isTrue()) {
                        followingItem?.isEnable = true
                    } else {
                        if (firstId != followingItem?.id) {
                            followingItem?.isChecked = false
                            followingItem?.isEnable = false
                        }
                    }
                }
            } else {
                // Any other option just takes isSelected; its enabled flag is left as it was.
                prevs?.get(position)?.questionOptions?.forEach { option ->
                    if (option?.id == value) {
                        option?.isChecked = isSelected
                    }
                }
            }
            setState(currentState.copy(questions = prevs))
        }
    }

    /**
     * Null top-level questions are dropped from the stored list.
     */
    fun changeSelection(questionId: String, selectedId: String, isSelected: Boolean) {
        val result = changeSelectionUpdateQuestions(questionId, isSelected, selectedId, currentState.questions?.filterNotNull().orEmpty())

        setState(currentState.copy(questions = result))
    }

    fun changeValue(questionId: String, value: String) {
        val result = currentState.questions?.map payload@ {
            it?.let { payload ->
                changeValueUpdateQuestions(questionId, value, payload)
            }
        }

        setState(currentState.copy(questions = result))
    }

    /**
     * For the question whose id is setLabelCountQuestionId, sets value to "true". A launched
     * coroutine then makes the passed value the new setLabelCountQuestionId.
     */
    fun changeValueAudit(value: String) = viewModelScope.launch {
        val result = currentState.questions?.map payload@ {
            it?.let { payload ->
                changeValueAuditUpdateQuestions(
                    this@BSTrackingQuestionBaseViewModel,
                    currentState.setLabelCountQuestionId,
                    value,
                    payload
                )
            }
        }

        setState(currentState.copy(questions = result))
    }

    private fun changeValueAuditUpdateQuestions(
        bsTrackingQuestionBaseViewModel: BSTrackingQuestionBaseViewModel,
        labelCountQuestionId: String?,
        s: String,
        payload: BSTrackingQuestionsResponse.Payload
    ): BSTrackingQuestionsResponse.Payload {
        // labelCountQuestionId is passed down as a parameter, so every node at every depth is
        // compared with the id read before this update.
        return if (payload.id == labelCountQuestionId) {
            bsTrackingQuestionBaseViewModel.viewModelScope.launch {
                setLabelCountQuestionId(s)
            }

            val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map {
                changeValueAuditUpdateQuestions(
                    bsTrackingQuestionBaseViewModel,
                    labelCountQuestionId,
                    s,
                    it
                )
            }

            payload.copy(value = "true", subQuestions = resultUpdateSubQuestions.orEmpty())
        } else {
            val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map {
                changeValueAuditUpdateQuestions(
                    bsTrackingQuestionBaseViewModel,
                    labelCountQuestionId,
                    s,
                    it
                )
            }

            payload.copy(subQuestions = resultUpdateSubQuestions.orEmpty())
        }        
    }

    fun getFirstTime(): LocalDateTime {
        return firstTime
    }

    /**
     * Returns the job so that callers can wait on or cancel the load. Without location permission
     * or a location fix, it sends LocationError and loads nothing.
     */
    fun getQuestions(storeCode: String): Job {
        return viewModelScope.launch {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                setEvent(BSTrackingQuestionViewEvent.LocationError)
                return@launch
            }

            val getLatLang = getMyLocationUseCase.invoke()
            if (getLatLang == null) {
                setEvent(BSTrackingQuestionViewEvent.LocationError)
                return@launch
            }
            // Coordinates are joined by '-', so 41.0 and 29.0 give "41.0-29.0".
            val coordinate = "${getLatLang.latitude}-${getLatLang.longitude}"
            // A negative latitude or longitude adds a second '-' to the joined string (41.0 and
            // -73.9 give "41.0--73.9"). Only then is it passed through trim() before being sent.
            val sync = if (coordinate.count { it == '-' } > 1) {
                coordinate.trim()
            } else {
                coordinate
            }
            // Only Success replaces the questions; other states the flow emits are ignored here.
            bsTrackingUseCase.getQuestions(storeCode, sync).collect { data ->
                if (data is DataState.Success) setState(currentState.copy(questions = data.data.payload))
            }
        }
    }

    fun getTotalMinute(): Int {
        return totalMinute
    }

    /**
     * A readable link records questionId as the label-count target. Online, the question's value
     * is first set to linkType. For link types other than TAG_CHECK and AUDIT, a write 500 ms
     * later overwrites it with "true" when linkType is a known LinkType title and "false"
     * otherwise. Offline, Error is sent and only that delayed write happens.
     */
    fun onClickLink(questionId: String, linkType: String, isReadable: Boolean) {
        if (isReadable) {
            setLabelCountQuestionId(questionId)
            if (linkType != LinkType.TAG_CHECK.title && linkType != LinkType.AUDIT.title) {
                viewModelScope.launch {
                    delay(500)
                    changeValue(questionId, LinkType.values().any { it.title == linkType }.isTrue().toString())
                }
            }
        }
        if (networkUtil.isOnline()) {
            viewModelScope.launch {
                changeValue(questionId, linkType)
            }
        } else {
            setEvent(BSTrackingQuestionViewEvent.Error)
        }
    }

    fun setFirstTime(firstTime: LocalDateTime) {
        this.firstTime = firstTime
    }

    fun setLabelCount(value: String) = viewModelScope.launch {
        val result = currentState.questions?.map payload@ {
            it?.let { payload ->
                setLabelCountUpdateQuestions(
                    this@BSTrackingQuestionBaseViewModel,
                    currentState.setLabelCountQuestionId,
                    value,
                    payload
                )
            }
        }

        setState(currentState.copy(questions = result))
    }

    private fun setLabelCountUpdateQuestions(
        bsTrackingQuestionBaseViewModel: BSTrackingQuestionBaseViewModel,
        labelCountQuestionId: String?,
        s: String,
        payload: BSTrackingQuestionsResponse.Payload
    ): BSTrackingQuestionsResponse.Payload {
        return if (payload.id == labelCountQuestionId) {
            bsTrackingQuestionBaseViewModel.viewModelScope.launch {

            }
            // The check uses the count before this update: if it had already reached linkNumber,
            // calculateItem is started.
            if (payload.readedLabelCount.orZero() >= payload.linkNumber.orZero()) {
                bsTrackingQuestionBaseViewModel.calculateItem()
            }
            // s must hold an integer, since toInt throws NumberFormatException for anything else,
            // such as "" or "2.5".
            val readedLabelCount = s.toInt()
            val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map {
                setLabelCountUpdateQuestions(
                    bsTrackingQuestionBaseViewModel,
                    labelCountQuestionId,
                    s,
                    it
                )
            }
            payload.copy(readedLabelCount = readedLabelCount, subQuestions = resultUpdateSubQuestions.orEmpty())
        } else {
            val resultUpdateSubQuestions = payload.subQuestions?.filterNotNull()?.map {
                setLabelCountUpdateQuestions(
                    bsTrackingQuestionBaseViewModel,
                    labelCountQuestionId,
                    s,
                    it
                )
            }

            payload.copy(subQuestions = resultUpdateSubQuestions.orEmpty())
        }
    }

    /**
     * Stores which question the label-count and audit updates target; setLabelCount and
     * changeValueAudit read it from currentState.
     */
    fun setLabelCountQuestionId(questionId: String) {
        setState { currentState.copy(setLabelCountQuestionId = questionId) }
    }

    fun setLocation(value: String, questionId: String) {
        // Dots become commas, so "41.0-29.0" is stored as "41,0-29,0"; findIdGetValue turns the
        // commas back into dots when a calculation reads such a value.
        changeValue(questionId, value.replace(".",","))
    }

    fun setModalNone() {
        setState { currentState.copy(bottomModalState = BSTrackingModalState.NONE) }
    }

    /**
     * Accepts any IViewState but casts it, so anything other than a BSTrackingQuestionViewState
     * throws ClassCastException.
     */
    fun setState(state: IViewState) {
        setState { state as BSTrackingQuestionViewState }
    }

    fun setTotalMinute(totalMinute: Int) {
        this.totalMinute = totalMinute
    }
}
