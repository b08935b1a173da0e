/*
 * Renders one checklist question whose options are checkboxes, with a description box and an image
 * area below them. BSTrackingAvailableItem wraps everything in CommonItem and
 * BSTrackingAnswerContainer. It keeps the description's visibility as local state and hands its
 * toggle to AnswerRow. AnswerRow draws one BSSelectionColumn per option, then OptionalActions.
 * Checkbox state is never stored here: each box reads isChecked from the payload, and each change
 * goes out as an OnSelectionChange event through onTriggerEvent.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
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
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.CommonItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.utils.extensions.orZero

/**
 * The header is "index. title", so index "3" with a null title gives "3. ". Null sub-questions are
 * dropped before being passed on, and isCompleted is always false here.
 */
@Composable
fun BSTrackingAvailableItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent : (BSTrackingQuestionViewEvent) -> Unit
) {

    // The box starts open only if the payload already has a non-blank description. Since remember
    // has no key, a later payload change does not reset this flag.
    var isDescriptionVisible by remember {
        mutableStateOf(payload?.description?.isNotBlank() == true)
    }

    CommonItem(payload = payload, questionText = "$index. ${payload?.title.orEmpty()}") {
        BSTrackingAnswerContainer(
            topQuestionIndex = index,
            subQuestions = payload?.subQuestions?.filterNotNull(),
            onTriggerEvent = onTriggerEvent,
            isCompleted = false
        ) {
            // The toggle flips only the local flag, which DescriptionTextBoxNew below reads.
            AnswerRow(
                payload = payload,
                onDescriptionToggle = {
                    isDescriptionVisible = !isDescriptionVisible
                },
                onTriggerEvent = onTriggerEvent
            )

            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = payload,
                onTriggerEvent = onTriggerEvent
            )
            OptionalImageContent(
                imagePath = payload?.imagePath,
                question = payload,
                onTriggerEvent = onTriggerEvent
            )
        }
    }
}

@Composable
private fun AnswerRow(
    payload: BSTrackingQuestionsResponse.Payload?,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null payload or option list draws no options, only OptionalActions with a null
        // questionId. Every option gets the same limit and count, with missing numbers turned into
        // 0 by orZero.
        payload?.questionOptions?.forEach {
            BSSelectionColumn(
                option = it,
                maxLength = payload.maxAnswerLimit.orZero(),
                selectedAnswerSize = payload.selectedAnswerSize.orZero(),
                onTriggerEvent = onTriggerEvent,
                questionId = payload.id.orEmpty()
            )
            // This gap follows every option, including the last.
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.width(8.dp))
        OptionalActions(
            modifier = Modifier.weight(2f),
            onDescriptionToggle = onDescriptionToggle,
            onTriggerEvent = onTriggerEvent,
            questionId = payload?.id
        )
    }
}

/**
 * Draws one option as a checkbox followed by its title.
 */
@Composable
private fun BSSelectionColumn(
    option: BSTrackingQuestionsResponse.Payload.QuestionOption?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    maxLength: Int,
    selectedAnswerSize: Int,
    questionId: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The change sends the question id, the option id (empty if missing) and the new checked
        // value. For enabled: with limit 3 and 3 selected, an option whose isEnable is false is
        // disabled while one with true stays usable. With both numbers missing (0 and 0), only
        // isEnable decides.
        SosCheckBox(
            checked = option?.isChecked == true,
            modifier = Modifier.padding(end = 8.dp),
            onCheckedChange = {
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnSelectionChange(
                        questionId,
                        option?.id.orEmpty(),
                        it
                    )
                )
            },
            // selectable while the option is enabled or the answer limit is not yet reached
            enabled = option?.isEnable == true || maxLength > selectedAnswerSize,
            isFocused = null
        )
        // A missing option title shows as empty text beside the box.
        SosText(
            text = option?.title.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            color = Color.Black.copy(alpha = 1f),
            modifier = Modifier.padding(top = 2.dp)
        )
    }
}
