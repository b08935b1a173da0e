/*
 * Renders one date question of a tracking questionnaire as a Compose card. The card holds an
 * image, a numbered title and a tappable date field with optional actions beside it. Below them
 * come a description box, optional image content and a divider. A picked date leaves only as an
 * OnValueChange event through onTriggerEvent, and the field always shows payload.value. So the new
 * date appears only after the caller updates payload and this recomposes. Description visibility
 * is local state: OptionalActions flips it and DescriptionTextBoxNew reads it.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

@Composable
fun BSTrackingDateItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {
    val context = LocalContext.current
    // Starts visible only when the payload already has a non-blank description. Because remember
    // has no key, this is computed once per composition slot, and a later payload change does not
    // reset it.
    val isDescriptionVisible = remember { mutableStateOf(!payload?.description.isNullOrBlank()) }

    // The padding is uneven on purpose: 29dp at the start against 16dp at the end, with 14dp above
    // and below.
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
            QuestionImageSection(
                payload = payload
            )

            // The title joins index and title with ". ", so index "3" and title "Expiry" give "3.
            // Expiry".
            QuestionTitleSection(
                title = "${index}. ${payload?.title}",
                isOptional = payload?.optional ?: false,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {

                // Weights 9 and 2 split the row width left after the 8dp spacer, giving the date
                // field 9/11 of it. The border and the white background use the same 14dp rounded
                // shape so their corners line up.
                Box(
                    modifier = Modifier
                        .weight(9f)
                        .height(50.dp)
                        .border(
                            width = 1.dp,
                            color = SosColors.lightGrayishBlue,
                            shape = RoundedCornerShape(14.dp)
                        )
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable {
                            // Whatever the dialog hands back is sent unchanged as the answer. The
                            // question id falls back to an empty string when payload or its id is
                            // null.
                            Utility.showDatePickerWithConstraintsDialog(context, null, null) {
                                onTriggerEvent.invoke(
                                    BSTrackingQuestionViewEvent.OnValueChange(
                                        questionId = payload?.id ?: "",
                                        answer = it
                                    )
                                )
                            }
                        }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_add_black),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp)
                    )
                    // Shows the stored value, or the select-date hint only when the value is null.
                    SosText(
                        text = payload?.value
                            ?: stringResource(id = R.string.work_order_select_date_hint),
                        style = MaterialTheme.typography.subtitle1,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        textColor = if (payload?.value.isNullOrEmpty()) {
                            MaterialTheme.colors.primary
                        } else {
                            MaterialTheme.colors.onSurface
                        }
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The toggle lambda inverts the shared visibility state, and DescriptionTextBoxNew
                // below reads it on recomposition. Here the id is passed as is, possibly null,
                // with no empty-string fallback.
                OptionalActions(
                    modifier = Modifier.weight(2f),
                    onDescriptionToggle = { isDescriptionVisible.value = !isDescriptionVisible.value },
                    onTriggerEvent = onTriggerEvent,
                    questionId = payload?.id
                )
            }
            //region: Açıklama alanı
            DescriptionTextBoxNew(
                isDescriptionVisible = isDescriptionVisible.value,
                question = payload,
                onTriggerEvent = onTriggerEvent
            )
            //endregion

            OptionalImageContent(
                imagePath = payload?.imagePath,
                question = payload,
                onTriggerEvent = onTriggerEvent
            )

            // Separates this question from the next one, 14dp below the last content.
            SosDivider(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
