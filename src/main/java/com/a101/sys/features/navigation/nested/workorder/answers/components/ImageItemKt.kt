/*
 * Renders one image-type work order question: an optional reference image, the numbered title, and
 * an answer area placed inside AnswerContainer. In a completed order, the answer area shows the
 * answer image, which opens a preview when tapped. Otherwise it shows an input box whose taps send
 * OnImageChange, and whose trailing icon either clears the current value or also sends
 * OnImageChange. Whether a preview is open is kept in remembered local state for each image.
 * Answer edits leave only through onTriggerEvent, apart from the direct write that blanks
 * question.value.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun ImageItem(
    index: String,
    question: WorkOrderQuestion,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean
) {
    Box(
        modifier = Modifier.padding(
            start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp
        )
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The index is put before the title with a dot and a space, so index "3" and title
            // "Door" give "3. Door".
            val questionText = "$index. ${question.title}"
            // When question.image is null, the whole reference block is skipped, including its
            // preview dialog and its trailing 8dp spacer.
            question.image?.let { image ->
                var imagePreviewShow by remember {
                    mutableStateOf(false)
                }
                // The clip gives the image rounded 12dp corners, and ContentScale.Crop fills the
                // fixed 160dp height without leaving gaps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {

                    // Tapping the image only sets the local flag; the dialog below appears on the
                    // next composition that reads it.
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { imagePreviewShow = true },
                        url = image.original,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                }

                if (imagePreviewShow) {
                    // A null original is passed as an empty string, so the list always holds
                    // exactly one entry. Dismissing the dialog resets the flag.
                    ImagePreviewDialog(imageList = listOf(image.original ?: "")) {
                        imagePreviewShow = false
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))

            }

            SosText(
                text = questionText,
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // AnswerContainer receives the index, the sub-questions and the completion flag, and
            // the trailing lambda supplies the image-specific answer content.
            AnswerContainer(
                index = index,
                subQuestions = question.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            ) {
                // The completed flag chooses between a read-only view of the uploaded answer and
                // an editable input box.
                if (isCompleted){
                    // In the completed state, a null answerImage shows nothing in the answer slot.
                    // Its preview flag is separate from the reference image's, so each preview
                    // opens on its own.
                    question.answerImage?.let { image ->
                        var imagePreviewShow by remember {
                            mutableStateOf(false)
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(160.dp)
                                .clip(RoundedCornerShape(12.dp))
                        ) {

                            SosNetworkImage(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable { imagePreviewShow = true },
                                url = image.original,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }

                        if (imagePreviewShow) {
                            ImagePreviewDialog(imageList = listOf(image.original ?: "")) {
                                imagePreviewShow = false
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }else{
                    // Tapping anywhere on the box asks for a new image, whether or not a value is
                    // already set.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                            .background(Color.White, RoundedCornerShape(14.dp))
                            .clickable {
                                onTriggerEvent(WorkOrderDetailViewEvent.OnImageChange(question.id))
                            }
                    ) {
                        // A non-empty value shows an 18dp close icon, and an empty or null value
                        // shows a 40dp add icon. The icon's own click handler overrides the box's
                        // handler inside its bounds.
                        Image(
                            painter = painterResource(id = if (!question.value.isNullOrEmpty()) R.drawable.ic_close_black else R.drawable.ic_add_black),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                                .size(if (!question.value.isNullOrEmpty()) 18.dp else 40.dp)
                                .clickable {
                                    // A filled value is cleared; an empty one opens the image picker
                                    if (!question.value.isNullOrEmpty()) {
                                        // The event reports the cleared value to the handler.
                                        onTriggerEvent(WorkOrderDetailViewEvent.OnValueChange(question.id, ""))
                                        // The question's own field is also blanked, so later reads
                                        // of question.value here see it as empty.
                                        question.value = ""
                                    } else {
                                        // With no value, the icon acts the same as tapping the
                                        // box.
                                        onTriggerEvent(WorkOrderDetailViewEvent.OnImageChange(question.id))
                                    }
                                },
                            contentScale = ContentScale.Crop
                        )
                        // This is recomputed from question.value and chooses both the text and its
                        // color.
                        val hasValue =
                            !question.value.isNullOrEmpty()
                        // A set value, such as a long file name, is shortened in the middle by
                        // ellipsisMiddle in the primary color. Without a value, the photo_hint
                        // string is shown in the onSurfaceVariant color.
                        Text(
                            text = if (hasValue) ellipsisMiddle(AnnotatedString(question.value ?: "")) else stringResource(
                                R.string.photo_hint
                            ),
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 12.dp)
                                .fillMaxWidth(),
                            color = if (hasValue) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }

    }
}
