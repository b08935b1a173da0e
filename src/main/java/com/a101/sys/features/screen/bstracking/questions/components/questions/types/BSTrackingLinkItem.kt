/*
 * Renders one link-type question in a Compose list: a numbered title, a status icon that reports
 * clicks as an OnClickLink event, an optional read-label counter, and a description box. The click
 * event carries a condition string built from the payload's storage conditions and link number.
 * Whether the description shows is local remembered state. OptionalActions flips it and
 * DescriptionTextBoxNew reads it. All other actions go up through onTriggerEvent.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
internal fun BSTrackingLinkItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
    // Starts visible only when a payload exists and its description is not blank. remember has no
    // key, so a later change to the payload does not reset the user's toggle.
    var isDescriptionVisible by remember { mutableStateOf(payload != null && !payload.description.isNullOrBlank()) }

    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // For example, index "3" with a null title gives "3. ".
            val title = "$index. ${payload?.title.orEmpty()}"
            // Builds the condition string in three forms, shown here with linkNumber 5. With no
            // conditions it is "!!5". With one condition, id 7 and name Cold, it is "7!Cold!5".
            // With several, ids 7 and 9, it is "7,9!" followed by the localized multi-choice text,
            // then "!5".
            val linkTypeWithStorageCondition =
                if (payload?.storageConditions.isNullOrEmpty()) "!!${payload?.linkNumber}"
                else if (payload?.storageConditions?.size == 1) payload.storageConditions?.joinToString(",") {
                    "${it?.storageConditionId}!${it?.storageConditionName}"
                } + "!" + payload.linkNumber
                else payload?.storageConditions?.joinToString(",") { it?.storageConditionId.toString() } + "!" + stringResource(R.string.bs_tracking_camera_multi_choice) + "!" + "${payload?.linkNumber}"

            // For "TagCheck" links, null counts become 0 and the icon shows done once
            // readedLabelCount reaches linkNumber, so 3 of 3 is done and 2 of 3 is not. Both null
            // gives 0 >= 0, which is also done. Other link types show done only when value is
            // exactly "true".
            val iconId = if (payload?.linkType == "TagCheck") if (payload.readedLabelCount.orZero() >= payload.linkNumber.orZero()) R.drawable.bs_tracking_link_done else {
                R.drawable.bs_tracking_link_start
            } else if (payload?.value == "true") R.drawable.bs_tracking_link_done else R.drawable.bs_tracking_link_start

            QuestionImageSection(question = payload)
            QuestionTitleSection(title, isOptional = payload?.optional == true)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 9 and 2 give this icon area about 9/11 of the row and OptionalActions
                // the rest.
                Row(
                    modifier = Modifier.weight(9f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Null payload fields fall back to empty strings for the name and
                            // questionId. The condition is the string built above.
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnClickLink(
                                    name = payload?.linkType.orEmpty(),
                                    questionId = payload?.id.orEmpty(),
                                    condition = linkTypeWithStorageCondition,
                                ),
                            )
                        },
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Shows read progress as read/total, so 2 labels of 5 shows "2/5".
                    if (payload?.linkType == LinkType.TAG_CHECK.title)
                        SosText(
                            "${payload?.readedLabelCount}/${payload?.linkNumber}",
                            color = Color(0XFF2B2C32),
                        )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Gets a lambda that flips the local description flag and the question id. Other
                // events go out through onTriggerEvent.
                OptionalActions(
                    Modifier.weight(2f), {
                        isDescriptionVisible = isDescriptionVisible.not()
                    }, onTriggerEvent, payload?.id
                )
            }
            // Recomposes with the toggled flag whenever OptionalActions changes it.
            DescriptionTextBoxNew(isDescriptionVisible, payload, onTriggerEvent)
            OptionalImageContent(payload?.imagePath, payload, onTriggerEvent)
            // The top padding keeps a gap between this item's content and the line under it.
            SosDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp))
        }

    }

}
