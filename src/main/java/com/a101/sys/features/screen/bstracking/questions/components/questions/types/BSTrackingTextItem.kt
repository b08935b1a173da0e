/*
 * Renders one text-answer tracking question as a padded card: an optional image, a numbered title,
 * an input row with side actions, a collapsible description box, attached image content and a
 * closing divider. The composable keeps no answer of its own. It shows payload.value and turns
 * every edit into an OnValueChange event for the question's id, sent through onTriggerEvent. How
 * an edit is handled depends on payload.type, compared against QuestionOptionType ordinals. STR
 * text is sent as typed, while INT and DOUBLE text first passes through intTextBox or
 * doubleTextBox. The only local state is whether the description box is shown.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.Arrangement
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
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (questionViewEvent: BSTrackingQuestionViewEvent) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isCompleted: Boolean = false,
) {
    // Starts open only when the payload already carries a non-blank description. Because remember
    // has no key, a later payload with a different description does not reset it; after that only
    // the OptionalActions toggle changes it.
    var isDescriptionVisible by remember { mutableStateOf(payload?.description.isNullOrBlank().not()) }
    Box(
        modifier = Modifier.padding(
            start = 29.dp,
            top = 14.dp,
            end = 16.dp,
            bottom = 14.dp
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            QuestionImageSection(payload)
            // With index "3" and title "Stock count" the heading reads "3. Stock count"; a null
            // title leaves "3. ". A null optional flag counts as not optional.
            QuestionTitleSection(
                "$index. ${payload?.title.orEmpty()}", payload?.optional == true
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field shows payload.value, so typed text appears only once the event has
                // updated the payload and this composable recomposes with it.
                DescriptionTextField(
                    payload?.value ?: "",
                    { text ->
                        when {
                            // Empty or whitespace-only text skips the type checks and goes to the
                            // else branch.
                            text.isNotBlank() -> {
                                // A null payload, or a type matching none of the three ordinals,
                                // matches no branch, so non-blank edits in those cases send no
                                // event.
                                when (payload?.type) {
                                    // A missing id is sent as an empty string here and in the
                                    // other branches.
                                    QuestionOptionType.STR.ordinal -> {
                                        onTriggerEvent(
                                            BSTrackingQuestionViewEvent.OnValueChange(
                                                payload.id ?: "", text
                                            )
                                        )
                                    }

                                    QuestionOptionType.INT.ordinal -> {
                                        // The third argument is true only for single-character
                                        // text. Whatever key and value intTextBox hands back is
                                        // forwarded unchanged.
                                        intTextBox(
                                            payload.id ?: "",
                                            text,
                                            text.length == 1
                                        ) { key, value ->
                                            onTriggerEvent(
                                                BSTrackingQuestionViewEvent.OnValueChange(
                                                    key,
                                                    value
                                                )
                                            )
                                        }
                                    }

                                    QuestionOptionType.DOUBLE.ordinal -> {
                                        // Unlike the INT branch, the key returned by doubleTextBox
                                        // is ignored and the event is keyed by payload.id again.
                                        doubleTextBox(
                                            payload.id ?: "",
                                            text,
                                            text.length == 1
                                        ) { _, value ->
                                            onTriggerEvent(
                                                BSTrackingQuestionViewEvent.OnValueChange(
                                                    payload.id ?: "",
                                                    value
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Clearing the field sends an empty value for every type. The safe
                                // call is needed because payload may be null in this branch.
                                onTriggerEvent(BSTrackingQuestionViewEvent.OnValueChange(payload?.id ?: "", ""))
                            }
                        }
                    },
                    Modifier
                        .weight(9f)
                        .padding(top = 12.dp),
                    Color.White,
                    isCompleted.not(),
                    {
                        // The trailing icon gets the same payload and event sink, so its events go
                        // to the same handler as the text edits.
                        TextTrailingIcon(payload, onTriggerEvent)
                    },
                    keyboardOptions = keyboardOptions,
                    shape = RoundedCornerShape(12.dp)
                )
                // Row width after this 8dp gap is split by weight: 9 of 11 parts for the field and
                // 2 of 11 for the actions.
                Spacer(Modifier.width(8.dp))
                // The second argument flips isDescriptionVisible, which controls whether
                // DescriptionTextBoxNew below is shown.
                OptionalActions(
                    Modifier.weight(2f),
                    { isDescriptionVisible = !isDescriptionVisible },
                    onTriggerEvent,
                    payload?.id
                )
            }
            // Its visibility comes from local state, not from the payload, so it can be opened
            // before any description exists.
            DescriptionTextBoxNew(isDescriptionVisible, payload, onTriggerEvent)
            OptionalImageContent(payload?.imagePath, payload, onTriggerEvent)
            // The top padding keeps the divider 14dp below the image content and separates this
            // question from the next.
            SosDivider(Modifier.fillMaxWidth().padding(top = 14.dp))
        }
    }
}
