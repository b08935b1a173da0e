/*
 * Renders one yes/no question as an image, a numbered title, an answer block and a closing
 * divider. Answers and actions leave only as BSTrackingQuestionViewEvent values through
 * onTriggerEvent. The only local state is whether the description box is open: AnswerRow flips it
 * through a callback, and DescriptionTextBoxNew reads it. isCompleted is handed only to
 * BSTrackingAnswerContainer, and AnswerRow takes no such flag.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.layout.Column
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
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.navigation.nested.workorder.answers.SosQuestionYesNoContent
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection

/**
 * Holds the description-visibility state and passes the same onTriggerEvent to every child, so all
 * edits for this question reach one handler.
 */
@Composable
fun BSTrackingBoolItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {
    // Initial visibility is true only when a non-blank description already exists. Without a key,
    // remember keeps the toggled state even if a different question is passed later.
    var isDescriptionVisible by remember { mutableStateOf(question?.description.isNullOrBlank().not()) }
    // Kotlin templates print a null title as the text "null", e.g. "3. null".
    val questionTitle = "$index. ${question?.title}"

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 29.dp,
                top = 14.dp,
                end = 16.dp,
                bottom = 14.dp,
            )
    ) {
        QuestionImageSection(question)

        QuestionTitleSection(
            title = questionTitle,
            isOptional = question?.optional == true
        )

        // The container gets the index, the sub-questions and isCompleted. Its trailing lambda
        // supplies the answer row, the description box and the optional image, in that order.
        BSTrackingAnswerContainer(
            index = index,
            subQuestions = question?.subQuestions,
            onTriggerEvent = onTriggerEvent,
            isCompleted = isCompleted
        ) {
            // This lambda is the only place isDescriptionVisible is written, so the description
            // box opens and closes only from the row's actions.
            AnswerRow(
                question = question,
                onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible },
                onTriggerEvent = onTriggerEvent
            )
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible,
                question = question,
                onTriggerEvent = onTriggerEvent,
            )
            OptionalImageContent(
                imagePath = question?.imagePath,
                question = question,
                onTriggerEvent = onTriggerEvent
            )
        }
        SosDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
        )
    }
}

/**
 * Turns the stored string value into a selection for the yes/no control and turns taps back into
 * strings. For example, picking the true option sends OnValueChange(id, "true"), and once the
 * caller stores it, selectedValue becomes 1.
 */
@Composable
private fun AnswerRow(
    question: BSTrackingQuestionsResponse.Payload?,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height, so
    // the answer control and the actions share one height.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = 12.dp)
    ) {
        // "false" selects the first option, "true" the second; anything else leaves it unselected
        var selectedValue: Int? = question?.value?.let {
            if (it == "false") 0 else if (it == "true") 1 else null
        }
        // selectedValue is a plain local, not remembered, so it is recomputed on every
        // recomposition and always follows question.value rather than the last tap.
        SosQuestionYesNoContent(
            modifier = Modifier.weight(8f),
            onValueChange = {
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnValueChange(
                        id = question?.id.orEmpty(),
                        value = if (it) "true" else "false"
                    )
                )
            },
            selectedValue = selectedValue
        )
        // Weights 8 and 2 split the width left after this 8.dp spacer. A 308.dp row leaves 300.dp,
        // giving 240.dp to the answer control and 60.dp to the actions.
        Spacer(modifier = Modifier.width(8.dp))
        OptionalActions(
            modifier = Modifier.weight(2f),
            onDescriptionToggle = onDescriptionToggle,
            onTriggerEvent = onTriggerEvent,
            questionId = question?.id
        )
    }
}
