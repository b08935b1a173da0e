/*
 * Renders one multi-select tracking question as Compose UI: image, numbered title, a scrollable
 * checkbox list of options, buttons for adding a description or an image, the description box and
 * a row for each attached image path. The composables hold no question data of their own; every
 * read comes from the passed payload, and every user action is reported upward as a
 * BSTrackingQuestionViewEvent through onTriggerEvent. Selection limits are enforced only through
 * checkbox enablement, computed from the payload's maxAnswerLimit and selectedAnswerSize. The only
 * local state is whether the description box is shown.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.DescriptionTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import androidx.compose.material.Icon

/**
 * Draws one option as a checkbox with its title beside it, forwarding toggles with the question id
 * and the option id (empty when the option or its id is null).
 */
@Composable
private fun BSSelectionColumn(
    option: BSTrackingQuestionsResponse.Payload.QuestionOption?,
    maxLength: Int,
    selectedAnswerSize: Int,
    questionId: String,
    onSelectionChange: (questionId: String, optionId: String, isSelected: Boolean) -> Unit
) {
    // Writes the question id to logcat each time an option row is composed, so a list of five
    // options logs five lines per composition.
    Log.d("BSSelectionColumn", "data: $questionId")
    Row {
        // A checked box stays enabled so it can always be unchecked; an unchecked box is enabled
        // only while the limit exceeds the current count. With maxLength 3, selectedAnswerSize 2
        // gives enabled boxes, and at 3 every unchecked box is disabled until one is cleared.
        SosCheckBox(
            checked = option?.isChecked == true,
            onCheckedChange = { isChecked ->
                onSelectionChange(questionId, option?.id.orEmpty(), isChecked)
            },
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
            enabled = (option?.isChecked == true || maxLength > selectedAnswerSize)
        )
        // The top padding nudges the title down to line up with the checkbox.
        SosText(
            text = option?.title.orEmpty(),
            modifier = Modifier.padding(top = 2.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Builds the full question card; index is the question's display number as text and is also handed
 * to the answer container as the top question index.
 */
@Composable
fun BSTrackingSelectionItem(
    index: String,
    isCompleted: Boolean,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
    // Starts visible only when the payload already has a non-blank description. remember has no
    // key, so a later payload change does not reset it; only the toggle button flips it.
    var isDescriptionVisible by remember { mutableStateOf(payload?.description?.isNotBlank() == true) }
    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        // A null payload or title leaves the title empty, giving for example "3. ".
        val title = index + ". " + payload?.title.orEmpty()
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // Whatever image handling the question has is delegated entirely to
            // QuestionImageSection, which receives the whole payload.
            QuestionImageSection(payload)

            // The answer limit is passed as haveMaxWarnings so the title section can show the
            // maximum-selection hint.
            QuestionTitleSection(
                title = title,
                isOptional = payload?.optional == true,
                haveMaxWarnings = payload?.maxAnswerLimit.orZero()
            )

            // Null sub-questions are dropped before they reach the container; the content lambda
            // below supplies this question's own answer UI.
            BSTrackingAnswerContainer(
                topQuestionIndex = index,
                subQuestions = payload?.subQuestions?.filterNotNull(),
                isCompleted = isCompleted,
                onTriggerEvent = onTriggerEvent,
                content = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The list takes weight 9 against weight 1 for each button, so it gets 9
                        // of 11 shares of the row width left after the spacers; heightIn caps it
                        // at 400dp, so longer option lists scroll inside the card. The selection
                        // callback ignores the id it is given and re-reads payload.id, which holds
                        // the same value.
                        LazyColumn(
                            modifier = Modifier
                                .heightIn(min = 0.dp, max = 400.dp)
                                .weight(9f, fill = true), // Fill the remaining space and scroll inside
                            content = {
                                val data = payload?.questionOptions.orEmpty()
                                itemsIndexed(data) { _, option ->
                                    BSSelectionColumn(
                                        option = option,
                                        maxLength = payload?.maxAnswerLimit.orZero(),
                                        selectedAnswerSize = payload?.selectedAnswerSize.orZero(),
                                        questionId = payload?.id.orEmpty(),
                                        onSelectionChange = { questionId, optionId, isSelected ->
                                            onTriggerEvent(
                                                BSTrackingQuestionViewEvent.OnSelectionChange(
                                                    questionId = payload?.id.orEmpty(),
                                                    value = optionId,
                                                    isSelected = isSelected
                                                )
                                            )
                                        },
                                    )
                                }
                            }
                        )
                        // Fixed gap between the option list and the first button.
                        Spacer(modifier = Modifier.width(8.dp))

                        // Toggles only local visibility; no event is sent, so the view model
                        // learns nothing until text is typed into the box.
                        IconButton(
                            onClick = {
                                isDescriptionVisible = !isDescriptionVisible
                            },
                            modifier = Modifier.weight(1f, fill = true)
                        ) {
                            Text(text = "Açıklama Ekle")
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // Sends nothing when the payload has no id; otherwise the id goes out as
                        // both value and questionId of the image event.
                        IconButton(
                            onClick = {
                                payload?.id?.let { questionId ->
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnImageChange(
                                            value = questionId,
                                            questionId = payload?.id.orEmpty()
                                        )
                                    )
                                }
                            },
                            modifier = Modifier.weight(1f, fill = true)
                        ) {
                            Text(text = "Görsel Ekle")
                        }
                    }
                    DescriptionTextBox(
                        isDescriptionVisible = isDescriptionVisible,
                        description = payload?.description.orEmpty(),
                        id = payload?.id.orEmpty(),
                        onDescriptionChange = { questionId, description ->
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnDescriptionChange(
                                    questionId = payload?.id.orEmpty(),
                                    description = description
                                )
                            )
                        }
                    )
                    val count = payload?.imagePathList?.size ?: 0
                    for (index in 0 until count) {
                        // The loop runs over positions, not items, so a null entry is skipped
                        // without shifting later indexes. With paths [a, null, b], rows appear for
                        // 0 and 2, and closing b reports imageIndex 2. Inside the loop, index is
                        // this Int and shadows the question's index parameter.
                        payload?.imagePathList?.get(index)?.let {
                            Spacer(modifier = Modifier.height(8.dp))
                            // Each attached path is drawn as a fixed 40dp bordered row with a
                            // white rounded background whose 14dp corners match the border.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp)
                                    .border(
                                        width = 1.dp,
                                        color = SosColors.lightGrayishBlue,
                                        shape = RoundedCornerShape(
                                            14.dp
                                        )
                                    )
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(14.dp)
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The path text takes all width not used by the close icon and is
                                // passed through ellipsisMiddle before display.
                                Text(
                                    text = ellipsisMiddle(AnnotatedString(it)),
                                    modifier = Modifier
                                        .padding(
                                            start = 12.dp
                                        )
                                        .weight(1f, fill = true),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                // Close icon on the right of each path row; it has no content
                                // description, so screen readers get no label for it.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_close_black),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = 15.dp)
                                        .size(18.dp)
                                        .clickable {
                                            // Removal is identified by position, so it relies on
                                            // the view model's imagePathList having the same order
                                            // as the one rendered here.
                                            onTriggerEvent(
                                                BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                                    questionId = payload?.id.orEmpty(),
                                                    imageIndex = index
                                                )
                                            )
                                        },
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                }
            )
            // Separates this question from the next one in the list.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Composable slot that draws the edit drawable at 20dp with an accessibility label, usable as the
 * icon for the description action.
 */
private val selectionItemAddDescriptionIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "Add Description",
        modifier = Modifier.size(20.dp)
    )
}

/**
 * Composable slot that draws the camera drawable at 20dp with an accessibility label, usable as
 * the icon for the image action.
 */
private val selectionItemAddImageIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_camera),
        contentDescription = "Add Image",
        modifier = Modifier.size(20.dp)
    )
}
