/*
 * Renders one yes/no question of a work order: an optional image that opens a preview dialog when
 * tapped, the numbered title, and an answer area inside AnswerContainer, which also receives the
 * sub-questions. Once completed, the stored answer is shown as plain text. Otherwise a two-option
 * selector shows the current choice, derived from question.value, and every pick goes up as an
 * OnValueChange event. The selection therefore changes on screen only after the caller updates the
 * question and recomposes.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.SosQuestionYesNoContent
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent

/**
 * index is a display label put before the title, so "3" gives "3. <title>"; the same label is
 * passed on to AnswerContainer.
 */
@Composable
fun BoolItem(
    index: String,
    question: WorkOrderQuestion,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean
) {
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            question.image?.let { questionImage ->
                var imagePreviewShow by remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    // The thumbnail loads the same original URL that the preview dialog uses.
                    val mThumbImage = questionImage.original
                    SosNetworkImage(
                        url = mThumbImage,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { imagePreviewShow = true },
                        contentScale = ContentScale.Crop
                    )
                }
                /**
                 * ImagePreviewDialog
                 */
                if (imagePreviewShow) {
                    ImagePreviewDialog(
                        imageList = listOf(questionImage.original ?: ""),
                        onDismiss = { imagePreviewShow = false }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            SosText(
                "$index. ${question.title}",
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The trailing lambda is the answer content; sub-questions get the same event callback
            // and completed flag.
            AnswerContainer(
                index = index,
                subQuestions = question.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            ) {
                // A null value renders as empty text.
                if (isCompleted) {
                    SosText(
                        question.value ?: "",
                        color = Color(0xFF333333)
                    )
                } else {
                    // The answer is matched as an exact string: "Hayır" gives 0, "Evet" gives 1,
                    // and null or any other text gives null, so neither option shows as selected.
                    val selectedIndex = when (question.value) {
                        "Hayır" -> 0
                        "Evet" -> 1
                        else -> null
                    }
                    // A true pick is sent as "Evet" and a false pick as "Hayır", the same strings
                    // the mapping above reads back; selectedIndex is passed as the third
                    // positional argument.
                    SosQuestionYesNoContent(
                        Modifier,
                        onCheckedChange = {
                            onTriggerEvent(
                                WorkOrderDetailViewEvent.OnValueChange(
                                    id = question.id,
                                    answer = if (it) "Evet" else "Hayır"
                                )
                            )
                        },
                        selectedIndex
                    )
                }
            }
        }
    }
}
