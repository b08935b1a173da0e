/*
 * Renders an optional multi-line description field for a tracking question and sends every edit as
 * an OnDescriptionChange event instead of holding text itself. The field always shows the
 * payload's current description, so what is displayed changes only after the caller updates the
 * question in response to the event.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent

/**
 * With mainQuestionId "m1" and a payload id "q7", an edit is sent as questionId "m1" with
 * groupQuestionId "q7". With mainQuestionId null, it goes as questionId "q7" with groupQuestionId
 * null. A null payload id becomes an empty string.
 */
@Composable
fun DescriptionTextBoxNew(
    isDescriptionVisible: Boolean,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    mainQuestionId: String? = null,
) {
    // When hidden or without a payload, neither the spacer nor the field is composed, so no event
    // can fire.
    if (isDescriptionVisible && question != null) {
        // This adds to the field's 12dp top padding, giving 20dp above the text box.
        Spacer(modifier = Modifier.height(8.dp))
        DescriptionTextField(
            value = question.description ?: "",
            onValueChange = {
                onTriggerEvent(BSTrackingQuestionViewEvent.OnDescriptionChange(questionId = mainQuestionId ?: question.id.orEmpty(), it, groupQuestionId = if (mainQuestionId == null) null else question.id.orEmpty()))
            },
            modifier = Modifier.fillMaxWidth(1f).padding(top = 12.dp),
            backgroundColor = Color.White,
            shape = RoundedCornerShape(12.dp),
            // Clear button is only shown while there is text to clear
            trailingIcon = if ((question.description ?: "").length > 0) {
                {
                    // Clearing sends the same event with an empty string and the same id pairing
                    // as typing, so the caller handles it like any other edit.
                    IconButton(onClick = {
                        onTriggerEvent(BSTrackingQuestionViewEvent.OnDescriptionChange(questionId = mainQuestionId ?: question.id.orEmpty(), "", groupQuestionId = if (mainQuestionId == null) null else question.id.orEmpty()))
                    }) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_black),
                            contentDescription = "clear text",
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }
            } else null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 5
        )
    }
}
