/*
 * Draws a close icon that clears a question's answer by sending an empty value through
 * onTriggerEvent. The icon animates in only while the question's value is non-empty, so nothing is
 * shown for a null question or a blank answer.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent

@Composable
fun TextTrailingIcon(
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    mainQuestionId: String? = null,
) {
    // A null question gives an empty id, but its value is then empty too, so the icon stays
    // hidden.
    val id = question?.id.orEmpty()

    AnimatedVisibility(visible = (question?.value.orEmpty().isNotEmpty())) {
        Image(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(12.dp)
                    .clickable {
                        // Grouped sub-questions are cleared through the group event, which carries
                        // the parent id, while standalone ones use the plain value change.
                        if(mainQuestionId != null){
                            onTriggerEvent(BSTrackingQuestionViewEvent.OnGroupValueChanged(mainQuestionId,id, ""))
                        } else {
                            onTriggerEvent(BSTrackingQuestionViewEvent.OnValueChange(id, ""))
                        }
                    },
        )
    }
}
