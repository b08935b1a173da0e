/*
 * Draws the audit question list in Compose: a footer row of save and send buttons, and one row per
 * question. The footer has two overloads with the same layout, one reading its enable flags from
 * AuditViewState and one from IsgAuditViewState. AuditQnAItem picks a question widget by the
 * AuditQuestion subtype. It wraps the id-taking callbacks into remembered per-question lambdas, so
 * every edit, photo or description action the user makes comes back to the caller tagged with that
 * question's id. A divider follows each row except the last of dataList.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosQuestionDateTime
import com.a101.sys.features.component.SosQuestionMultiChoice
import com.a101.sys.features.component.SosQuestionText
import com.a101.sys.features.component.SosQuestionYesNo
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState

/**
 * This overload takes AuditViewState; the buttons only mirror enableSaveButton and
 * enableSendButton, so whether saving or sending is allowed is decided by whoever builds the view
 * state.
 */
@Composable
internal fun AuditQnABottomBar(
    viewState: AuditViewState,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit
) {
    run {
        // The 16dp side padding and 24dp bottom padding come off the row before the weighted
        // buttons share what is left.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons carry weight 0.5, so they split the width left after the spacer
            // equally: in a 360dp row, 360 − 32 padding − 16 spacer = 312, giving 156dp each.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(R.string.button_save),
                onClick = onSaveClicked,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSaveButton,
            )
            // Padding of 8dp on every side gives this spacer a 16dp width, twice the 8dp gap in
            // the IsgAuditViewState bar.
            Spacer(modifier = Modifier.padding(8.dp))
            // Disabled while enableSendButton is false, so onSubmitClicked cannot fire until the
            // view state allows it.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(R.string.button_send),
                onClick = { onSubmitClicked() },
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSendButton,
            )
        }
    }
}

// Footer row of the audit list with the save and send buttons
@Composable
internal fun AuditQnABottomBar(
    viewState: IsgAuditViewState,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit
) {
    run {
        // Same layout as the AuditViewState bar; in a 360dp row each button gets (360 − 32 − 8) /
        // 2 = 160dp.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_save),
                onClick = onSaveClicked,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSaveButton
            )
            // A fixed 8dp width between the two weighted buttons; it has no padding of its own.
            Spacer(Modifier.width(8.dp))
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(R.string.button_send),
                onClick = { onSubmitClicked() },
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                enabled = viewState.enableSendButton
            )
        }
    }
}

/**
 * Renders the question at a given index of [items], followed by a divider unless it is the last one of [dataList].
 */
@Composable
fun AuditQnAItem(
    index: Int,
    question: AuditQuestion,
    viewState: AuditViewState,
    onAnswer: (id: Int, answer: Any) -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onDescriptionTextChange: (id: Int, text: String) -> Unit,
    onDeletePhoto: (id: Int, imagePath: String) -> Unit,
    isIsgAudit: Boolean,
    dataList: List<AuditQuestion>
) {
    // The same delete callback goes unchanged to the text, single-choice and camera widgets; the
    // multi-choice and date-time widgets receive no delete callback.
    val onDeleteQuestionPhoto = onDeletePhoto

    // Any subtype not matched below renders nothing but still gets the trailing divider, so the
    // row spacing stays uniform.
    run {
        // Each branch reads the smart-cast subtype through this local, and the remember keys use
        // it too.
        val it = question
        // onAnswer receives a String from text and date-time questions, an Int from single-choice
        // and a Set<Int> from multi-choice, so its receiver must branch on the runtime type.
        when(it) {
            is AuditQuestion.TextInputQuestion -> {
                // Displayed numbers are 1-based, so index 0 shows as question 1. The answer lambda
                // is remembered with onAnswer and the question as keys and is rebuilt only when
                // one of them differs from the previous composition.
                SosQuestionText(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    number = index + 1,
                    code = it.code,
                    question = it.questionText,
                    onAnswerChange = remember(onAnswer, it) { { text: String -> onAnswer(it.id, text) } },
                    answer = it.answer,
                    // answer type 2 takes numeric input
                    keyboardOptions = if (it.questionAnswerType == 2
                    ) KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                    else KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { { onAddPhotoClicked(it.id) } },
                    imagePathList = it.imagePathList,
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    id = it.id
                )
            }
            is AuditQuestion.SingleChoiceQuestion -> {
                // Only this branch gets an error flag. It is true once send has been clicked while
                // isAnswered is false or null. For example, an unanswered question shows the error
                // only after the first send attempt.
                SosQuestionYesNo(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    index = index + 1,
                    id = it.id,
                    questionCode = it.code,
                    question = it.questionText,
                    onAnswer = remember(onAnswer, it) { { answer: Int -> onAnswer(it.id, answer) } },
                    answer = it.answer,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { { onAddPhotoClicked(it.id) } },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    imagePathList = it.imagePathList,
                    onAddDescriptionClicked = remember(onAddDescriptionClicked, it) { { onAddDescriptionClicked(it.id) } },
                    expandDescription = it.expandDescription,
                    description = it.description.orEmpty(),
                    onDescriptionTextChange = remember(onDescriptionTextChange, it) { { text: String -> onDescriptionTextChange(it.id, text) } },
                    isQuestionError = viewState.isSendClicked && it.isAnswered != true,
                    isIsgAudit = isIsgAudit
                )
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                // Selected values travel as a Set<Int>. This branch gets no delete callback and no
                // error flag, so unanswered multi-choice questions are not marked.
                SosQuestionMultiChoice(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    number = index + 1,
                    code = it.code,
                    question = it.questionText,
                    onAnswerChange = remember(onAnswer, it) { { answer: Set<Int> -> onAnswer(it.id, answer) } },
                    selectedList = it.answer,
                    choices = it.choices,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { { onAddPhotoClicked(it.id) } },
                    onAddDescriptionClicked = remember(onAddDescriptionClicked, it) { { onAddDescriptionClicked(it.id) } },
                    expandDescription = it.expandDescription,
                    descriptionText = it.description.orEmpty(),
                    onDescriptionTextChange = remember(onDescriptionTextChange, it) { { text: String -> onDescriptionTextChange(it.id, text) } },
                    imagePathList = it.imagePathList,
                )
            }
            is AuditQuestion.DateTimeQuestion -> {
                // Only the answer text is wired here; date-time questions get no photo,
                // description or error handling.
                SosQuestionDateTime(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    number = index + 1,
                    id = it.id,
                    code = it.code,
                    question = it.questionText,
                    onAnswerChange = remember(onAnswer, it) { { text: String -> onAnswer(it.id, text) } },
                    answer = it.answer,
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // The photo lambda takes a String it discards and reports only the question id.
                // Whether adding is allowed comes from the question's own canAddPhoto().
                CameraQuestion(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 20.dp,
                            end = 16.dp
                        ),
                    number = index + 1,
                    id = it.id,
                    code = it.code,
                    question = it.questionText,
                    onAddPhotoClicked = remember(onAddPhotoClicked, it) { { _: String -> onAddPhotoClicked(it.id) } },
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    imagePathList = it.imagePathList,
                    canAddPhoto = it.canAddPhoto()
                )
            }
            else -> {}
        }
        // Skips the divider for the last row. With dataList.size 3, indices 0 and 1 get one and
        // index 2 does not.
        if (index + 1 < dataList.size) {
            // The 60dp start inset keeps the divider clear of the area left of the question text.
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
