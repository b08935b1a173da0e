/*
 * Renders one work-order question that takes a typed answer: an optional image that opens a
 * preview dialog when tapped, a numbered title, and the answer area passed into AnswerContainer
 * along with any sub-questions. Once the question is completed, the stored value is shown
 * read-only. Before that, an editable field checks each keystroke against the question's type and
 * sends only accepted text upward as an OnValueChange event through onTriggerEvent. The field
 * keeps no text of its own; it always shows question.value, so the text changes only after the
 * caller updates the question from that event. The only local state is whether the image preview
 * is open.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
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
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTextField
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import java.util.regex.Pattern

@Composable
fun TextItem(
    index: String,
    question: WorkOrderQuestion,
    keyboardOptions: KeyboardOptions,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
    isCompleted: Boolean
) {
    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // For example, index "3" and title "Door check" give "3. Door check".
            val questionTitle = "${index}. ${question.title}"
            val image = question.image
            if (image != null) {
                // This is remembered inside the image branch, so if the image goes away the flag
                // is dropped and the preview starts closed when an image appears again.
                var imagePreviewShow by remember { mutableStateOf(false) }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // image.original may be null here, since the dialog call below falls back to
                    // an empty string for it.
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { imagePreviewShow = true },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if(imagePreviewShow) {
                    // The dialog always gets a single-item list; a null original becomes "".
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow = false
                        }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            SosText(text = questionTitle, color = Color(0xFF2B2C32))
            Spacer(modifier = Modifier.height(8.dp))

            // The answer UI is handed over as the trailing content lambda, together with the
            // sub-questions, the event callback and the completion flag.
            AnswerContainer(
                index = index,
                subQuestions = question.subQuestions,
                onTriggerEvent = onTriggerEvent,
                isCompleted = isCompleted
            ) {
                // A null value shows as empty text in both the read-only and editable branches.
                if (isCompleted) {
                    SosText(
                        text = question.value ?: "",
                        color = Color(0xFF333333)
                    )
                } else {
                    // Rejected input sends no event, so question.value is unchanged and the field
                    // keeps its previous text.
                    SosTextField(
                        value = question.value ?: "",
                        onValueChange = {
                            // Blank input is always accepted; otherwise the value must fit the question type
                            val isValid = when {
                                // isBlank also passes whitespace-only text such as "  ", even for
                                // numeric types.
                                it.isBlank() -> true
                                // The stored type is compared with enum ordinals, so these checks
                                // rely on the enum's declaration order matching the stored integer
                                // codes; any type not matched here accepts all input.
                                question.type == QuestionOptionType.STR.ordinal -> true
                                // Char.isDigit also accepts digits from non-Latin scripts, not
                                // only 0–9.
                                question.type == QuestionOptionType.INT.ordinal -> {
                                    // Every character is checked, so "12a" or "1a2" is rejected.
                                    it.all { ch -> ch.isDigit() }
                                }
                                question.type == QuestionOptionType.DOUBLE.ordinal -> {
                                    // The pattern is compiled again on each keystroke and allows
                                    // digits with at most one dot. For example, "12.5", ".5" and
                                    // "12." pass, while "1.2.3" and "1,5" fail.
                                    val commaPattern = Pattern.compile("^\\d*\\.?\\d*$")
                                    val matcher = commaPattern.matcher(it)
                                    // A lone "." matches the pattern, so it is refused explicitly
                                    // here; an empty string never reaches this branch because the
                                    // blank check comes first.
                                    matcher.matches() && it.count { ch -> ch == '.' } <= 1 && it != "."
                                }
                                else -> true
                            }
                            if (isValid) {
                                // The event carries the question id and the text exactly as typed,
                                // with no trimming or number parsing.
                                onTriggerEvent(
                                    WorkOrderDetailViewEvent.OnValueChange(
                                        id = question.id,
                                        answer = it
                                    )
                                )

                            }
                        },
                        placeholder = ComposableSingletonsTextItem.lambda1,
                        keyboardOptions = keyboardOptions,
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
                    )
                }
            }
        }

    }
}
