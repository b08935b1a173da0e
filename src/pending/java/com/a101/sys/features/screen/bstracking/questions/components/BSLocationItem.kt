/*
 * Renders one numbered question in a tracking questionnaire: an optional tappable photo, the
 * numbered title, a location field with an edit button beside it, a description box and a divider.
 * The item stores no answer data itself. It reads everything from the payload and reports taps
 * upward. Location taps go out through onLocationChange with the row index as a string, and
 * onDescriptionChange is handed unchanged to DescriptionTextBox. Two pieces of local UI state are
 * kept with remember: whether the photo preview dialog is open and whether the description box is
 * shown. Both are lost when the item leaves composition.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors

/**
 * The index is used both as the visible number before the title and as the identifier sent back to
 * onLocationChange, so callers must pass the same value they use to find this question.
 */
@Composable
fun BSLocationItem(
    index: Int,
    payload: BSTrackingQuestionsResponse.Payload?,
    onLocationChange: (String) -> Unit,
    onDescriptionChange: (String, String) -> Unit
) {
    // Toggled by the edit button and read by DescriptionTextBox, so the box starts hidden on every
    // fresh composition of the item.
    val isDescriptionVisible = remember { mutableStateOf(false) }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The photo block is composed only when both payload and image are non-null, and its
            // preview flag is remembered inside this block.
            payload?.image?.let { image ->
                val imagePreviewShow = remember {
                    mutableStateOf(false)
                }
                // Clipping comes before clickable, so the photo and its touch ripple both stay
                // inside the 12dp rounded corners.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable {
                        imagePreviewShow.value = true
                    }) {
                    SosNetworkImage(
                        modifier = Modifier.fillMaxSize(),
                        url = image.optimise,
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The dialog exists only while the flag is true. Dismissing it clears the flag,
                // which removes the dialog on the next recomposition. It receives a one-element
                // list holding the same optimised URL as the thumbnail.
                if (imagePreviewShow.value) ImagePreviewDialog(
                    imageList = listOf(image.optimise ?: ""),
                    onDismiss = {
                        imagePreviewShow.value = false
                    }
                )
            }
            // The title is prefixed with the index, so index 3 with title "Entrance" reads "3.
            // Entrance".
            SosText(
                text = "$index. ${payload?.title}",
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Bottom alignment keeps the 50dp location field and the 50dp edit button on the same
            // baseline.
            Row(
                verticalAlignment = Alignment.Bottom, modifier = Modifier.fillMaxWidth()
            ) {
                // Weights 9 and 1 split the width left after the 8dp spacer, so on a row with
                // 308dp to share, the field gets about 277dp and the button about 31dp.
                Box(
                    modifier = Modifier
                        .weight(9f)
                        .height(50.dp)
                        .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable {
                            // The index is converted to text here, so index 3 is reported as "3".
                            onLocationChange.invoke(index.toString())
                        }
                ) {
                    // The emptiness of the value drives three things: whether the plus icon
                    // appears, whether the hint or the "selected" label is shown, and whether the
                    // text uses the onSurface or the primary color. Only the presence of a value
                    // is displayed, never the value itself.
                    if (payload?.value.isNullOrEmpty()) {
                        // Inside this branch the value is always empty, so the size condition
                        // below resolves to 40dp. The icon's own clickable sends the same index as
                        // the surrounding box.
                        Image(painter = painterResource(R.drawable.ic_add_black),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                                .size(if (payload?.value.isNullOrEmpty()) 40.dp else 18.dp)
                                .clickable {
                                    onLocationChange.invoke(index.toString())
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                    Text(
                        text = if (payload?.value.isNullOrEmpty()) {
                            stringResource(R.string.location_hint)
                        } else {
                            stringResource(R.string.work_order_location_selected)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.body2,
                        color = if (payload?.value.isNullOrEmpty()) MaterialTheme.colors.onSurface else MaterialTheme.colors.primary
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Each tap flips the description flag, so the box alternates between shown and
                // hidden.
                IconButton(
                    onClick = {
                        isDescriptionVisible.value = !isDescriptionVisible.value
                    },
                    modifier = Modifier.weight(1f),
                    content = {
                        Box(modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(50.dp)) {
                            Icon(modifier = Modifier
                                .align(Alignment.Center),
                                imageVector = Icons.Default.Edit,
                                contentDescription = null
                            )
                        }

                    })
            }
            // Passes the visibility flag, the payload's description and id, and the caller's
            // callback straight through.
            DescriptionTextBox(
                isDescriptionVisible = isDescriptionVisible.value,
                description = payload?.description.orEmpty(),
                id = payload?.id.orEmpty(),
                onDescriptionChange = onDescriptionChange,
            )
            // The 14dp top padding separates this question from the next one in the list.
            SosDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp))
        }
    }
}
