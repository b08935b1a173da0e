/*
 * Shows one editable work order question by passing the question, its work order type, its error
 * flag and the caller's callbacks to SosQuestionContainer. The image, date and photo-clearing
 * callbacks each receive the question id. onValueChange receives only the new string, so the
 * caller has to tie it to a question itself. A preview renders a standard question with callbacks
 * that do nothing.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.component.SosQuestionContainer

@Composable
fun WorkOrderQuestionRowItem(
    question: WorkOrderQuestion,
    type: WorkOrderType?,
    onValueChange: (value: String) -> Unit,
    onSelectedImageModal: (questionId: String) -> Unit,
    onSelectDate: (questionId: String) -> Unit,
    onClearPhoto: (questionId: String) -> Unit,
    isVisibleDivider: Boolean = true,
) {
    // The error flag comes from the question's own isDisplayError, so a caller shows a validation
    // error by updating the question it passes in.
    val isDisplayError = question.isDisplayError
    SosQuestionContainer(
        modifier = Modifier,
        questionsPageData = question,
        workOrderType = type,
        isDisplayError = isDisplayError,
        onValueChange = { onValueChange(it) },
        onSelectedImageModal = onSelectedImageModal,
        onSelectDate = onSelectDate,
        onClearPhoto = onClearPhoto,
        isVisibleDivider = isVisibleDivider
    )
}

@Preview
@Composable
fun WorkOrderQuestionRowItemPreview() {
    WorkOrderQuestionRowItem(
        question = WorkOrderQuestion(
            workOrderId = 0,
            id = "1",
            title = "Deneme",
            rank = 1,
            image = null,
            type = 1,
            value = "Deneme",
            description = "",
            answerImage = null, latitude = null, longitude = null, maxAnswerLimit = null,
            questionOptions = null, questionOptionAnswers = null

        ),
        type = WorkOrderType.STANDARD,
        onValueChange = { _ -> },
        onSelectedImageModal = {},
        onSelectDate = {},
        onClearPhoto = {}
    )
}
