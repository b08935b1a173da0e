/*
 * Renders one time-type question row: an optional image with a full-screen preview, a numbered
 * title, a value field with a clear icon, and a description box that can be shown or hidden. Typed
 * edits to the value field are discarded, so the shown value changes only when the caller passes
 * in a new question. Tapping the padded box calls onTimeChange, and the clear icon reports the
 * question id with an empty string through onValueChange. Description edits reach
 * onDescriptionChange through DescriptionTextBox. The preview and description flags are local
 * remembered state, kept separately for each item.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosCustomButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog

/**
 * isCompleted is used only to set the value field's enable flag; the row click and the description
 * toggle do not check it.
 */
@Composable
fun TimeItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    onDescriptionChange: (String, String) -> Unit,
    onValueChange: (String, String) -> Unit,
    onTimeChange: () -> Unit,
    isCompleted: Boolean
){

    // Each item starts with its description box hidden; the icon button in the value row flips
    // this flag.
    var isDescriptionVisible by remember { mutableStateOf(false) }

    // The clickable sits outside the padding, so the whole padded area, title and divider
    // included, starts a time change.
    Box(modifier = Modifier
        .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
        .clickable {
            // No question id is passed here, so the caller's lambda must already be bound to the
            // question.
            onTimeChange()
        }) {

        Column(verticalArrangement = Arrangement.Top, modifier = Modifier.fillMaxWidth()) {

            // Skipped entirely when either question or image is null; the preview flag below is
            // remembered inside this branch.
            question?.image?.let { image ->
                var imagePreviewShow by remember { mutableStateOf(false) }

                SosNetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            imagePreviewShow = true
                        },
                    imageUrl = image.optimise,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(8.dp))

                if (imagePreviewShow) {
                    // The dialog receives a one-element list, and a null optimise URL becomes an
                    // empty string rather than an empty list.
                    ImagePreviewDialog(
                        imageList = listOf(image.optimise ?: ""),
                        onDismiss = {
                            imagePreviewShow = false
                        }
                    )
                }
            }

            // For example, index 3 with title "Start" shows "3. Start"; the caller supplies the
            // numbering.
            SosText(
                text = "$index. ${question?.title}",
                color = Color(0xFF2B2C32)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The empty onValueChange makes the field display-only in effect, showing
                // question.value or "" when it is null.
                DescriptionTextField(
                    value = question?.value ?: "",
                    modifier = Modifier
                        .weight(9f)
                        .padding(top = 12.dp),
                    onValueChange = { },
                    colors = Color.White,
                    enable = !isCompleted,
                    trailingIcon = {
                        AnimatedVisibility(
                            visible = question?.value?.isNotEmpty() ?: false,
                            content = {
                                // Clears the recorded time for this question
                                IconButton(onClick = {
                                    onValueChange.invoke(question?.id ?: "", "")
                                }) {
                                    // The clear icon is shown only while the value is non-empty,
                                    // because a null value counts as false in the visibility
                                    // check.
                                    Icon(
                                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_round_close_24),
                                        contentDescription = null,
                                        modifier = Modifier.size(14.dp),
                                        tint = Color.Unspecified
                                    )
                                }
                            }
                        )
                    },
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The field and this toggle share the row at weights 9 to 1, giving the icon about
                // a tenth of the width after the spacer.
                IconButton(
                    onClick = {
                        isDescriptionVisible = ! isDescriptionVisible
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_round_description_24),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = SosCustomButton.colors.containerColor
                    )
                }
            }

            // A missing question id falls back to "", and that is the id passed to
            // onDescriptionChange.
            DescriptionTextBox(
                isVisible = isDescriptionVisible,
                value = question?.description ?: "",
                questionId = question?.id ?: "",
                onValueChange = onDescriptionChange,
            )

            // The 14dp top padding matches the outer box's vertical padding, which keeps items in
            // a list evenly spaced.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )

        }
    }

}
