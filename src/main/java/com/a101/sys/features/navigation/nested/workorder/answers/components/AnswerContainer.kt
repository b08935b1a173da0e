/*
 * Draws one question and, when needed, its visible sub-questions, indented beside a thin gray
 * vertical line. The caller supplies the question itself as content. Sub-questions are drawn as
 * AnswerRowItem rows numbered under the parent's index, and each row gets the same onTriggerEvent
 * and isCompleted values.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerRowItem
import com.a101.sys.utils.extensions.isTrue

/** Renders a question together with its visible sub-questions.
 * topQuestionIndex: the index of the question
 * subQuestions: list of WorkOrderQuestions shown below the question
 * onTriggerEvent: passed on to each sub-question row
 * content: the question
 */
@Composable
fun AnswerContainer(
    index: String,
    subQuestions: List<WorkOrderQuestion>?=null,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean,
    content: @Composable () -> Unit
) {
    // Keeps only sub-questions whose isVisibleQuestion is exactly true, so false and null both
    // drop out. A null list stays null.
    val filteredSubQuestions = subQuestions?.filter { it.isVisibleQuestion == true }
    // The indented layout is used when the order is completed or at least one visible sub-question
    // remains. When completed with no sub-questions, the line and content are still drawn.
    // Otherwise only the content is drawn.
    if(isCompleted || filteredSubQuestions?.isNotEmpty() == true) {
        // Pixel height of the row, written by onGloballyPositioned after layout, so the first pass
        // sizes the guide line from the initial 0.
        var rowHeight by remember { mutableIntStateOf(0) }

        Row (
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                rowHeight = layoutCoordinates.size.height
            }) {
            Spacer(modifier = Modifier.size(2.dp))
            // Vertical guide line beside the sub-questions, 30dp shorter than the row
            Box(
                modifier = Modifier
                    .size(
                        1.dp,
                        (LocalDensity.current.run { rowHeight.toDp() } - 30.dp)
                    )
                    .background(Color.Gray)
            )
            Spacer(modifier = Modifier.size(8.dp))
            Column {
                content()
                // idx counts within the filtered list. With index "2", the kept sub-questions are
                // numbered "2.1", "2.2" and so on, leaving no gaps for hidden ones.
                filteredSubQuestions?.forEachIndexed { idx, question ->
                    if (question.isVisibleQuestion.isTrue() || isCompleted) {
                        AnswerRowItem(
                            question = question,
                            index = "$index.${idx + 1}",
                            onTriggerEvent = onTriggerEvent,
                            isCompleted = isCompleted,
                        )
                    }
                }
            }
        }
    }
    else{
        // No guide line or sub-questions here: the question is drawn alone.
        content()
    }
}
