/*
 * Draws one row of an audit question list. It picks the question at the given index, dispatches on
 * its subtype to the matching question composable, and appends a divider. Each constructor
 * callback is wrapped per question into a small function object cached with remember, so the
 * composables receive lambdas bound to that question or its id. Validation errors appear only once
 * the view state records a send click. The class keeps no mutable state of its own; each
 * recomposition reads everything again from items, dataList and viewState.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosQuestionDateTime
import com.a101.sys.features.component.SosQuestionMultiChoice
import com.a101.sys.features.component.SosQuestionText
import com.a101.sys.features.component.SosQuestionYesNo

/**
 * Renders the question at a given index of [items], followed by a divider unless it is the last one of [dataList].
 */
class AuditQnAItemContent(
    private val items: List<AuditQuestion>,
    private val viewState: AuditViewState,
    private val onAnswer: (id: Int, answer: Any?) -> Unit,
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val onAddDescriptionClicked: (question: AuditQuestion) -> Unit,
    private val onDescriptionTextChange: (id: Int, text: String) -> Unit,
    private val onDeleteQuestionPhoto: (id: Int, imagePath: String) -> Unit,
    private val isIsgAudit: Boolean,
    private val dataList: List<AuditQuestion>
) {

    /**
     * Takes the row position; index must lie within items or the lookup below throws
     * IndexOutOfBoundsException, and the same index also sets the displayed step number and
     * decides whether a divider follows.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val it = items[index]
        // Smart-casts on the question subtype. Every branch shows step number index + 1, so index
        // 0 appears as step 1, and uses the same 20/20/16 dp padding. A subtype not listed reaches
        // else and draws nothing, but the divider below can still appear.
        when(it) {
            is AuditQuestion.TextInputQuestion -> {
                // showError is true only when a send was clicked and isAnswered is not exactly
                // true, so null counts as unanswered: isSendClicked true with isAnswered null
                // shows the error. Any questionAnswerType other than 2 gets a text keyboard, and
                // both keyboards use a Done action. Each wrapper is remembered with its callback
                // and the question as keys, so a new question value or a new callback rebuilds it.
                SosQuestionText(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    stepNumber = index + 1,
                    code = it.code,
                    description = it.questionText,
                    answerValue = remember(onAnswer, it) { AuditQnATextAnswer(onAnswer, it) },
                    answer = it.answer,
                    showError = viewState.isSendClicked && it.isAnswered != true,
                    // answer type 2 takes numeric input
                    keyboardOptions = if (it.questionAnswerType == 2
                    ) KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                    else KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { AuditQnATextAddPhoto(onAddPhotoClicked, it) },
                    photoPathList = it.imagePathList,
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    id = it.id
                )
            }
            is AuditQuestion.SingleChoiceQuestion -> {
                // Single-choice questions get two separate answer wrappers, one per option, plus
                // photo and description handlers. This is the only branch that forwards
                // isIsgAudit, and a null description is shown as an empty string.
                SosQuestionYesNo(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    stepNumber = index + 1,
                    id = it.id,
                    code = it.code,
                    description = it.questionText,
                    onRobustaClicked = remember(onAnswer, it) { AuditQnASingleAnswerFirst(onAnswer, it) },
                    onArabicaClicked = remember(onAnswer, it) { AuditQnASingleAnswerSecond(onAnswer, it) },
                    answer = it.answer,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { AuditQnASingleAddPhoto(onAddPhotoClicked, it) },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    photoPathList = it.imagePathList,
                    onAddDescriptionClicked = remember(onAddDescriptionClicked, it) { AuditQnASingleAddDescription(onAddDescriptionClicked, it) },
                    expandDescription = it.expandDescription,
                    descriptionText = it.description.orEmpty(),
                    onDescriptionTextChanged = remember(onDescriptionTextChange, it) { AuditQnASingleDescriptionChange(onDescriptionTextChange, it) },
                    showError = viewState.isSendClicked && it.isAnswered != true,
                    isIsgAudit = isIsgAudit
                )
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                // Multi-choice questions pass the current answer as checkedState and receive
                // selections through a set-based wrapper. Unlike the text, single-choice and
                // camera branches, this one hands over no photo-delete callback.
                SosQuestionMultiChoice(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    stepNumber = index + 1,
                    code = it.code,
                    description = it.questionText,
                    answerState = remember(onAnswer, it) { AuditQnAAnswerSet(onAnswer, it) },
                    checkedState = it.answer,
                    choices = it.choices,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { AuditQnAAddPhotoAction(onAddPhotoClicked, it) },
                    onAddDescriptionClicked = remember(onAddDescriptionClicked, it) { AuditQnAAddDescriptionAction(onAddDescriptionClicked, it) },
                    expandDescription = it.expandDescription,
                    descriptionText = it.description.orEmpty(),
                    onDescriptionTextChanged = remember(onDescriptionTextChange, it) { AuditQnADescriptionChange(onDescriptionTextChange, it) },
                    photoPathList = it.imagePathList,
                    showError = viewState.isSendClicked && it.isAnswered != true
                )
            }
            is AuditQuestion.DateTimeQuestion -> {
                // Date-time questions get no photo or description handlers; only the answer
                // wrapper, the current value and the error flag are passed.
                SosQuestionDateTime(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    stepNumber = index + 1,
                    id = it.id,
                    code = it.code,
                    description = it.questionText,
                    onDateTimeChanged = remember(onAnswer, it) { AuditQnADateTimeAnswer(onAnswer, it) },
                    dateTimeValue = it.answer,
                    showError = viewState.isSendClicked && it.isAnswered != true
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // Camera questions are answered with photos alone; canTakePhoto comes from the
                // question's canAddPhoto and is evaluated on every recomposition.
                CameraQuestion(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    stepNumber = index + 1,
                    id = it.id,
                    code = it.code,
                    description = it.questionText,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { AuditQnACameraAddPhoto(onAddPhotoClicked, it) },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    photoPathList = it.imagePathList,
                    showError = viewState.isSendClicked && it.isAnswered != true,
                    canTakePhoto = it.canAddPhoto()
                )
            }
            else -> {}
        }
        // The bound is dataList.size, not items.size, so with a dataList of 5 the rows at index 0
        // to 3 get a divider and index 4 does not.
        if (index + 1 < dataList.size) {
            // Indented 60 dp at the start, while the question padding above sets no start inset.
            SosDivider(
                modifier = Modifier
                    .padding(
                        start = 60.dp,
                        end = 16.dp
                    )
            )
        }
    }
}
