/*
 * Draws one audit question as a numbered row. The answer, description text, description visibility
 * and photo list all come from the caller, and every tap or edit goes back through a callback
 * instead of being held here. The two answer buttons are YesNoButton instances whose look depends
 * only on whether the stored answer equals 1 or 0. AddDescriptionAndPhoto supplies the two icon
 * buttons beside them. A change shows on screen only after the caller feeds the new value back in.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.a101.sys.features.ui.theme.SosColors
import java.io.File

// The answers a yes/no question stores.
private const val ANSWER_YES = 1
/**
 * Only 1 and 0 select a button; null, or any other number, leaves both unselected.
 */
private const val ANSWER_NO = 0

/**
 * Renders one numbered yes/no question with its answer buttons, an optional description field and
 * the photos taken for it. The chosen answer is passed up; this never changes answer itself. An
 * occupational safety (ISG) audit labels the answers "Uygun" and "Uygun Değil".
 */
@Composable
fun SosQuestionYesNo(
    modifier: Modifier,
    id: Int,
    index: Int,
    questionCode: String?,
    question: String,
    answer: Int?,
    onAnswer: (Int) -> Unit,
    onAddPhotoClicked: () -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    onAddDescriptionClicked: () -> Unit,
    expandDescription: Boolean,
    description: String,
    onDescriptionTextChange: (String) -> Unit,
    imagePathList: List<String>?,
    isQuestionError: Boolean = false,
    isIsgAudit: Boolean = false
) {
    // The 0.15 and 0.85 weights split the full width between the number label and the question
    // body in a fixed proportion, whatever the text length.
    Row(modifier = modifier.fillMaxWidth()) {
        // A null or blank questionCode falls back to the position: code "A3" shows "A3.", while
        // null or "  " with index 4 shows "4.".
        Text(
            text = "${questionCode?.ifBlank { index.toString() } ?: index.toString()}.",
            modifier = Modifier.weight(0.15f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Column(
            modifier = Modifier.weight(0.85f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An unanswered question is shown in red once the user has tried to send the audit.
            Text(
                text = question,
                color = if (isQuestionError) SosColors.auditRed else Color.Black,
                style = MaterialTheme.typography.subtitle1
            )
            // SpaceBetween pushes the answer buttons to the start of the line and the description
            // and photo buttons to its end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tapping the already selected button sends the same value again, so an answer
                    // cannot be cleared from here.
                    YesNoButton(
                        text = if (isIsgAudit) "Uygun" else "Evet",
                        selected = answer == ANSWER_YES,
                        onClick = { onAnswer(ANSWER_YES) }
                    )
                    // In an ISG audit only the label changes; the value sent stays 0.
                    YesNoButton(
                        text = if (isIsgAudit) "Uygun Değil" else "Hayır",
                        selected = answer == ANSWER_NO,
                        onClick = { onAnswer(ANSWER_NO) }
                    )
                }
                AddDescriptionAndPhoto(
                    modifier = Modifier.padding(vertical = 8.dp),
                    onAddDescriptionClicked = onAddDescriptionClicked,
                    onAddPhotoClicked = onAddPhotoClicked
                )
            }
            // Visibility follows expandDescription alone. The description button only reports its
            // click, so the caller has to flip this flag. Hiding the field does not clear
            // description.
            AnimatedVisibility(visible = expandDescription) {
                DescriptionTextField(
                    value = description,
                    onValueChange = onDescriptionTextChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    backgroundColor = Color.White,
                    trailingIcon = {
                        // The clear button is shown only while there is text to clear.
                        AnimatedVisibility(visible = description.isNotEmpty()) {
                            // Clearing goes through the same callback as typing, passing an empty
                            // string, so the text is removed only when the caller updates its
                            // state.
                            IconButton(
                                onClick = { onDescriptionTextChange("") },
                                content = ComposableSingletonsSosQuestionYesNoKt1.lambda_1
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                    shape = RoundedCornerShape(12.dp)
                )
            }
            // A null list and an empty list both hide the photo strip.
            AnimatedVisibility(visible = !imagePathList.isNullOrEmpty()) {
                // The content stays composed during the exit animation, so the list is checked
                // again.
                imagePathList?.let { images ->
                    LazyRow(modifier = Modifier.padding(top = 12.dp)) {
                        // No key is given, so items are tracked by position. Each path both loads
                        // its thumbnail and identifies it for deletion.
                        items(images) { path ->
                            Box {
                                // Padding comes before clip, so the rounded crop covers only the
                                // inner area. 180 by 100 dp, minus 8 dp on each side and 16 dp top
                                // and bottom, leaves a 164 by 68 dp picture.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(File(path))
                                        .build(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(100.dp)
                                        .width(180.dp)
                                        .padding(horizontal = 8.dp, vertical = 16.dp)
                                        .clip(MaterialTheme.shapes.small),
                                    contentScale = ContentScale.Crop
                                )
                                // Deletion reports the question id and the path. The thumbnail
                                // stays until the caller drops that path from imagePathList.
                                IconButton(
                                    onClick = { onDeleteQuestionPhoto(id, path) },
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .size(24.dp),
                                    content = ComposableSingletonsSosQuestionYesNoKt2.lambda_2
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless: the caller works out selection from answer, and the click is passed straight through.
 */
@Composable
private fun YesNoButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // Selected means a primaryBlue border and text on a secondaryBlue fill. Unselected means a
    // blueGray border and secondaryGray text on white.
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, if (selected) SosColors.primaryBlue else SosColors.blueGray),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (selected) SosColors.secondaryBlue else Color.White,
            contentColor = if (selected) SosColors.primaryBlue else SosColors.secondaryGray
        )
    ) {
        Text(text = text, style = MaterialTheme.typography.button)
    }
}

/**
 * The two small buttons beside a question: add a description, add a photo.
 */
@Composable
fun AddDescriptionAndPhoto(
    modifier: Modifier,
    onAddDescriptionClicked: () -> Unit,
    onAddPhotoClicked: () -> Unit
) {
    // The two icons are always 4 dp apart. Any outer padding comes from the caller's modifier;
    // SosQuestionYesNo adds 8 dp vertically.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // The description button comes first and the photo button second; each only forwards its
        // click.
        IconButton(onClick = onAddDescriptionClicked, content = ComposableSingletonsSosQuestionYesNoKt4.lambda_4)
        IconButton(onClick = onAddPhotoClicked, content = ComposableSingletonsSosQuestionYesNoKt5.lambda_5)
    }
}
