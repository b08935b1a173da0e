/*
 * Draws one yes/no question in a tracking questionnaire: an optional image that opens a full
 * preview when tapped, a numbered title, the yes/no options beside an info button, a collapsible
 * description box and a closing divider. The payload's string value is turned into an option index
 * for SosQuestionYesNoContent. A choice goes back up as the Boolean's string form, "true" or
 * "false", through onValueChange. The info button only flips local state, and that state decides
 * whether DescriptionTextBox is shown; edits to the description are reported through
 * onDescriptionChange.
 */
package com.a101.sys.features.screen.bstracking.questions.components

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.SosQuestionYesNoContent

/**
 * Answers and descriptions are reported upward keyed by the payload id. A payload with a null id
 * shows its options, but selecting one sends no answer.
 */
@Composable
fun BSTrackingBoolItem(
    index: Int, payload: BSTrackingQuestionsResponse.Payload?,
    onValueChange: (String, String) -> Unit,
    onDescriptionChange: (String, String) -> Unit,
    isCompleted: Boolean
) {
    // Starts hidden and survives recomposition, but resets when this item leaves composition.
    var isDescriptionVisible by remember {
        mutableStateOf(false)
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
        Column(modifier = Modifier.fillMaxWidth()) {
            // payload?.image is null both when the payload is null and when it has no image, and
            // let runs in either case, so the null check inside alone decides whether the image
            // block is drawn.
            payload?.image.let { image ->
                if(image != null) {
                    // This flag is created only inside the image branch, so the preview dialog can
                    // exist only while the payload has an image.
                    var isImagePreviewShow by remember { mutableStateOf(false) }
                    SosNetworkImage(
                        contentScale = ContentScale.Crop,
                        contentUrl = image.optimise,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .clip(
                                shape = RoundedCornerShape(12.dp)
                            )
                            .clickable(
                                enabled = true,
                            ) {
                                // Setting the flag makes the preview dialog below enter
                                // composition on the next recomposition.
                                isImagePreviewShow = true
                            }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The dialog stays only while the flag is true, and its onDismiss clears the
                    // flag, so closing it removes the dialog and a later tap can open it again.
                    if (isImagePreviewShow) ImagePreviewDialog(
                        imageList = listOf(image.optimise ?: ""),
                        onDismiss = {
                            isImagePreviewShow = false
                        })
                }
            }

            // A string template prints null as the word, so with a null payload and index 3 the
            // title reads "3. null".
            SosText(
                text = "$index. ${payload?.title}",
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // 0 = "false", 1 = "true", null = not answered yet
            val selectedOption = if (payload?.value == "false") {
                0
            } else if (payload?.value == "true") {
                1
            } else {
                // Any other value, such as null or "True" with a capital letter, leaves both
                // options unselected, because the checks above compare exact lowercase strings.
                null
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Weighted children share the width left after the 8dp spacer. In a 400dp row that
                // leaves 392dp, split 9:1 into 352.8dp for the options and 39.2dp for the info
                // button.
                SosQuestionYesNoContent(
                    modifier = Modifier.weight(9f),
                    isYesSelected = selectedOption,
                    onYesNoChanged = { isYes ->
                        payload?.id?.let { onValueChange(it, (isYes).toString()) }
                    }
                )
                // The 8dp spacer is taken off the row width before the 9:1 split between the
                // weighted options and the info button.
                Spacer(modifier = Modifier.width(8.dp))

                // Each tap flips the flag, so a first tap shows the description box and a second
                // tap hides it; the caller is not notified.
                IconButton(
                    onClick = {
                        isDescriptionVisible = !isDescriptionVisible
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = stringResource(R.string.description_title),
                        tint = Color.LightGray
                    )
                }
            }

            // The arguments are positional: visibility, text, id, callback. A null payload still
            // composes the box, with fallbacks in place of its description and id.
            DescriptionTextBox(
                isDescriptionVisible,
                payload?.description ?: "",
                payload?.id ?: "",
                onDescriptionChange
            )
            // The 14dp top padding keeps the divider apart from the description box, and the
            // divider marks where this item ends and the next begins.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 14.dp
                    )
            )
        }
    }
}
