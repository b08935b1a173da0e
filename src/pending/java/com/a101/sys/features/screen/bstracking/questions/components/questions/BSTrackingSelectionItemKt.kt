/*
 * Renders one multiple-choice question of a tracking questionnaire: its image and numbered title,
 * a scrollable list of checkbox options, buttons that toggle a description box and request a
 * photo, and the attached image paths, each with a remove icon. Every user action goes up through
 * onTriggerEvent as a BSTrackingQuestionViewEvent keyed by the payload id, with an empty string
 * when that id is null. The only state held here is whether the description box is shown. Each
 * option row is drawn by BSSelectionColumn, which disables unchecked boxes once the selected count
 * reaches the question's answer limit.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import android.util.Log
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.DescriptionTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.ui.theme.LocalTypography
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero

@Composable
fun BSTrackingSelectionItem(
    index: String,
    isCompleted: Boolean,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The starting value comes from whether the description is non-blank, so a question that
    // already has text opens with its box shown. remember has no key, so this runs only on first
    // composition: later changes to payload.description do not reset the flag. After that, only
    // the arrow button changes it.
    var isDescriptionVisible by remember { mutableStateOf((payload?.description ?: "").isNotBlank())  }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            QuestionImageSection(payload = payload)
            // The optional flag is true only when payload.optional is exactly true. A null
            // maxAnswerLimit is passed as 0.
            QuestionTitleSection("$index. ${payload?.title}",payload?.optional == true, payload?.maxAnswerLimit ?: 0)
            // Receives the question's index, sub-questions and completion flag. The trailing
            // lambda supplies the options, the buttons, the description box and the image list as
            // its content.
            BSTrackingAnswerContainer(
                optionLabel = index,
                questions = payload?.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The list's height is capped at 400dp, and it scrolls inside that cap. Its
                    // weight of 9 against the two buttons' weight of 1 gives it 9/11 of the width
                    // left after the two 8dp spacers.
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(min = 0.dp, max = 400.dp)
                            .weight(9f)
                    ) {
                        // A null option list becomes an empty list, so no rows are drawn. The
                        // selection callback ignores its own questionId argument and sends
                        // payload.id with the option key and the new checked state.
                        itemsIndexed(payload?.questionOptions ?: emptyList()) { _, option ->
                            BSSelectionColumn(
                                data = option,
                                questionMaxLimit = payload?.maxAnswerLimit.orZero(),
                                selectedAnswerSize = payload?.selectedAnswerSize.orZero(),
                                questionId = payload?.id ?: "",
                                onSelectionChange = { questionId, key, isChecked ->
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnSelectionChange(
                                            payload?.id ?: "",
                                            key,
                                            isChecked
                                        )
                                    )
                                }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // Only flips the local visibility flag. No event is sent, and
                    // DescriptionTextBox reads the flag on the next composition.
                    IconButton(
                        onClick = { isDescriptionVisible = !isDescriptionVisible },
                        modifier = Modifier.weight(1f)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_downward),
                            modifier = Modifier.size(16.dp),
                            contentDescription = "description arrow",
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // An image-change event is sent only when both payload and its id are
                    // non-null. In that case both event arguments carry the same id.
                    IconButton(
                        onClick = {
                            if (payload != null) {
                                val id = payload.id
                                if (id != null) {
                                    onTriggerEvent(BSTrackingQuestionViewEvent.OnImageChange(id, payload.id ?: ""))
                                }
                            }
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_camera),
                            contentDescription = "camera icon",
                        )
                    }
                }
                // The key passed back by the box is ignored. The event pairs payload.id with the
                // edited value.
                DescriptionTextBox(isVisible = isDescriptionVisible, description = payload?.description ?: "", questionId = payload?.id ?: "") { key, value ->
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnDescriptionChange(payload?.id ?: "", value))
                }
                // The loop runs over positions rather than elements so that each row knows its
                // list index for the removal event. Null entries draw nothing but still use up an
                // index, so the indexes match positions in imagePathList.
                repeat(payload?.imagePathList?.size ?: 0) { imageIndex ->
                    val filePath = payload?.imagePathList?.get(imageIndex)
                    if (filePath != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .height(40.dp)
                                .border(
                                    1.dp,
                                    SosColors.lightGrayishBlue,
                                    RoundedCornerShape(14.dp)
                                )
                                .background(Color.White, RoundedCornerShape(14.dp)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The path is shortened in the middle by ellipsisMiddle. With weight 1
                            // the text takes the row's free width, which leaves the close icon at
                            // the end.
                            Text(
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .weight(1f),
                                text = AnnotatedString(filePath).ellipsisMiddle(),
                                color = MaterialTheme.colors.onSurface,
                                style = LocalTypography.current.textRegular14,
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_close_black),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 15.dp)
                                    .size(18.dp)
                                    .clickable {
                                        // The event carries the list position, not the path. After
                                        // a removal the later items shift down one place, and the
                                        // next composition rebuilds the rows with their new
                                        // indexes.
                                        onTriggerEvent(
                                            BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                                payload?.id ?: "",
                                                imageIndex
                                            )
                                        )
                                    },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Draws one option as a checkbox followed by its title. The checkbox reports changes through
 * onSelectionChange as the question id, the option id (empty when null) and the new checked state.
 */
@Composable
private fun BSSelectionColumn(
    data: BSTrackingQuestionsResponse.Payload.QuestionOption?,
    questionMaxLimit: Int,
    selectedAnswerSize: Int,
    questionId: String,
    onSelectionChange: (String, String, Boolean) -> Unit
){
    Log.d("BSSelectionColumn", "data: $questionId")
    Row {
        // A checked box stays enabled at any count, so it can always be unchecked, even when the
        // limit has been reached. An unchecked box is enabled only while questionMaxLimit is
        // greater than selectedAnswerSize. A null option is treated as unchecked.
        SosCheckBox(
            initialChecked = data?.isChecked == true,
            onCheckedChange = { isChecked ->
                onSelectionChange(questionId, data?.id ?: "", isChecked)
            },
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
            isEnabled = (data?.isChecked == true) || questionMaxLimit > selectedAnswerSize
        )
        // A null option or title shows as empty text. The 2dp top padding moves the title down
        // beside the checkbox.
        SosText(
            text = data?.title ?: "",
            modifier = Modifier
                .padding(top = 2.dp),
            style = LocalTypography.current.textRegular14,
        )
    }
}
