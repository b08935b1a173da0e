/*
 * Renders one tracking question as an optional tappable image, a numbered title, an answer field
 * with clear and edit buttons, and a collapsible description box. The answer field is controlled
 * from outside: it shows question.value, and each edit is filtered by the question's type before
 * going to onValueChange with the question id. Nothing changes on screen unless the caller writes
 * the accepted text back into the question. intTextBox and doubleTextBox do the per-type
 * filtering, and doubleTextBox sends its text through formatText so dots reach the caller as
 * commas. The description box's open state is held locally and toggled by the edit button.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.utils.checkCharIsNumeric
import com.a101.sys.utils.checkCharIsNumericWithDash
import com.a101.sys.utils.checkCharIsNumericWithDoth

@Composable
fun BSTrackingTextItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    inputType: KeyboardOptions,
    onValueChange: (String, String) -> Unit,
    onDescriptionChange: (String, String) -> Unit,
    isCompleted: Boolean,
) {
    // This state is local, so it resets when this item leaves composition; the Edit button toggles
    // it and DescriptionTextBox reads it.
    var isDescriptionVisible by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Without an image there is no image block and no spacer; the preview flag is
            // remembered inside this branch, so it exists only while an image is present.
            question?.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                SosNetworkImage(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { imagePreviewShow.value = true },
                    imgUrl = image.optimise,
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.height(8.dp))
                if (imagePreviewShow.value) {
                    // The dialog gets a one-item list, and a null optimise URL becomes an empty
                    // string there.
                    ImagePreviewDialog(
                        imageList = listOf(image.optimise.orEmpty()),
                        onDismiss = { imagePreviewShow.value = false },
                    )
                }
            }
            // The index is printed as given, so index 3 with the title "Stock check" shows "3.
            // Stock check".
            SosText(
                title = "$index. ${question?.title}",
                textColor = Color(0xFF2B2C32),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The weight of 9 here against 1 on the Edit button gives this field about nine
                // tenths of the row width left after the spacer.
                DescriptionTextField(
                    modifier =
                    Modifier
                        .weight(9f, true)
                        .padding(top = 12.dp),
                    value = question?.value.orEmpty(),
                    onValueChange = { value ->
                        if (value.isBlank()) {
                            // Blank text, including text of only spaces, is sent as an empty
                            // answer before any type check, so clearing the field always gets
                            // through.
                            onValueChange.invoke(
                                question?.id.orEmpty(),
                                "",
                            )
                            return@DescriptionTextField
                        }

                        when (question?.type) {
                            // Types are compared by ordinal. A null type, or a type other than
                            // STR, INT or DOUBLE, matches no branch, so that edit is dropped. STR
                            // text is passed on unchanged.
                            QuestionOptionType.STR.ordinal -> {
                                onValueChange.invoke(
                                    question.id.orEmpty(),
                                    value,
                                )
                            }

                            QuestionOptionType.INT.ordinal -> {
                                // The argument value.length == 1 tells the helper to apply its
                                // single-character rule.
                                intTextBox(
                                    question.id.orEmpty(),
                                    value,
                                    value.length == 1,
                                    onValueChange,
                                )
                            }

                            QuestionOptionType.DOUBLE.ordinal -> {
                                doubleTextBox(
                                    question.id.orEmpty(),
                                    value,
                                    value.length == 1,
                                    onValueChange,
                                )
                            }
                        }
                    },
                    backgroundColor = Color.White,
                    enabled = isCompleted.not(),
                    keyboardOptions = inputType,
                    shape = RoundedCornerShape(12.dp),
                    content = {
                        AnimatedVisibility(
                            visible = question?.value.orEmpty().isNotEmpty(),
                        ) {
                            // This button shows only while the current answer is non-empty; a
                            // click sends an empty answer, the same result as a blank edit.
                            IconButton(
                                onClick = {
                                    onValueChange.invoke(question?.id.orEmpty(), "")
                                },
                            ) {
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Unlike the answer field, this button is not disabled by isCompleted.
                IconButton(
                    onClick = { isDescriptionVisible = !isDescriptionVisible },
                    modifier =
                    Modifier
                        .weight(1f, true),
                ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
            // A null description is passed as "" and a missing id as "", and onDescriptionChange
            // is forwarded unchanged.
            DescriptionTextBox(
                isDescriptionOpen = isDescriptionVisible,
                value = question?.description ?: "",
                questionId = question?.id.orEmpty(),
                onValueChange = onDescriptionChange,
            )
            SosDivider(
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
            )
        }
    }
}

// A single character may be a leading minus sign; otherwise only digits are accepted.
private fun intTextBox(
    questionId: String,
    value: String,
    isLengthIsOne: Boolean,
    updateScore: (String, String) -> Unit,
) {
    // Every character is checked. Only the first one may be a minus sign.
    if (isLengthIsOne) {
        // For one character, that character is the only one, so "-" or "7" each go to
        // checkCharIsNumericWithDash.
        if (value.last().checkCharIsNumericWithDash().not()) {
            return
        }
    } else {
        // For "-12", '-' is tested with checkCharIsNumericWithDash and "12" with
        // checkCharIsNumeric. Any failure returns without calling updateScore, so the field keeps
        // its old text.
        if (value.first().checkCharIsNumericWithDash().not() ||
            value.drop(1).any { it.checkCharIsNumeric().not() }
        ) {
            return
        }
    }
    updateScore.invoke(questionId, value)
}

/**
 * Filters an edit for a DOUBLE question and forwards it with dots turned into commas; a rejected
 * edit returns without calling updateScore.
 */
private fun doubleTextBox(
    questionId: String,
    value: String,
    isLengthIsOne: Boolean,
    updateScore: (String, String) -> Unit,
) {
    if (isLengthIsOne) {
        // This uses the same single-character test as intTextBox.
        if (value.last().checkCharIsNumericWithDash().not()) {
            return
        }
    } else {
        // A second comma or dot rejects the whole edit, so at most one comma is kept as the decimal
        // separator.
        if (value.count { it == ',' || it == '.' } > 1) {
            return
        }
        // Only the final character is tested in this branch, so for "12," just ',' is passed to
        // checkCharIsNumericWithDoth.
        if (value.last().checkCharIsNumericWithDoth().not()) {
            return
        }
    }
    // An accepted "3.5" reaches the caller as "3,5".
    updateScore.invoke(
        questionId,
        formatText(value),
    )
}

/**
 * Replaces every dot with a comma and returns text without a dot as it is, so "1.25" becomes
 * "1,25" and "7" stays "7".
 */
fun formatText(text: String): String {
    return if (text.contains(".")) {
        text.replace(".", ",")
    } else {
        text
    }
}
