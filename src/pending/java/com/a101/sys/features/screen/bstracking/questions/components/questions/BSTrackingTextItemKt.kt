/*
 * Renders one text-answer question as a card: an image section, a numbered title with an optional
 * marker, a text field with a trailing icon, a side actions column, a description box, an optional
 * image and a divider. The field shows `question.value`, so what it displays comes from the
 * caller's state, and every edit goes out through `onTriggerEvent` as an `OnValueChange` event.
 * Which event is sent depends on the question's type. The only local state is whether the
 * description box is visible, which the actions column toggles.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.TextTrailingIcon
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType.doubleTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.textType.intTextBox

@Composable
fun BSTrackingTextItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    keyboardOptions: KeyboardOptions,
    isCompleted: Boolean
){
    // Without a key, `remember` computes this once for the item's lifetime in composition. It
    // starts visible when the question already has a non-blank description, and later changes to
    // the description do not reset it.
    var isDescriptionVisible by remember {
        mutableStateOf(!question?.description.isNullOrBlank())
    }
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
    ) {
        // Builds the shown title from the index and the question title, for example index "3" and
        // title "Temperature" give "3. Temperature".
        val title = "$index. ${question?.title}"

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ){
            QuestionImageSection(question)

            QuestionTitleSection(
                title = title,
                isOptional = question?.optional == true
            )

            Row (
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ){
                // Weight 9 against the actions column's weight 2 gives this field about 9/11 of
                // the row width left after the 8 dp spacer. Editing is turned off once
                // `isCompleted` is true.
                DescriptionTextField(
                    modifier = Modifier
                        .weight(9f)
                        .padding(top = 12.dp),
                    value =  question?.value ?: "",
                    backgroundColor = Color.White,
                    isEnabled = !isCompleted,
                    onValueChanged = { value ->
                        when {
                            // Blank input is checked before the type, so clearing the field sends
                            // an empty value for every question type. The id falls back to an
                            // empty string when it is missing.
                            value.isBlank() -> onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnValueChange(
                                    question?.id ?: "", ""
                                )
                            )

                            // `type` is an integer compared with enum ordinals. For the string
                            // type the typed text is passed on unchanged.
                            question?.type == QuestionOptionType.STR.ordinal ->
                                onTriggerEvent(
                                    BSTrackingQuestionViewEvent.OnValueChange(
                                        question.id ?: "",
                                        value
                                    )
                                )

                            // For the integer type the text goes through `intTextBox` with the id,
                            // the text, and whether it is exactly one character long. The key
                            // returned by its callback is used in the event. If the type matches
                            // none of these branches, no event is sent, and the field keeps
                            // showing the previous `question.value`.
                            question?.type == QuestionOptionType.INT.ordinal ->
                                intTextBox(question.id ?: "", value, value.length == 1) { key, newValue ->
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnValueChange(key, newValue)
                                    )
                                }

                            // The decimal branch ignores the key from `doubleTextBox`'s callback
                            // and always uses the question id.
                            question?.type == QuestionOptionType.DOUBLE.ordinal ->
                                doubleTextBox(question.id ?: "", value, value.length == 1) { _, newValue ->
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnValueChange(question.id ?: "", newValue)
                                    )
                                }
                        }
                    },
                    trailingIcon = {
                        TextTrailingIcon(question, onTriggerEvent)
                    },
                    keyboardOptions = keyboardOptions,
                    shape = RoundedCornerShape(12.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The toggle only flips the local visibility flag and raises no event. The id and
                // `onTriggerEvent` are handed on for the actions' own events.
                OptionalActions(
                    modifier = Modifier.weight(2f),
                    onDescriptionToggle = {
                        isDescriptionVisible = !isDescriptionVisible
                    },
                    questionId = question?.id,
                    onTriggerEvent = onTriggerEvent
                )
            }

            // Description input, shown when toggled
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = question,
                onTriggerEvent = onTriggerEvent
            )

            //Optional Field Image
            OptionalImageContent(
                question?.imagePath,
                question,
                onTriggerEvent
            )

            // The divider's top padding separates this question from the next one in the list.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
