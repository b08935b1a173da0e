/*
 * Renders one time-type question as a card with its numbered title, a tap-to-pick time field, a
 * description box and an optional image. The item does not hold the time itself: the field shows
 * the question's value, and each change request goes up as a BSTrackingQuestionViewEvent through
 * onTriggerEvent. The only local state is whether the description box is open. OptionalActions
 * flips that flag through a callback, and DescriptionTextBoxNew reads it.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse.Payload
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.CommonItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
fun BSTrackingTimeItem(
    index: String,
    question: Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean,
) {
    // The box starts open only when the question already has a non-blank description, so a null
    // question or description starts it closed. Because remember has no key, the flag survives
    // recomposition and is not reset when a different question is passed in.
    var isDescriptionVisible by remember { mutableStateOf(question?.description?.isNotBlank() ?: false) }
    CommonItem(
        payload = question,
        questionText = "$index. ${question?.title.orEmpty()}",
    ) {
        // Null sub-questions are dropped before they are handed on, and a null question gives a
        // null list rather than an empty one.
        BSTrackingAnswerContainer(
            topQuestionIndex = index,
            subQuestions = question?.subQuestions?.filterNotNull(),
            isCompleted = false,
            onTriggerEvent = onTriggerEvent
        ) {
            AnswerRow(
                question = question,
                onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible },
                onTriggerEvent = onTriggerEvent
            )
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = question,
                onTriggerEvent = onTriggerEvent
            )
            OptionalImageContent(
                imagePath = question?.imagePath,
                question = question,
                onTriggerEvent = onTriggerEvent
            )
        }
    }
}

@Composable
private fun AnswerRow(question: Payload?, onDescriptionToggle: () -> Unit, onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A tap anywhere on this row sends OnTimeChange with the question id, or an empty id if
        // the question or id is null. The field's onValueChange ignores typing, so the shown time
        // changes only when the event handler supplies a new value.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .weight(7f, fill = true)
                .clickable {
                    onTriggerEvent(
                        BSTrackingQuestionViewEvent.OnTimeChange(
                            question?.id.orEmpty()
                        )
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field shows the question's current value, or an empty string when there is none.
            DescriptionTextField(
                value = question?.value.orEmpty(),
                modifier = Modifier
                    .weight(9f, fill = true)
                    .padding(top = 12.dp),
                onValueChange = {},
                enabled = true,
                trailingIcon = {
                    // Clear button, shown only while a time is set
                    AnimatedVisibility(question?.value.orEmpty().isNotEmpty()) {
                        // Clearing sends OnValueChange with an empty string. When the value comes
                        // back empty, AnimatedVisibility hides this button again.
                        IconButton(onClick = {
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnValueChange(
                                    question?.id.orEmpty(), ""
                                )
                            )
                        }) {
                            timeItemClearIconLambda()
                        }
                    }
                },
                backgroundColor = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
        }
        // The weights 7, 1 and 2 split the row in tenths. On a 300dp-wide row, the field gets
        // 210dp, this gap gets 30dp and the actions get 60dp.
        Spacer(androidx.compose.ui.Modifier.weight(1f, fill = true))
        // The toggle lambda lets the actions open or close the description box owned by
        // BSTrackingTimeItem. The id is passed through as-is and may be null.
        OptionalActions(modifier = Modifier.weight(2f, fill = true), onDescriptionToggle, onTriggerEvent, question?.id)

    }

}

/**
 * Kept as a top-level value so that the same composable lambda, which draws an 18dp close icon, is
 * reused on every recomposition.
 */
private val timeItemClearIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_close_black),
        contentDescription = "clear text",
        modifier = Modifier.size(18.dp)
    )
}
