/*
 * Draws one yes/no question card. BSTrackingBoolItem puts the numbered title in CommonItem and an
 * answer container, which holds AnswerRow, a description box and optional image content. Every
 * user action leaves as a BSTrackingQuestionViewEvent through onTriggerEvent. The saved answer
 * comes back in through payload.value as the string "true" or "false". The only local state is
 * whether the description box is shown, and AnswerRow's actions toggle it.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.navigation.nested.workorder.answers.SosQuestionYesNoContent
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.CommonItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent

@Composable
private fun AnswerRow(
    payload: BSTrackingQuestionsResponse.Payload?,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit

) {
    // Min intrinsic height makes the row as tall as its tallest child, so both sides line up.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Maps the stored string to a selector index: "true" gives 1, "false" gives 0, and
        // anything else, including null, gives null, so nothing is selected. A change sends
        // OnValueChange with the payload id, or an empty id when payload is null.
        SosQuestionYesNoContent(
            modifier = Modifier.weight(8f, true),
            onCheckedChange = {
                onTriggerEvent(BSTrackingQuestionViewEvent.OnValueChange(payload?.id ?: "", if (it) "true" else "false"))
            },
            selected = when (payload?.value){
                "true" -> 1
                "false" -> 0
                else -> null
            }
        )
        Spacer(Modifier.width(8.dp))
        // Weights 8 and 2 split the width left after the spacer 80/20 between the selector and the
        // actions.
        OptionalActions(Modifier.weight(2f, true), onDescriptionToggle = onDescriptionToggle, onTriggerEvent = onTriggerEvent, questionId = payload?.id)
    }
}


@Composable
fun BSTrackingBoolItem(index: String, payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean,
) {
    // Starts open when a non-blank description already exists. The value is not recomputed if
    // payload later changes.
    var isDescriptionVisible by remember { mutableStateOf(payload?.description?.isNotBlank() ?: false) }
    // For index "3" and title "Door", the header reads "3. Door".
    CommonItem(payload, "$index. ${payload?.title.orEmpty()}") {
        // Null sub-questions are dropped before they reach the container.
        BSTrackingAnswerContainer(index, payload?.subQuestions?.filterNotNull(), onTriggerEvent, isCompleted) {
            AnswerRow(payload, onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible }, onTriggerEvent)
            DescriptionTextBoxNew(isDescriptionVisible = isDescriptionVisible, question = payload, onTriggerEvent = onTriggerEvent)
            OptionalImageContent(payload?.imagePath, payload, onTriggerEvent)
        }
    }
}
