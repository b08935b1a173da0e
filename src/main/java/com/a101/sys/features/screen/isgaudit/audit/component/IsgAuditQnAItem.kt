/*
 * Renders one row of an audit question list inside a lazy list. The question at the given index is
 * matched by its kind and drawn with the matching question component, and a divider follows it
 * unless it is the last entry. Each user action is passed upward through the caller's callbacks,
 * tagged with the question id, so the caller owns the answers, photos and descriptions. The row
 * itself keeps only the description text being edited. The number shown for each question is its
 * index plus one.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState

/**
 * Declared on LazyItemScope so it is called from an items block. The index must be valid for
 * items, and data only decides whether the trailing divider is drawn. viewState is read only for
 * its send-clicked flag, and isIsgAudit is passed through to the yes/no question.
 */
@Composable
fun LazyItemScope.IsgAuditQnAItem(
    index: Int,
    items: List<AuditQuestion>,
    viewState: IsgAuditViewState,
    onAnswer: (Int, Any) -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onDescriptionTextChange: (Int, String) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    isIsgAudit: Boolean,
    data: List<AuditQuestion>
) {
    // Indexing throws if index is outside items, so callers pass the index of the lazy item being
    // drawn.
    val question = items[index]

    // Used as a statement, so a question matching none of these kinds draws nothing but can still
    // get a divider below it.
    when (question) {
        is AuditQuestion.MultiChoiceQuestion -> {
            // This state is saved per question id and starts from the question's description, so a
            // stored description shows and typed text is kept when the item comes back.
            val descriptionState = rememberSaveable(question.id) { mutableStateOf(question.description.orEmpty()) }
            // Each callback is wrapped in remember keyed on the callback and the question, so a
            // new lambda is built only when either changes. The lambda fixes question.id, so the
            // child reports events without knowing ids. Index 0 is shown as number 1.
            SosQuestionMultiChoice(
                modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 20.dp),
                number = index + 1,
                code = question.code,
                question = question.questionText,
                selectedList = question.answer,
                choices = question.choices,
                onAnswerChange = remember(onAnswer, question) {
                    { onAnswer(question.id, it) }
                }
                ,
                onAddPhotoClicked = remember(onAddPhotoClicked, question) {
                    { onAddPhotoClicked(question.id) }
                }
                ,
                onAddDescriptionClicked = remember(onAddDescriptionClicked, question) {
                    { onAddDescriptionClicked(question.id) }
                }
                ,
                expandDescription = question.expandDescription,
                descriptionText = descriptionState.value,
                onDescriptionTextChange = remember(onDescriptionTextChange, question) {
                    { text ->
                        descriptionState.value = text
                        // Local state is set first so the field shows the typed text at once, then
                        // the caller gets the same text with the question id.
                        onDescriptionTextChange(question.id, text)
                    }
                }
                ,
                imagePathList = question.imagePathList,
            )
        }

        is AuditQuestion.SingleChoiceQuestion -> {
            // Kept per question id and started from the question's description, as for multi-choice.
            val descriptionState = remember(question.id) { mutableStateOf(question.description.orEmpty()) }
            // The error mark appears once send has been clicked and isAnswered is false or null,
            // so before send no question is marked. Photo deletion is passed through as given,
            // since that callback already takes the id and the photo path.
            SosQuestionYesNo(
                id = question.id,
                modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 20.dp),
                index = index + 1,
                questionCode = question.code,
                question = question.questionText,
                onAnswer = remember(onAnswer, question) {
                    { onAnswer(question.id, it) }
                }
                ,
                answer = question.answer,
                onAddPhotoClicked = remember(onAddPhotoClicked, question) {
                    { onAddPhotoClicked(question.id) }
                }
                ,
                onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                onAddDescriptionClicked = remember(onAddDescriptionClicked, question) {
                    { onAddDescriptionClicked(question.id) }
                }
                ,
                expandDescription = question.expandDescription,
                description = descriptionState.value,
                onDescriptionTextChange = remember(onDescriptionTextChange, question) {
                    { text ->
                        descriptionState.value = text
                        onDescriptionTextChange(question.id, text)
                    }
                }
                ,
                imagePathList = question.imagePathList,
                isQuestionError = viewState.isSendClicked && question.isAnswered != true,
                isIsgAudit = isIsgAudit
            )
        }

        is AuditQuestion.CameraChoiceQuestion -> {
            // The photo callback here takes a String that is dropped, so only the question id
            // reaches the caller. Whether more photos may be added comes from the question's
            // canAddPhoto.
            CameraQuestion(
                id = question.id,
                modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 20.dp),
                number = index + 1,
                code = question.code,
                question = question.questionText,
                onAddPhotoClicked = remember(onAddPhotoClicked, question) {
                    { _: String -> onAddPhotoClicked(question.id) }
                }
                ,
                onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                imagePathList = question.imagePathList,
                canAddPhoto = question.canAddPhoto(),
            )
        }

        is AuditQuestion.TextInputQuestion -> {
            // Text answers are passed to onAnswer with the question id on each change, and adding
            // or deleting photos follows the same path as for the other kinds.
            SosQuestionText(
                id = question.id,
                modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 20.dp),
                number = index + 1,
                code = question.code,
                question = question.questionText,
                onAnswerChange = remember(onAnswer, question) {
                    { onAnswer(question.id, it) }
                }
                ,
                answer = question.answer,
                // Answer type 2 takes numeric input
                keyboardOptions = if (question.questionAnswerType == 2)
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                else
                    KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                onAddPhotoClicked = remember(onAddPhotoClicked, question) {
                    { onAddPhotoClicked(question.id) }
                }
                ,
                imagePathList = question.imagePathList,
                onDeleteQuestionPhoto = onDeleteQuestionPhoto,
            )
        }

        is AuditQuestion.DateTimeQuestion -> {
            // Date-time questions take only an answer, with no photo or description actions.
            SosQuestionDateTime(
                id = question.id,
                modifier = Modifier.padding(top = 20.dp, end = 16.dp, bottom = 20.dp),
                number = index + 1,
                code = question.code,
                question = question.questionText,
                onAnswerChange = remember(onAnswer, question) {
                    { onAnswer(question.id, it) }
                }
                ,
                answer = question.answer,
            )
        }
    }

    // The divider is left out after the last entry of data. With 5 entries, index 4 gives 5 < 5,
    // which is false, while index 3 draws one.
    if (index + 1 < data.size) {
        SosDivider(
            modifier = Modifier.padding(start = 60.dp, end = 16.dp)
        )
    }
}
