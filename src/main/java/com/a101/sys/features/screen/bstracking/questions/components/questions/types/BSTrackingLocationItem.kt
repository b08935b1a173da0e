/*
 * Renders one location question as a card whose title is the index followed by the question title.
 * Inside the card, an answer container lists the non-null sub-questions and holds a tappable
 * location field, a description box and optional image content. The only local state is whether
 * the description box is visible; `AnswerRow` flips it through a callback. Tapping the field only
 * sends `OnLocationChange` with the question id. The "selected" look appears once `question.value`
 * becomes non-empty, so the caller must supply an updated question.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.CommonItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BSTrackingLocationItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The box starts open only if the question already has a non-blank description. Because
    // `remember` has no key, a later change to `question.description` does not reset the flag.
    // After that, only the toggle changes it.
    var isDescriptionVisible by remember { mutableStateOf(!question?.description.isNullOrBlank()) }

    CommonItem(
        question,
        "$index. ${question?.title.orEmpty()}"
    ) {
        BSTrackingAnswerContainer(
            index,
            question?.subQuestions?.filterNotNull(),
            onTriggerEvent,
            false
        ) {
            // `AnswerRow` holds no visibility state of its own. The toggle lambda flips the flag
            // owned by the enclosing composable, which then recomposes `DescriptionTextBoxNew`
            // below.
            AnswerRow(
                question = question,
                onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible },
                onTriggerEvent = onTriggerEvent
            )
            // The box receives the current flag on each recomposition, so a toggle shows or hides
            // it without touching the question data.
            DescriptionTextBoxNew(isDescriptionVisible, question, onTriggerEvent)
            OptionalImageContent(question?.imagePath, question, onTriggerEvent)
        }
    }
}

@Composable
private fun AnswerRow(
    question: BSTrackingQuestionsResponse.Payload?,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // `isNullOrEmpty` counts a whitespace-only value such as " " as answered. In that case the
    // field shows the selected label and no add icon.
    val hasValue = !question?.value.isNullOrEmpty()
    // The lambda is rebuilt only when the question id changes. It keeps the `onTriggerEvent`
    // captured for that id, so a new callback passed with the same id is not picked up. A null id
    // sends an empty string.
    val onLocationChange = remember(question?.id) {
        {
            onTriggerEvent(
                BSTrackingQuestionViewEvent.OnLocationChange(
                    question?.id.orEmpty()
                )
            )
        }
    }
    // The row weights 7, 1 and 2 give the field 70% of the width, the gap 10% and the actions 20%.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the field asks for a location for this question
        Surface(
            modifier = Modifier
                .weight(7f)
                .height(50.dp)
                .clickable(onClick = onLocationChange),
            shape = RoundedCornerShape(14.dp),
            color = Color.White,
            border = BorderStroke(1.dp, SosColors.lightGrayishBlue)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The add icon appears only while the question has no value.
                if (!hasValue) {
                    Image(
                        painter = painterResource(R.drawable.ic_add_black),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp)
                            .size(40.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // Both the label and its colour switch on `hasValue`: the hint is drawn in the
                // surface text colour, and the selected message in the primary colour.
                Text(
                    text = if (!hasValue) stringResource(R.string.location_hint)
                    else stringResource(R.string.work_order_location_selected),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp),
                    color = if (!hasValue) MaterialTheme.colors.onSurface else MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Spacer(Modifier.weight(1f))
        // The actions receive the same description toggle and the question id, and can send their
        // own events through `onTriggerEvent`.
        OptionalActions(
            Modifier.weight(2f),
            onDescriptionToggle,
            onTriggerEvent,
            question?.id
        )
    }
}
