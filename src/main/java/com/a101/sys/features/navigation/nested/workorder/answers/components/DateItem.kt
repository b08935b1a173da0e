/*
 * Renders one date-type work order question: an optional image that opens a preview dialog when
 * tapped, a numbered title, and an AnswerContainer whose content is either the saved answer as
 * plain text or a field that opens a date picker. A picked date is not stored here. It is sent
 * through onTriggerEvent as OnValueChange, and the field only shows it once the caller recomposes
 * with an updated question.value. The only local state is the image preview flag.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.Utility

/**
 * index is used as given: it prefixes the title and is passed unchanged to AnswerContainer.
 */
@Composable
fun DateItem(
    index: String,
    question: WorkOrderQuestion,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean
) {
    // Read during composition because the clickable lambda below runs later, outside composition,
    // where LocalContext.current cannot be read.
    val context = LocalContext.current
    Box(modifier = Modifier.padding(
        start = 29.dp,
        top = 14.dp,
        end = 16.dp,
        bottom = 14.dp
    )) {
        // For example, index "3" and title "Store opening" give "3. Store opening".
        val title = "${index}. ${question.title}"
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            // When question.image is null, this whole block, including its trailing spacer, is
            // skipped.
            question.image?.let { image ->
                var imagePreviewShow by remember { mutableStateOf(false) }
                // Clipping the box gives the cropped image its rounded corners.
                Box(modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(160.dp)
                    .clip(RoundedCornerShape(12.dp))) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .clickable { imagePreviewShow = true },
                        url = image.original,
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
                // The dialog stays up while the flag is true, and onDismiss clears it. The elvis
                // keeps the list at exactly one element even when original is null.
                if (imagePreviewShow) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = { imagePreviewShow = false }
                    )
                }
                // Separates the image from the title, so it appears only when there is an image.
                Spacer(modifier = Modifier.height(8.dp))
            }
            SosText(
                text = title,
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The same onTriggerEvent and isCompleted go to AnswerContainer with the
            // sub-questions, while the content lambda picks read-only or editable mode.
            AnswerContainer(
                index = index,
                subQuestions = question.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted,
                content = {
                    if (isCompleted) {
                        // In completed mode the value cannot be edited, and a null value shows as
                        // empty text.
                        SosText(
                            text = question.value ?: "",
                            color = Color(0xFF333333)
                        )
                    } else {
                        // The border and background share the 14.dp shape so the outline and fill
                        // line up.
                        Box(modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(50.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                            .background(Color.White, RoundedCornerShape(14.dp))
                            .clickable {
                                // The two null arguments are passed as they stand to the picker's
                                // constraint parameters.
                                Utility.showDatePickerWithConstraintsDialog(
                                    context,
                                    null,
                                    null
                                ) {
                                    // The event is keyed by question.id, and the picked value is
                                    // stored as its toString() form.
                                    onTriggerEvent(
                                        WorkOrderDetailViewEvent.OnValueChange(
                                            question.id,
                                            it.toString()
                                        )
                                    )
                                }
                            }) {
                            // The icon is decorative, so it has no content description, and it
                            // sits at the field's right edge.
                            Image(
                                painter = painterResource(R.drawable.ic_add_black),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 15.dp)
                            )
                            // Shows the hint until a date has been picked
                            SosText(
                                text = question.value ?: stringResource(R.string.work_order_select_date_hint),
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 12.dp)
                                    .fillMaxWidth(1f),
                                color = if (question.value.isNullOrEmpty()) {
                                    // The hint color applies when the value is null or empty. An
                                    // empty string still shows as blank text, because the elvis
                                    // above only replaces null.
                                    MaterialTheme.colors.onSurface
                                } else {
                                    // A non-empty value, meaning a date has been picked, is drawn
                                    // in the normal text color.
                                    MaterialTheme.colors.onBackground
                                },
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                },
            )
        }
    }
}
