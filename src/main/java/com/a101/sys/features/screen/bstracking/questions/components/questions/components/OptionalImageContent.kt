/*
 * Shows an attached image path in a bordered, rounded 40dp row with a close icon, and shows
 * nothing when the path is null or blank. The path text is shortened by ellipsisMiddle and fills
 * the row's remaining width. Tapping close sends OnImagesRemoveWithIndex through the optional
 * callback. Which ids that event carries depends on whether the question sits under a main
 * question.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun OptionalImageContent(
    imagePath: String?,
    question: BSTrackingQuestionsResponse.Payload? = null,
    onTriggerEvent: ((BSTrackingQuestionViewEvent) -> Unit)?,
    mainQuestionId: String? = null
) {
    val image = imagePath
    // Returning early also skips the spacer below, so an absent image leaves no vertical gap.
    if (image.isNullOrBlank()) {
        return
    }
    Spacer(Modifier.height(8.dp))
    Row(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
            .background(SosColors.white, RoundedCornerShape(14.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The path is wrapped in an AnnotatedString before ellipsisMiddle shortens it, so long
        // paths fit on one line.
        val fullText = ellipsisMiddle(AnnotatedString(image))
        // weight(1f) gives the text only the space left after the close icon, which keeps the icon
        // on screen.
        Text(
            text = fullText,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
        )
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 15.dp)
                .size(18.dp)
                .clickable {
                    // If onTriggerEvent is null, the tap does nothing. With mainQuestionId "m2"
                    // and question id "q7", the event carries questionId "m2" and groupQuestionId
                    // "q7". Without a main id it carries questionId "q7", or an empty string when
                    // question is null, and groupQuestionId null.
                    onTriggerEvent?.invoke(
                        BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                            questionId = mainQuestionId
                                ?: question?.id.orEmpty(),
                            imageIndex = 0,
                            groupQuestionId = if (mainQuestionId != null) {
                                question?.id.orEmpty()
                            } else {
                                null
                            }
                        )
                    )
                }
        )
    }
}
