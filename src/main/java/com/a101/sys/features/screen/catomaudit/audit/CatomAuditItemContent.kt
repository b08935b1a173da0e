/*
 * Draws one audit question row of a lazy list. The widget is picked by the runtime subtype of
 * items[i], and a divider is added below all but the last row. Nothing is stored here apart from
 * the multi-choice description text. Each widget event is forwarded to a constructor callback,
 * keyed by the question id or by the question itself, so the owner updates the questions and the
 * list recomposes. Questions are numbered from one (i + 1). A question of any other subtype draws
 * nothing but can still get a divider.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosQuestionDateTime
import com.a101.sys.features.component.SosQuestionMultiChoice
import com.a101.sys.features.component.SosQuestionText
import com.a101.sys.features.component.SosQuestionYesNo
import com.a101.sys.features.screen.isgaudit.audit.component.CameraQuestion

/**
 * The question shown comes from items, but the divider rule reads only data's size. If the two
 * lists differ in length, the divider follows data. isIsgAudit is passed only to the yes/no
 * widget.
 */
internal class CatomAuditItemContent(
    private val items: List<AuditQuestion>,
    private val viewState: CatomAuditViewState,
    private val onAnswer: (id: Int, answer: Any) -> Unit,
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val onAddDescriptionClicked: (question: AuditQuestion) -> Unit,
    private val onDescriptionTextChange: (questionId: Int, text: String) -> Unit,
    private val onDeleteQuestionPhoto: (questionId: Int, photoPath: String) -> Unit,
    private val isIsgAudit: Boolean,
    private val data: List<AuditQuestion>
) {
    /**
     * i must be a valid index into items, or items[i] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Every question widget shares this padding: 20 dp above and below, 16 dp at the end and
        // none at the start.
        val modifier = Modifier.padding(
            bottom = 20.dp,
            end = 16.dp,
            top = 20.dp
        )

        // The when below smart-casts question to each subtype, so each branch can read that
        // subtype's own answer and fields.
        val question = items[i]
        when (question) {
            is AuditQuestion.SingleChoiceQuestion -> {
                // isQuestionError is true only after send was clicked and isAnswered is not true,
                // so null also counts as unanswered. For example, isSendClicked true with
                // isAnswered null marks the question, while isSendClicked false never does. Only
                // this widget gets an error flag.
                SosQuestionYesNo(
                    id = question.id,
                    modifier = modifier,
                    index = i + 1,
                    questionCode = question.code,
                    question = question.questionText,
                    onAnswer = { onAnswer(question.id, it) },
                    answer = question.answer,
                    onAddPhotoClicked = { onAddPhotoClicked(question) },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    onAddDescriptionClicked = { onAddDescriptionClicked(question) },
                    expandDescription = question.expandDescription,
                    description = question.description.orEmpty(),
                    onDescriptionTextChange = { onDescriptionTextChange(question.id, it) },
                    imagePathList = question.imagePathList,
                    isQuestionError = viewState.isSendClicked && question.isAnswered != true,
                    isIsgAudit = isIsgAudit
                )
            }
            is AuditQuestion.DateTimeQuestion -> {
                // Date-time questions get no photo or description actions, only answer changes.
                SosQuestionDateTime(
                    id = question.id,
                    modifier = modifier,
                    number = i + 1,
                    code = question.code,
                    question = question.questionText,
                    onAnswerChange = { onAnswer(question.id, it) },
                    answer = question.answer
                )
            }
            is AuditQuestion.TextInputQuestion -> {
                // Answer type 2 takes a numeric keyboard
                val keyboardOptions = if (question.questionAnswerType == 2) {
                    KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Number,
                        autoCorrect = false
                    )
                } else {
                    KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Text,
                        autoCorrect = false
                    )
                }
                // Text questions can take photos but have no description field. The keyboard
                // chosen above fixes only the input type and the Done action.
                SosQuestionText(
                    id = question.id,
                    modifier = modifier,
                    number = i + 1,
                    code = question.code,
                    question = question.questionText,
                    onAnswerChange = { onAnswer(question.id, it) },
                    answer = question.answer,
                    keyboardOptions = keyboardOptions,
                    onAddPhotoClicked = { onAddPhotoClicked(question) },
                    imagePathList = question.imagePathList,
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // The String that the camera widget passes on add-photo is dropped, and the whole
                // question goes to onAddPhotoClicked. canAddPhoto() decides whether adding is
                // offered.
                CameraQuestion(
                    id = question.id,
                    modifier = modifier,
                    number = i + 1,
                    code = question.code,
                    question = question.questionText,
                    onAddPhotoClicked = { _: String -> onAddPhotoClicked(question) },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    imagePathList = question.imagePathList,
                    canAddPhoto = question.canAddPhoto()
                )
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                // This description starts from question.description. It is remembered only
                // while this item stays in composition, so it is read again from the question
                // when the item returns to the lazy list. Each edit is also forwarded through
                // onDescriptionTextChange.
                val textDescription = remember(question.id) {
                    mutableStateOf(question.description.orEmpty())
                }
                // descriptionText is read from the local state, not from question.description.
                // Typed text therefore shows at once, before the owner has updated the question.
                SosQuestionMultiChoice(
                    modifier = modifier,
                    number = i + 1,
                    code = question.code,
                    question = question.questionText,
                    onAnswerChange = { onAnswer(question.id, it) },
                    selectedList = question.answer,
                    choices = question.choices,
                    onAddPhotoClicked = { onAddPhotoClicked(question) },
                    onAddDescriptionClicked =
                    { onAddDescriptionClicked(question) },
                    expandDescription = question.expandDescription,
                    descriptionText = textDescription.value,
                    onDescriptionTextChange =
                    {
                        textDescription.value = it
                        onDescriptionTextChange(question.id, it)
                    },
                    imagePathList = question.imagePathList
                )
            }
            else -> {

            }
        }

        // A divider is drawn when data has an entry after i. With data.size 5, indices 0 to 3 get
        // one and index 4 does not.
        if (i + 1 < data.size) {
            // The 60 dp start padding indents the divider, while its end matches the question's 16
            // dp end padding.
            SosDivider(
                modifier = Modifier.padding(
                    end = 16.dp,
                    start = 60.dp,
                    top = 0.dp
                )
            )
        }
    }
}
