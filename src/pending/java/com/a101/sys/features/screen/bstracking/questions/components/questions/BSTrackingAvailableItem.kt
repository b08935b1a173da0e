/*
 * Draws one checklist question as a column: the question's image, its numbered title, one checkbox
 * row per option, the optional actions, a description box, image content and a closing divider.
 * Every user change leaves through onTriggerEvent as a BSTrackingQuestionViewEvent. The only local
 * state is whether the description box is shown. Each option row receives the question's answer
 * limit and its current selected count, so the row can decide whether its checkbox may still be
 * ticked.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.utils.extensions.orZero

@Composable
fun BSTrackingAvailableItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
    // This starts as true only when the payload already holds a non-blank description. A null
    // payload or null description gives false. Because remember has no keys, this first value is
    // not recomputed when a later payload arrives with a description.
    var isDescriptionVisible by remember { mutableStateOf(payload?.description?.isNotBlank() == true) }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            QuestionImageSection(payload)
            // A null payload still renders a title, so index "3" shows as "3. null". Optional
            // defaults to false.
            QuestionTitleSection("$index. ${payload?.title}", payload?.optional ?: false)
            Column(modifier = Modifier.fillMaxWidth()) {
                // A null payload or a null option list renders no rows. The question id falls back
                // to an empty string.
                payload?.questionOptions?.forEach { option ->
                    BSSelectionColumn(
                        option = option,
                        onTriggerEvent = onTriggerEvent,
                        maxLength = payload?.maxAnswerLimit.orZero(),
                        selectedAnswerSize = payload?.selectedAnswerSize.orZero(),
                        questionId = payload?.id ?: ""
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Spacer(modifier = Modifier.size(8.dp))

                // weight(2f) comes from the enclosing Column's scope. The lambda only flips the
                // local visibility flag.
                OptionalActions(
                    Modifier.weight(2f),
                    { isDescriptionVisible = !isDescriptionVisible },
                    onTriggerEvent,
                    payload?.id,
                )
            }
            // Visibility comes from the state above, which OptionalActions flips through its toggle callback.
            DescriptionTextBoxNew(isDescriptionVisible, payload, onTriggerEvent)
            OptionalImageContent(payload?.imagePath, payload, onTriggerEvent)
            SosDivider(Modifier.fillMaxWidth().padding(top = 14.dp))
        }
    }
}

/**
 * Keeps no state of its own. The checkbox shows option.isChecked, so a tick appears only after the
 * caller updates the payload in response to OnSelectionChange.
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
        Modifier
    ) {
        // An option whose isEnable is true always stays clickable; any other option is clickable
        // only while maxLength > selectedAnswerSize. For example, with maxLength 2 and
        // selectedAnswerSize 2, options with isEnable false or null are disabled. With maxLength
        // 0, only options with isEnable true can be used.
        SosCheckBox(
            checked = option?.isChecked ?: false,
            onCheckedChange = {
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnSelectionChange(
                        questionId = questionId,
                        optionId = option?.id ?: "",
                        checked = it
                    )
                )
            },
            modifier = Modifier.padding(end = 8.dp),
            enabled = (option?.isEnable ?: false) || maxLength > selectedAnswerSize,
            false
        )
        // A null option or title shows empty text.
        SosText(
            text = option?.title ?: "",
            Modifier
                .padding(top = 2.dp),
            Color.Black.copy(alpha = 1f),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
