/*
 * Renders one calculation-type question as a card with an image, a numbered title, a read-only
 * field showing the question's formatted value, action buttons, an optional description box,
 * optional image content and a divider. The value is never edited here: tapping the row or
 * focusing the field sends OnCalculateClick to the parent through onTriggerEvent. The only local
 * state is whether the description box is shown, and every other change goes out through that
 * callback.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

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

@Composable
fun BSTrackingCalculateItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
    // The flag starts true only when the question already has a non-blank description. Because
    // remember has no key, a later change to the question does not reset it, and only the toggle
    // lambda passed to OptionalActions flips it.
    var isDescriptionVisible by remember { mutableStateOf(question?.description.isNullOrBlank().not()) }

    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Image Section
            QuestionImageSection(question)

            // Title Section
            QuestionTitleSection(title = "$index. ${question?.title.orEmpty()}", isOptional = question?.optional == true)

            Spacer(modifier = Modifier.height(8.dp))

            // The whole row is clickable because the text field below is disabled, so a tap
            // anywhere on the row, including over the field, still reaches the calculate handler.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The event carries no data, so the handler must work out which question
                        // is being calculated on its own.
                        onTriggerEvent(BSTrackingQuestionViewEvent.OnCalculateClick)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The field shows an empty string when the question or its formatted value is
                // null. With a no-op onValueChange and enabled false, the text changes only when a
                // new question object is passed in. Weights 9 and 2 give the field 9/11 of the
                // width left after the 8dp spacer.
                DescriptionTextField(
                    value = question?.valueWithFormatTL ?: "",
                    onValueChange = {},
                    modifier = Modifier
                        .weight(9f)
                        .padding(top = 12.dp)
                        .onFocusChanged {
                            // Only gaining focus fires the event, and losing focus does nothing.
                            if (it.isFocused) {
                                onTriggerEvent(BSTrackingQuestionViewEvent.OnCalculateClick)
                            }
                        },
                    backgroundColor = Color.White,
                    enabled = false,
                    shape = RoundedCornerShape(12.dp),
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Toggles the description box below the question
                OptionalActions(
                    Modifier.weight(2f),
                    { isDescriptionVisible = !isDescriptionVisible },
                    onTriggerEvent,
                    question?.id,
                )
            }

            // The box gets the remembered flag, so it shows or hides whenever OptionalActions
            // toggles it.
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = question,
                onTriggerEvent = onTriggerEvent,
            )

            OptionalImageContent(
                imagePath = question?.imagePath,
                question = question,
                onTriggerEvent = onTriggerEvent,
            )

            // The divider closes the card and separates it from the next question.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
            )

        }
    }
}
