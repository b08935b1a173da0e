/*
 * Renders one photo-answer question as a column: an optional reference image that opens a preview
 * dialog when tapped, a numbered title, a photo field with an add or close icon, a toggle for a
 * description box, and a closing divider. The answer is read from question.value, and every change
 * goes back to the caller through callbacks keyed by question.id. Only two UI flags are kept
 * locally: whether the description box is shown and whether the preview dialog is open. If
 * question or its id is null, the id-keyed callbacks are skipped by the ?.let guards.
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BSImageItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    onValueChange: (String, String) -> Unit,
    onDescriptionChange: (String, String) -> Unit,
    onImageChange: (String) -> Unit
) {
    // Kept across recompositions with remember, so the description toggle stays open or closed
    // until this item leaves the composition.
    val isDescriptionVisibleState = remember {
        mutableStateOf(false)
    }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        // Numbered title, e.g. "1. <title>"
        val title = "${index + 1}. ${question?.title}"
        Column(modifier = Modifier.fillMaxWidth()) {
            // The reference image block, including the spacer after it, is drawn only when the
            // payload carries an image object; image.original itself may still be null.
            val image = question?.image
            if (image != null) {
                // Declared inside the image branch, so this preview flag exists only while the
                // question has an image.
                var imagePreviewShowState by remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShowState = true
                            },
                        imgUrl = image.original,
                        error = null,
                        contentScale = ContentScale.Fit
                    )
                }
                if (imagePreviewShowState) {
                    // The dialog gets a one-item list; a null original becomes an empty string
                    // rather than an empty list.
                    ImagePreviewDialog(
                        imageList = mutableListOf(image.original ?: ""),
                        onDismiss = { imagePreviewShowState = false }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            SosText(
                text = title,
                textColor = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Bottom, modifier = Modifier.fillMaxWidth()) {
                // The weights 9 and 1 split the row's remaining width (after the 8dp spacer)
                // between this field and the description button, so the field gets nine tenths of
                // it.
                Box(
                    modifier = Modifier
                        .weight(9f, true)
                        .height(50.dp)
                        .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .clickable { question?.id?.let { onImageChange(it) } }
                ) {
                    // An empty value shows the add icon at 40dp; a set value shows the close icon
                    // at 18dp, and tapping that close icon clears the answer.
                    Image(
                        painter = painterResource(id = if (question?.value.isNullOrEmpty()) R.drawable.ic_add_black else R.drawable.ic_close_black),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp)
                            .size(if (question?.value.isNullOrEmpty().not()) 18.dp else 40.dp)
                            .clickable {
                                // The icon chooses its action from the current value. When a value
                                // is set it clears it: the caller is told with an empty string,
                                // then the payload's value is emptied so later reads in this item
                                // see no answer. When it is empty, the icon requests an image just
                                // like the field does.
                                if (question?.value.isNullOrEmpty().not()) {
                                    question?.id?.let { onValueChange(it, "") }
                                    question?.value = ""
                                } else {
                                    question?.id?.let { onImageChange(it) }
                                }
                            }
                    )
                    Text(
                        text = if (question?.value.isNullOrEmpty().not()) {
                            // A set value is passed through ellipsisMiddle before display; an
                            // empty one shows the photo hint string in the secondary container
                            // colour instead.
                            ellipsisMiddle(AnnotatedString(question?.value ?: ""))
                        } else stringResource(R.string.photo_hint),
                        color = if (question?.value.isNullOrEmpty().not()) MaterialTheme.colorScheme.inversePrimary else MaterialTheme.colorScheme.secondaryContainer,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                    // Flips the remembered flag, which shows or hides the DescriptionTextBox below
                    // on the next recomposition.
                    IconButton(
                        onClick = { isDescriptionVisibleState.value = !isDescriptionVisibleState.value },
                        modifier = Modifier
                            .weight(1f, true)
                    ) {
                        val icon = painterResource(id = R.drawable.ic_description)
                        Image(
                            painter = icon,
                            contentDescription = null
                        )
                    }
            }
            // Null description or id fall back to empty strings, so the box always receives
            // non-null values; its edits go straight to the caller's onDescriptionChange.
            DescriptionTextBox(
                isVisible = isDescriptionVisibleState.value,
                descriptionText = question?.description ?: "",
                questionId = question?.id ?: "",
                onDescriptionChange = onDescriptionChange
            )
            // The divider closes every question item, whether or not it has an image.
            SosDivider(modifier = Modifier.fillMaxWidth().padding(top = 14.dp))
        }
    }

}
