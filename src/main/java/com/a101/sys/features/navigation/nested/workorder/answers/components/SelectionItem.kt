/*
 * Draws one multiple-choice work order question. It shows an optional image that opens a preview
 * dialog when tapped, then the numbered title with an optional limit note, then a height-capped
 * list inside AnswerContainer. The list shows either the answers already given, as plain text, or
 * the selectable options, as checkboxes. BSSelectionColumn draws each row. A checkbox toggle
 * passes the question id, option id and checked flag up to SelectionItem, which wraps them in
 * WorkOrderDetailViewEvent.OnSelectionChange and sends that through onTriggerEvent. Checkbox state
 * is read back from the option data, and the only local state is the preview dialog flag.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.workorder.WorkOrderAnswerOption
import com.a101.sys.data.model.workorder.WorkOrderAnsweredOption
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight

/**
 * Composable for one selection-type question; index is a display prefix, while question.id is what
 * identifies the question in emitted events.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectionItem(
    index: String,
    question: WorkOrderQuestion,
    isCompleted: Boolean,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit
) =
    Box(
        modifier = Modifier.padding(
            start = 29.dp,
            top = 14.dp,
            end = 16.dp,
            bottom = 14.dp
        )
    ) {
        // The shown number joins index and title, so index "3" with title "Q" becomes "3. Q".
        val questionText = "$index. ${question.title}"

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image block and its preview flag exist only while question.image is non-null;
            // without an image nothing here is composed and no spacer is added.
            question.image?.let {
                // The flag is remembered so an open preview survives recomposition until the
                // dialog dismisses it.
                var imagePreviewShow by remember {
                    mutableStateOf(false)
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                // Tapping the image only flips the flag, and the next
                                // recomposition then shows the dialog below.
                                imagePreviewShow = true
                            },
                        url = it.original,
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
                if (imagePreviewShow) {
                    // The dialog always gets a one-item list, and a null original URL becomes an
                    // empty string.
                    ImagePreviewDialog(
                        imageList = listOf(it.original ?: ""),
                        onDismiss = {
                            imagePreviewShow = false
                        }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                SosText(
                    text = questionText,
                    color = Color(0xFF2B2C32)
                )
                (question.maxAnswerLimit ?: 0).takeIf { it > 0 }?.let {
                    // A null limit is treated as 0, so the note is hidden for null or 0; a limit
                    // of 3 appends a red caption naming 3.
                    SosText(
                        text = " (En fazla $it adet seçim yapabilirsiniz.)",
                        color = SosColors.red,
                        style = MaterialTheme.typography.captionLight()
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The options list is handed to AnswerContainer as its content lambda, along with the
            // index, the sub-questions and the completion flag.
            AnswerContainer(
                index = index,
                subQuestions = question.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
            ) {
                // The height is capped at 400dp, so longer lists scroll inside this box and don't
                // stretch the card.
                LazyColumn(
                    modifier = Modifier.heightIn(0.dp, 400.dp)
                ) {
                    // Given answers are listed when present, otherwise the selectable options
                    question.questionOptionAnswers?.takeIf {
                        // An empty answers list counts as no answers, so the options are shown
                        // instead; if both are null, the list is empty.
                        it.isNotEmpty()
                    }?.let { optionAnswers ->
                        itemsIndexed(optionAnswers) { _, item ->
                            BSSelectionColumn(
                                isAnswered = true,
                                anweredOptions = item,
                                data = null,
                                index = question.id,
                                onSelectionChange = { qIndex, qId, isChecked ->
                                    onTriggerEvent(
                                        WorkOrderDetailViewEvent.OnSelectionChange(
                                            questionId = qIndex,
                                            selectionId = qId,
                                            isChecked = isChecked
                                        )
                                    )
                                }
                            )
                        }
                    } ?: (question.questionOptions ?: emptyList()).let { answerOptions ->
                        itemsIndexed(answerOptions) { _, item ->
                            BSSelectionColumn(
                                isAnswered = false,
                                anweredOptions = null,
                                data = item,
                                index = question.id,
                                onSelectionChange = { qIndex, qId, isChecked ->
                                    onTriggerEvent(
                                        WorkOrderDetailViewEvent.OnSelectionChange(
                                            questionId = qIndex,
                                            selectionId = qId,
                                            isChecked = isChecked
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

/**
 * Draws one row. isAnswered decides which input is read: anweredOptions when true, data when
 * false. Only the unanswered form can report changes.
 */
@Composable
private fun BSSelectionColumn(
    isAnswered: Boolean,
    anweredOptions: WorkOrderAnsweredOption?,
    data: WorkOrderAnswerOption?,
    index: String,
    onSelectionChange: (String, String, Boolean) -> Unit
) {
    Row {
        if (!isAnswered) {
            // The checkbox is ticked only when data.isChecked is exactly true, so a null option or
            // null flag shows unchecked. Each toggle reports the question id, the option id as a
            // string and the new state.
            SosCheckBox(
                data?.isChecked == true,
                { isChecked ->
                    onSelectionChange(index, data?.id.toString(), isChecked)
                },
                modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
            )
        }
        if (isAnswered) {
            // Answered rows show the stored value as text with no checkbox, and a null value shows
            // as empty text.
            SosText(
                text = anweredOptions?.value ?: "",
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            // Unanswered rows show the option title next to the checkbox, and a null title becomes
            // empty text.
            SosText(
                text = data?.title ?: "",
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
