/*
 * Renders one time-type question of a BS tracking form as a card that reports every edit upward as
 * a BSTrackingQuestionViewEvent through onTriggerEvent. The answer, description and image paths
 * are read from question on each composition. Only the open or closed state of the description box
 * is kept locally. A tap on the card requests a time change, the clear icon sends an empty value,
 * the image button requests a photo, and each listed image path can be removed by its position.
 * The answer field is disabled once isCompleted is true.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.DescriptionTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.grayishBlueDark11

/**
 * index is put before the title, so index "3" with the title "Opening" shows "3. Opening"; with a
 * null question the title part is interpolated as the text null and each id sent becomes an empty
 * string.
 */
@Composable
fun BSTrackingTimeItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {

    // remember has no keys, so the box starts open only if the first composition's question has a
    // non-blank description; later description changes neither open nor close it, and only the
    // description button toggles it.
    var isVisible by remember {
        mutableStateOf(question != null && question?.description.isNullOrBlank().not())
    }
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
            .clickable(onClick = { onTriggerEvent.invoke(BSTrackingQuestionViewEvent.OnTimeChange(question?.id.orEmpty())) })
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {

            QuestionImageSection(question)

            QuestionTitleSection(
                text = "$index. ${question?.title}",
                optional = question?.optional ?: false
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The field's own onValueChange does nothing, so the text shown changes only when
                // the caller passes a question with a new value. Its weight of 9 against the
                // weight of 1 for each button gives it 9/11 of the row width left after the two 8
                // dp spacers.
                DescriptionTextField(
                    value = question?.value ?: "",
                    onValueChange = {},
                    modifier = Modifier
                        .weight(9f)
                        .padding(top = 12.dp),
                    backgroundColor = Color.White,
                    enabled = isCompleted.not(),
                    trailingIcon = {
                        AnimatedVisibility(visible = (question?.value ?: "").isNotEmpty()) {
                            // Clears the entered value
                            IconButton(
                                onClick = {
                                    onTriggerEvent.invoke(
                                        BSTrackingQuestionViewEvent.OnValueChange(question?.id.orEmpty(), "")
                                    )
                                }
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_close_black),
                                    contentDescription = null
                                )
                            }
                        }
                    },
                    shape = RoundedCornerShape(12.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // This flips only the local flag; no event is sent, so the caller's state keeps no
                // record of whether the description box is open.
                IconButton(
                    onClick = {
                        isVisible = isVisible.not()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    // The image button below uses the same clipped, shadowed white circle styling.
                    Icon(
                        modifier = Modifier
                            .clip(CircleShape)
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(4.dp),
                                ambientColor = grayishBlueDark11,
                                spotColor = grayishBlueDark11
                            )
                            .background(Color.White)
                            .padding(4.dp),
                        painter = painterResource(id = R.drawable.ic_description),
                        contentDescription = "Description"
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                IconButton(
                    onClick = {
                        if (question != null) {
                            // The event receives the id in both of its arguments; if question or
                            // its id is null, the tap sends nothing.
                            question.id?.let { id ->
                                onTriggerEvent.invoke(
                                    BSTrackingQuestionViewEvent.OnImageChange(
                                        id, question.id.orEmpty()
                                    )
                                )
                            }
                        }
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        modifier = Modifier
                            .clip(CircleShape)
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(4.dp),
                                ambientColor = grayishBlueDark11,
                                spotColor = grayishBlueDark11
                            )
                            .background(Color.White)
                            .padding(4.dp),
                        painter = painterResource(id = R.drawable.ic_image),
                        contentDescription = "Image Add"
                    )
                }
            }

            // The callback's key is ignored. The event is built from this question's id and the
            // new text only.
            DescriptionTextBox(
                isVisible = isVisible,
                description = question?.description ?: "",
                questionId = question?.id.orEmpty(),
                onUpdateEmailData = { key, value ->
                    onTriggerEvent.invoke(
                        BSTrackingQuestionViewEvent.OnDescriptionChange(
                            id = question?.id.orEmpty(), value = value
                        )
                    )
                }
            )

            // The loop walks positions rather than elements so that each row can send its index.
            // Null entries are skipped but still use up their position, so for the list [a, null,
            // b] rows appear for a (index 0) and b (index 2), and the remove events name the real
            // list positions.
            for (imageIndex in 0 until (question?.imagePathList?.size ?: 0)) {
                val item = question?.imagePathList?.get(imageIndex)
                if (item != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .border(
                                width = 1.dp,
                                color = SosColors.lightGrayishBlue,
                                shape = RoundedCornerShape(14.dp)
                            )
                            .background(color = Color.White, shape = RoundedCornerShape(14.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .weight(1f),
                            text = AnnotatedString(item).ellipsisMiddle(),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // Tapping the close icon sends OnImagesRemoveWithIndex with the question
                        // id, or an empty id if question is null, and this row's position in
                        // imagePathList.
                        Image(
                            modifier = Modifier
                                .padding(end = 15.dp)
                                .size(18.dp)
                                .clickable(onClick = {
                                    onTriggerEvent.invoke(
                                        BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                            question?.id ?: "", imageIndex
                                        )
                                    )
                                }),
                            painter = painterResource(id = R.drawable.ic_close_black),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // The divider closes each item, so consecutive questions in a list stay visually
            // separated.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
