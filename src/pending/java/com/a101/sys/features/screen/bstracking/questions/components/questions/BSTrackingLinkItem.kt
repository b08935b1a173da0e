/*
 * Renders one link-style question in a Compose list. It shows the question image, a numbered
 * title, a start or done icon that raises a link-click event, an optional read counter, the
 * optional-action controls, a toggleable description box, an optional image and a divider. The
 * question payload may be null, and every access to it is null-guarded. Description visibility is
 * local remembered state, seeded from the payload and flipped by OptionalActions. Every user
 * action leaves through onTriggerEvent.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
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
fun BSTrackingLinkItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
    // remember has no key, so the starting value comes from the description only on first
    // composition. If a different question later reaches this same slot, the visibility is not
    // reset.
    val isDescriptionVisible = remember {
        mutableStateOf(
            !question?.description.isNullOrBlank()
        )
    }
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        // With a null question the interpolation still produces text, for example "3. null".
        val questionTitle = "$index. ${question?.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            QuestionImageSection(question)
            QuestionTitleSection(
                title = questionTitle,
                isOptional = question?.optional == true
            )

            // For TagCheck links the icon shows done once the read count reaches the link number,
            // with both counts defaulting to zero. For example, 2 of 5 shows start and 5 of 5
            // shows done, and two missing counts also show done because 0 >= 0. Any other link
            // type shows done only when value is exactly the string "true".
            val buttonRes = if (question?.linkType == "TagCheck") {
                val currentProgress = question.readedLabelCount.orZero()
                val maxProgress = question.linkNumber.orZero()

                if (currentProgress >= maxProgress) R.drawable.bs_tracking_link_done else R.drawable.bs_tracking_link_start
            } else {
                if (question?.value == "true") R.drawable.bs_tracking_link_done else R.drawable.bs_tracking_link_start
            }

            // Condition passed to the link handler: storage condition ids (and names) and the link number, '!'-separated
            val title = if (question?.storageConditions.isNullOrEmpty()) {
                "!!${question?.linkNumber}"
            } else {
                // Null or empty lists were handled above, so this branch means two or more
                // conditions. For example, ids 4 and 7 with link number 3 give "4,7!<multi-choice
                // label>!3". A single condition with id 4 and name X gives "4!X!3", and having no
                // conditions gives "!!3".
                if (question?.storageConditions?.size != 1) {
                    val names = question?.storageConditions?.joinToString(",") { "${it.storageConditionId}" }
                    "$names!${stringResource(R.string.bs_tracking_camera_multi_choice)}!${question?.linkNumber}"
                } else {
                    val names = question.storageConditions?.joinToString(",") { "${it.storageConditionId}!${it.storageConditionName}" }
                    "$names!${question.linkNumber}"
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The two weighted children split the width left after the fixed 8 dp spacer in a
                // 9:2 ratio.
                Row(
                    modifier = Modifier.weight(9f)
                ) {
                    // The event carries the link type and id, each falling back to an empty
                    // string, plus the condition string built above, which the click lambda
                    // captures from this composition.
                    Image(painter = painterResource(id = buttonRes), modifier = Modifier.clickable {
                        val questionType = question?.linkType ?: ""
                        val questionId = question?.id ?: ""
                        onTriggerEvent(BSTrackingQuestionViewEvent.OnClickLink(questionType, questionId, title))
                    }, contentDescription = null)

                    Spacer(modifier = Modifier.width(8.dp))

                    // The counter prints the raw fields as "read/total", without the orZero
                    // defaulting that the icon check uses.
                    if (question?.linkType == LinkType.TAG_CHECK.title) {
                        SosText(
                            text = "${question.readedLabelCount}/${question.linkNumber}",
                            color = androidx.compose.ui.graphics.Color(0xFF2B2C32)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The toggle only flips the local state. Recomposition then passes the new value
                // to DescriptionTextBoxNew below.
                OptionalActions(
                    modifier = Modifier.weight(2f),
                    onDescriptionToggle = {
                        isDescriptionVisible.value = !isDescriptionVisible.value
                    },
                    onTriggerEvent = onTriggerEvent,
                    questionId = question?.id
                )
            }
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible.value,
                question = question,
                onTriggerEvent = onTriggerEvent
            )

            OptionalImageContent(
                imagePath = question?.imagePath,
                question = question,
                onTriggerEvent = onTriggerEvent
            )

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
            )
        }
    }
}
