/*
 * Draws one question that is answered with photos: its reference images, a numbered title, a label
 * for optional questions, a description box that an info button shows or hides, and the photo
 * list, followed by a divider. Whether the description box is shown is the only state held here.
 * Image additions and removals do not change anything locally; they go to the caller as question
 * events tagged with the payload id.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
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
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.MultiImageContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BSTrackingImageItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent : (BSTrackingQuestionViewEvent) -> Unit
) {

    // The description box starts open only when the question already has a description
    var isDescriptionVisible by remember {
        // Because remember has no key, this starting value is worked out only on first
        // composition; a later payload with a different description leaves it as it is, and only
        // the info button changes it.
        mutableStateOf(!payload?.description.isNullOrBlank())
    }

    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {

            QuestionImageSection(
                payload
            )

            Row(
                Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In the Row the title is measured at 90% of the width and the weighted button
                // takes what is left, so a 300dp row gives 270dp to the text and 30dp to the
                // button.
                SosText(
                    text = "$index. ${payload?.title}",
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = Color(0xFF2B2C32)
                )

                // The toggle only flips local state and sends no event.
                IconButton(
                    onClick = {
                        isDescriptionVisible = !isDescriptionVisible
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null
                    )
                }
            }

            // Comparing with true hides the label when the payload or its optional flag is null.
            if (payload?.optional == true){
                SosText(
                    text = "(Zorunlu De\u011fil)",
                    color = SosColors.blue
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            DescriptionTextBoxNew(isDescriptionVisible,payload,onTriggerEvent)

            // Null paths are dropped before the list is passed on, and a missing payload or list
            // passes null.
            MultiImageContainer(
                images = payload?.imagePathList?.filterNotNull()?.toMutableList(),
                onAddImage = {
                    payload?.id?.let { id ->
                        onTriggerEvent(
                            BSTrackingQuestionViewEvent.OnImagesChange(id, id)
                        )
                    }
                },
                onRemoveImage = { index ->
                    onTriggerEvent(
                        BSTrackingQuestionViewEvent.OnImageDeleted(payload?.id.orEmpty(),index)
                    )
                }
            )

            SosDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp))
        }
    }

}
