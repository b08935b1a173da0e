/*
 * Renders one editable work-order question card. It shows a header with the question number and a
 * delete icon, a text field for the question, a question-type picker, a photo slot, and, for the
 * multiple-choice type, the selection editor. All displayed values come from the passed
 * FreestyleQuestion, and every edit goes upward through callbacks keyed by questionId, so changes
 * only appear once the caller supplies an updated question. ellipsisMiddle shortens the photo's
 * file name so it fits the photo slot.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.captionMedium

/**
 * Holds no state of its own. The question text, type and photo are read from question on each
 * recomposition. Because onQuestionTextChange defaults to a no-op, typing leaves the field
 * unchanged unless the caller handles it. The three selection callbacks are optional and are only
 * passed on to the multiple-choice editor.
 */
@Composable
fun SosQuestionDetails(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester.Default,
    question: FreestyleQuestion,
    questionId: Int,
    title: String,
    onQuestionType: (Int) -> Unit,
    onQuestionTextChange: (String) -> Unit = { },
    onPhotoAddClicked: (id: Int) -> Unit,
    onPhotoDetailClicked: (imageUrl: String) -> Unit,
    onClearPhoto: (Int) -> Unit,
    onDeleteQuestion: (Int) -> Unit,
    onSelectionTextChange: ((selectionId: Int, text: String) -> Unit)? = null,
    onSelectionCountUpdate: ((selectionId: Int, count: Boolean) -> Unit)? = null,
    onMaxSelectionCountUpdate: ((selectionId: Int, maxCount: Boolean) -> Unit)? = null,
) {

    // The controller can be null when no software keyboard is available, which is why the Done
    // action calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = RectangleShape
            )
    ) {

        //Freestyle question

        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val dropDownQuestion = stringResource(id = R.string.work_order_question)
            // The title is appended after the localized label with one space, so a title of "3"
            // shows as the label followed by " 3".
            val dropDownQuestionWithNumber = "$dropDownQuestion $title"
            Text(
                text = dropDownQuestionWithNumber,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.captionMedium(),
            )

            // The first question cannot be deleted
            AnimatedVisibility(!title.equals("1")) {
                // Visibility is decided by comparing the title text with "1", not by questionId. A
                // title such as "01" would still show the icon. A tap reports questionId, not the
                // title.
                Image(
                    painter = painterResource(id = R.drawable.ic_red_trash),
                    contentDescription = "Close",
                    modifier = Modifier.clickable { onDeleteQuestion(questionId) }
                )
            }
        }

        Spacer(modifier = Modifier.padding(top = 4.dp))

        // The field's own outline colors are transparent, so the visible 12dp rounded outline
        // comes only from the border modifier. The focusRequester lets the caller move focus into
        // this field, and the Done key just hides the keyboard.
        OutlinedTextField(
            value = question.question,
            onValueChange = onQuestionTextChange,
            modifier = Modifier
                .fillMaxWidth(1f)
                .border(
                    BorderStroke(1.dp, SosColors.lightGrayishBlue),
                    RoundedCornerShape(12.dp)
                )
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.body1,
            placeholder = {
                Text(text = stringResource(id = R.string.work_order_question))
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.primary,
                backgroundColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent
            )
        )

        Spacer(modifier = Modifier.padding(top = 8.dp))

        // The type picker and the photo slot each take weight 0.5, so they split the width left
        // after the spacer. The spacer is padded 16dp on each side, so it takes 32dp between them.
        Row(modifier = Modifier.fillMaxWidth(1f)) {

            Box(
                modifier = Modifier
                    .weight(0.5f, true)
                    .wrapContentHeight()
                    .border(
                        BorderStroke(1.dp, SosColors.lightGrayishBlue),
                        RoundedCornerShape(12.dp)
                    )
                    .clickable { onQuestionType(questionId) }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder in onSurface color is shown when no type is selected or its
                    // title is null or empty. Otherwise the title is shown in primary color. The
                    // trailing ?: "" only satisfies the nullable type, because the non-empty
                    // branch already guarantees a title.
                    Text(
                        text = if (question.selectedQuestionType?.title.isNullOrEmpty()) stringResource(id = R.string.work_order_question_type) else question.selectedQuestionType?.title
                            ?: "",
                        modifier = Modifier.wrapContentHeight(),
                        color = if (question.selectedQuestionType?.title.isNullOrEmpty()) MaterialTheme.colors.onSurface else MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.body1,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down_black),
                        "Close"
                    )
                }
            }

            Spacer(modifier = Modifier.padding(16.dp))

            Box(
                modifier = Modifier
                    .weight(0.5f, true)
                    .wrapContentHeight()
                    .border(
                        BorderStroke(1.dp, SosColors.lightGrayishBlue),
                        RoundedCornerShape(12.dp)
                    )
                    .clickable {
                        // Opens the photo when one is attached, otherwise starts adding one
                        question.image?.lastPathSegment?.let { onPhotoDetailClicked(it) }
                            ?: onPhotoAddClicked(questionId)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A photo counts as present only when image has a non-null lastPathSegment. An
                    // image without one is shown and handled exactly like no photo, so tapping the
                    // slot starts adding a photo instead.
                    Text(
                        text = if (question.image?.lastPathSegment != null) ellipsisMiddle(AnnotatedString(question.image?.lastPathSegment.orEmpty()))
                        else stringResource(id = R.string.camera_component_title),
                        modifier = Modifier.wrapContentHeight(),
                        color = if (question.image?.lastPathSegment != null) MaterialTheme.colors.secondary else MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1,
                    )
                    // The icon switches between clear and add according to the same
                    // lastPathSegment check. Its own click calls onClearPhoto only when a photo is
                    // present.
                    Icon(
                        painter =
                        painterResource(
                            id = if (question.image?.lastPathSegment != null) R.drawable.ic_close_black
                            else R.drawable.ic_plus
                        ),
                        contentDescription = "Close",
                        modifier = Modifier.clickable {
                            if (question.image?.lastPathSegment != null) onClearPhoto(questionId)
                        },
                    )
                }
            }
        }

        // The selection editor appears only for QuestionType.Multiple. The text callback is
        // wrapped in a non-null lambda, so a null onSelectionTextChange becomes a no-op there.
        // Both count callbacks are passed on unchanged and may be null.
        if (question.selectedQuestionType == QuestionType.Multiple) {
            SosQuestionMultiple(
                questionId,
                question,
                { selectionId, text -> onSelectionTextChange?.invoke(selectionId, text) },
                onSelectionCountUpdate,
                onMaxSelectionCountUpdate
            )
        }
    }
}


/**
 * Texts longer than 15 characters become their first five characters, "...", and their last five,
 * giving 13 characters. For example, "abcdefghij0123456789" (20 characters) becomes
 * "abcde...56789". Texts of 15 or fewer characters are kept whole.
 */
fun ellipsisMiddle(text: AnnotatedString): String {
    // Long names keep their first and last five characters
    val sequence: CharSequence = if (text.text.length > 15) {
        "${text.take(5)}...${text.takeLast(5)}"
    } else {
        text
    }
    // The chosen characters are appended one at a time, and only the builder's plain text is
    // returned. Callers therefore get an ordinary String with no span styles.
    return buildAnnotatedString {
        for (c in sequence) {
            append(c)
        }
        pushStyle(SpanStyle(color = SosColors.blue))
    }.text
}

/**
 * The theme block is empty, so this preview renders only the theme wrapper and none of the
 * question card.
 */
@PreviewThemes
@Composable
fun PreviewSosQuestionQuestion() {
    A101SOSTheme {
    }
}
