/*
 * Renders one calculator-style question in the BS tracking question list as a column: image,
 * numbered title, a read-only value field with action buttons, a toggleable description box,
 * optional image content and a divider. A tap on the row or focus on the value field sends
 * OnCalculateClick up through onTriggerEvent, and the handler of that event does the calculation.
 * The only local state is whether the description is visible, which OptionalActions flips and
 * DescriptionTextBoxNew reads.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection

/**
 * The title is built as index, a dot and the title, so index "3" with title "Total" shows "3.
 * Total".
 */
@Composable
fun BSTrackingCalculateItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The box starts open only when a description already exists: null, "" or "  " start it
    // closed. Because remember has no key, a later change to question.description does not reset
    // this flag; only the toggle does.
    var isDescriptionVisible by remember { mutableStateOf(!question?.description.isNullOrBlank()) }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            QuestionImageSection(question)
            // A null optional flag is passed as false, the same as an explicit false.
            QuestionTitleSection("$index. ${question?.title}", question?.optional == true)
            Spacer(modifier = Modifier.height(8.dp))
            // The clickable covers the whole row, so taps on the padding around the field open the
            // calculator as well.
            Row(verticalAlignment = Alignment.Bottom, modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onTriggerEvent(
                        BSTrackingQuestionViewEvent.OnCalculateClick
                    )
                }) {
                // The change callback is empty, so the field shows valueWithFormatTL, or an empty
                // string when it is null, and changes only when the question is updated.
                DescriptionTextField(
                    question?.valueWithFormatTL.orEmpty(),
                    {},
                    Modifier
                        .weight(9f)
                        .padding(top = 12.dp)
                        .onFocusChanged {
                            // Focusing the read-only field opens the calculator as well
                            if (it.isFocused) {
                                onTriggerEvent(
                                    BSTrackingQuestionViewEvent.OnCalculateClick
                                )
                            }
                        },
                    Color.White,
                    false,
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The weights 9 and 2 split the width left after the 8 dp spacer, giving the field
                // 9/11 of it and the actions 2/11.
                OptionalActions(
                    modifier = Modifier.weight(2f),
                    onDescriptionToggle = {
                        isDescriptionVisible = !isDescriptionVisible
                    },
                    onTriggerEvent = onTriggerEvent,
                    questionId = question?.id
                )
            }
            // The visibility flag is passed in here so the description box follows the toggle in
            // OptionalActions.
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = question,
                onTriggerEvent = onTriggerEvent
            )
            OptionalImageContent(question?.imagePath, question, onTriggerEvent)
            SosDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp))
        }
    }
}
