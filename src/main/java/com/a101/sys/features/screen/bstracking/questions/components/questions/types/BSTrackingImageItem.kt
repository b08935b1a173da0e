/*
 * Renders one image-type question as a padded column: an image section, a numbered title with an
 * info button, an optional label, a collapsible description box, an image picker and a closing
 * divider. The description visibility flag is the only local state. It starts from the payload and
 * is flipped by the info button. Image add and delete actions are not handled here but are passed
 * to the caller as view events through onTriggerEvent. A null payload shows empty text and sends
 * no add event.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

@Composable
internal fun BSTrackingImageItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The remember has no key, so this start value is computed only once. If a new payload arrives
    // later, the flag keeps its old value until the user toggles it. Example: a description of "
    // " is blank, so the box starts hidden.
    var isDescriptionVisible by remember {
        mutableStateOf(payload?.description.isNullOrBlank().not())
    }

    Box(
        modifier = Modifier.padding(
            start = 29.dp,
            top = 14.dp,
            end = 16.dp,
            bottom = 14.dp
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            QuestionImageSection(payload)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title takes 90% of the row width and the weighted icon button fills the
                // rest. A null title still shows the number, for example "3. " for index "3".
                SosText(
                    text = "$index. ${payload?.title.orEmpty()}",
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = Color(0xFF2B2C32)
                )

                // Toggles the visibility of the description box
                IconButton(
                    onClick = { isDescriptionVisible = !isDescriptionVisible },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        tint = Color.Gray
                    )
                }
            }

            // Only an explicit true shows the label; both null and false hide it.
            if (payload?.optional == true) {
                SosText(
                    text = "(Zorunlu De\u011fil)",
                    color = SosColors.blue
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The box gets the current visibility flag, the payload and the event callback, so any
            // description events it sends go through the same channel as the image events.
            DescriptionTextBoxNew(isDescriptionVisible, payload, onTriggerEvent)

            // Null entries are dropped from the path list, and a null list is passed through as
            // null. The add callback ignores its Int argument and sends the question id in both
            // fields of OnImagesChange; with no id it sends nothing. The delete callback always
            // fires and falls back to an empty id.
            MultiImageContainer(
                payload?.imagePathList?.filterNotNull()?.toList(),
                { _: Int? ->
                    payload?.id?.let { id ->
                        onTriggerEvent(BSTrackingQuestionViewEvent.OnImagesChange(id, id))
                    }
                },
                { imageIndex: Int ->
                    onTriggerEvent(
                        BSTrackingQuestionViewEvent.OnImageDeleted(payload?.id ?: "", imageIndex)
                    )
                }
            )

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

private val imageItemAddDescriptionIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit),
        contentDescription = "Add Description",
        modifier = Modifier.size(20.dp)
    )
}
