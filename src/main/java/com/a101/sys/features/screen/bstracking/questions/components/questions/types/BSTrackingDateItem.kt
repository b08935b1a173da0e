/*
 * Renders one date-type question of the tracking questionnaire as a Compose card: question image,
 * numbered title, a tappable date field, the optional-actions controls, a description box and an
 * optional image. Tapping the field opens a date picker through Utility, and the picked date goes
 * upward as an OnValueChange event. The card never stores the answer itself; it shows
 * payload.value again once the caller supplies an updated payload. Its only local state is whether
 * the description box is shown, which OptionalActions flips and DescriptionTextBoxNew reads.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.Utility

/**
 * The index is put before the title, so index "3" with title "Opening date" gives "3. Opening
 * date". If payload is null, the title is just "3. " and the field shows the hint.
 */
@Composable
fun BSTrackingDateItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean,
) {
    // The context is read here, during composition, because the click lambda runs outside
    // composition and cannot read LocalContext there; the picker dialog needs it.
    val context = LocalContext.current
    // The box starts open only when the payload already has a non-blank description; a null
    // payload or null description gives false. The flag is remembered with no key, so a later
    // payload change does not reset it.
    var isDescriptionVisible by remember {
        mutableStateOf(
            payload?.description?.isNotBlank() ?: false
        )
    }

    Box(
        modifier = Modifier
            .padding(
                start = 29.dp,
                top = 14.dp,
                end = 16.dp,
                bottom = 14.dp
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            QuestionImageSection(payload)

            QuestionTitleSection(
                "${index}. ${payload?.title.orEmpty()}",
                payload?.optional == true
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row weights split the width left after the fixed 8dp spacer in a 9:2 ratio, so
                // the date field gets 9/11 of it and the actions get 2/11.
                Box(
                    modifier = Modifier
                        .weight(9f)
                        .height(50.dp)
                        .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable {
                            // Both date limits are null, so no range is passed to the picker. The
                            // callback turns the picked date into text with toString() and sends
                            // it with the payload's question id; nothing is written to local
                            // state.
                            Utility.showDatePickerWithConstraintsDialog(
                                context,
                                maxDate = null,
                                minDate = null,
                                callBack = { date ->
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnValueChange(
                                            questionId = payload?.id ?: "",
                                            value = date.toString()
                                        )
                                    )
                                })
                        }
                ) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp),
                        painter = painterResource(id = R.drawable.ic_add_black),
                        contentDescription = null,
                    )
                    // The text is the stored value, or the hint when the value is null. The color
                    // is onSurface when the value is null or empty and onBackground otherwise, so
                    // a real answer is drawn differently from the hint.
                    SosText(
                        text = payload?.value ?: stringResource(R.string.work_order_select_date_hint),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        color = if (payload?.value.isNullOrEmpty()) MaterialTheme.colors.onSurface else MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body2
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                // This gets the toggle for the local description flag, plus the event callback and
                // question id so it can send its own events.
                OptionalActions(
                    modifier = Modifier.weight(2f),
                    onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible },
                    onTriggerEvent = onTriggerEvent,
                    questionId = payload?.id
                )
            }

            // This reads the local flag, so each toggle recomposes it with the new visibility.
            DescriptionTextBoxNew(
                isDescriptionVisible,
                payload,
                onTriggerEvent
            )

            // The image path is passed on its own next to the full payload and the event callback.
            OptionalImageContent(
                payload?.imagePath,
                payload,
                onTriggerEvent
            )

            // The top padding spaces the divider away from this question's content before the next
            // item.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
