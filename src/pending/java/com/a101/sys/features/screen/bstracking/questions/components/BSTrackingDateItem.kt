/*
 * Renders one numbered date question from a survey payload. It shows an optional cropped image
 * that opens a preview dialog when tapped, then the title, then a bordered field that opens a date
 * picker, then an edit icon that shows or hides a description box. The item does not store the
 * picked date. It reports the date through onValueChange with the payload id, and it only shows
 * the date once the caller passes back a payload whose value holds it. The description works the
 * same way through onDescriptionChange. The only local state is whether the description box is
 * visible and whether the image preview is open.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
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
import androidx.compose.ui.platform.LocalContext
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
import com.a101.sys.utils.Utility

@Composable
fun BSTrackingDateItem(
    index: Int,
    payload: BSTrackingQuestionsResponse.Payload?,
    onValueChange: (String, String) -> Unit,
    onDescriptionChange: (String, String) -> Unit,
    isCompleted: Boolean,
) {
    val context = LocalContext.current
    // Remembered, so the toggle survives recomposition, but it resets to hidden whenever this item
    // leaves composition. It is passed to DescriptionTextBox below.
    var isDescriptionVisible by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // This block is skipped when the payload or its image is null, so the title becomes
            // the first line of the item.
            payload?.image?.let { image ->
                val imagePreviewShowState = remember { mutableStateOf(false) }
                SosNetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(
                            RoundedCornerShape(12.dp)
                        )
                        .clickable {
                            // The tap only sets the flag. The dialog below is composed on the next
                            // recomposition because this block reads the flag.
                            imagePreviewShowState.value = true
                        },
                    imageUrl = image.optimise,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.height(8.dp))
                if (imagePreviewShowState.value) {
                    // The preview gets a one-element list of the same URL shown in the thumbnail.
                    // A null URL is passed as an empty string.
                    val list = listOf(
                        image.optimise.orEmpty()
                    )
                    ImagePreviewDialog(
                        imageList = list,
                        onDismiss = {
                            imagePreviewShowState.value = false
                        }
                    )
                }
            }
            // The index is zero-based and is shown plus one, so index 0 with title "Date" renders
            // "1. Date".
            SosText(
                text = "${index.plus(1)}. ${payload?.title}",
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The weights 9 and 1 split the row's width after the 8dp spacer. The field takes
                // nine tenths of that width and the edit button takes one tenth.
                Box(
                    modifier = Modifier
                        .weight(9f, true)
                        .height(50.dp)
                        .border(
                            1.dp,
                            SosColors.lightGrayishBlue,
                            RoundedCornerShape(14.dp)
                        )
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable {
                            // The picker's callback receives the chosen date as a string. The
                            // picker is called with null for both of its middle arguments.
                            Utility.showDatePickerWithConstraintsDialog(
                                context,
                                null,
                                null
                            ) {
                                // A null payload or id sends an empty id, so the caller cannot
                                // tell which question the date belongs to.
                                onValueChange(payload?.id.orEmpty(), it)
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
                    // A null value shows the hint text. The color uses isNullOrEmpty, so an empty
                    // value shows no text but still gets the primary color, as the hint does. Any
                    // other value uses onSurface.
                    SosText(
                        text = payload?.value ?: stringResource(id = R.string.work_order_select_date_hint),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        color = if (payload?.value.isNullOrEmpty()) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Each tap flips the local visibility flag, and it does not call either callback.
                IconButton(
                    onClick = {
                        isDescriptionVisible = !isDescriptionVisible
                    },
                    modifier = Modifier.weight(1f, true)
                ) {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                }
            }
            // The description and id are passed as empty strings when they are null. Edits go
            // straight to onDescriptionChange.
            DescriptionTextBox(
                isDescriptionVisible,
                payload?.description.orEmpty(),
                payload?.id.orEmpty(),
                onDescriptionChange
            )
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
