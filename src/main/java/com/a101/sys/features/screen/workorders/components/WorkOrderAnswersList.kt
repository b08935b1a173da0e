/*
 * Shows a work order's answered questions as a read-only, numbered, scrolling list.
 * WorkOrderAnswersList gives each question a one-based rank and a divider flag and passes it to
 * WorkOrderQuestionRowItem. That row reads the title, answer, description and images from the
 * question and hands them to SosQuestionAnswerContainer.
 */
package com.a101.sys.features.screen.workorders.components

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.Image
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.component.SosQuestionAnswerContainer
import com.a101.sys.utils.extensions.orZero
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun WorkOrderAnswersList(
    answerList: List<WorkOrderQuestion>?,
    type: WorkOrderType?
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, end = 16.dp)
    ) {
        // A null answerList becomes an empty list, so no rows are drawn. With three answers the
        // rows are ranked 1, 2 and 3, and only index 2 (3 - 1) has its divider hidden.
        itemsIndexed(answerList ?: listOf()) { index, item ->
            WorkOrderQuestionRowItem(
                rank = index + 1,
                questionsPageData = item,
                type = type,
                // no divider after the last answer
                isVisibleDivider = index != answerList?.size.orZero() - 1
            )
        }
    }
}

/**
 * This is the read-only overload of WorkOrderQuestionRowItem. Its rank parameter sets it apart
 * from the editable overload with callbacks in the same package.
 */
@Composable
fun WorkOrderQuestionRowItem(
    rank: Int,
    questionsPageData: WorkOrderQuestion,
    type: WorkOrderType?,
    isVisibleDivider: Boolean = true
) {
    val title = questionsPageData.title
    val answer = questionsPageData.value
    val questionImage = questionsPageData.image
    // The original URL takes precedence over the optimised one, and thumbnail is never read. The
    // result is null when the question has no image or both URLs are null.
    val questionImageUrl = questionImage?.original ?: questionImage?.optimise
    val description = questionsPageData.description
    SosQuestionAnswerContainer(
        modifier = Modifier,
        workOrderType = type,
        type = questionsPageData.type.orZero(),
        rank = rank,
        question = title,
        description = description,
        answer = answer,
        answerImage = questionsPageData.answeredImage,
        image = questionImageUrl,
        isVisibleDivider = isVisibleDivider
    )
}

@Preview
@Composable
private fun QuestionRowItemPreview() {
    // Because original is set and optimise is null, the preview row shows the original URL.
    val mockImage = Image(
        original = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        thumbnail = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        optimise = null
    )
    WorkOrderQuestionRowItem(
        rank = 1,
        questionsPageData = WorkOrderQuestion(
            workOrderId = 1,
            id = "1",
            title = "Soru",
            rank = 1,
            image = mockImage,
            type = 1,
            value = "Cevap",
            answeredImage = Uri.parse("https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"),
            description = "Açıklama",
            answerImage = null, latitude = null, longitude = null, maxAnswerLimit = null,
            questionOptions = null, questionOptionAnswers = null

        ),
        type = null,
    )
}
