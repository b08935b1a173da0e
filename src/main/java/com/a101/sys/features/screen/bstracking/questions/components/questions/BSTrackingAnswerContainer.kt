/*
 * Shows a question's content and, when at least one sub-question is visible, places it in a row
 * with a thin grey vertical guide line on the left and the visible sub-questions listed under the
 * content. Each sub-question is rendered by BSTrackingAnswerItemsRow with a label built from the
 * parent index and its position among the visible items. The row's measured pixel height is stored
 * in remembered state and drives the guide line's height, so the line follows the row after each
 * layout pass. With no visible sub-questions only the content is shown.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.BSTrackingAnswerItemsRow
import com.a101.sys.utils.extensions.isTrue
import androidx.compose.ui.graphics.Color

@Composable
fun BSTrackingAnswerContainer(
    topQuestionIndex:String,
    subQuestions: List<BSTrackingQuestionsResponse.Payload>? = null,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean,
    content: @Composable () -> Unit
) {
    // The null-or-empty check also smart-casts subQuestions to a non-null list for later use;
    // isVisibleQuestion must be exactly true, so a null flag counts as hidden.
    if (!subQuestions.isNullOrEmpty() && subQuestions.any { it.isVisibleQuestion == true }) {
        // Starts at 0 and is updated from onGloballyPositioned after layout; each change
        // recomposes the row.
        var rowHeight by remember { mutableIntStateOf(0) }

        Row(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                rowHeight = coordinates.size.height
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(2.dp))

            // Vertical guide line next to the sub-questions, slightly shorter than the row
            val height = with(LocalDensity.current) { rowHeight.toDp() } - 30.dp
            // On the first composition rowHeight is still 0, so height works out to 0.dp minus
            // 30.dp until the row has been measured.
            Box(
                modifier = Modifier
                    .size(1.dp, height)
                    .background(
                        color = Color.LightGray,
                        shape = RectangleShape
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                content()
                // Numbering counts only the visible items, so with topQuestionIndex "3" and
                // visible items at list positions 0 and 2, the labels are "3.1" and "3.2".
                subQuestions.filter { it.isVisibleQuestion.isTrue() }.forEachIndexed { index, payload ->
                    BSTrackingAnswerItemsRow("$topQuestionIndex.${index+1}",payload, onTriggerEvent,isCompleted)
                }
            }
        }
    } else {
        // Without visible sub-questions the content appears alone, with no guide line and no
        // indent.
        content()
    }
}
