/*
 * Renders one numbered question row with a free-text answer field, an add-photo button and a
 * horizontally scrolling strip of photos loaded from local file paths. The answer is kept in local
 * remembered state seeded from the answer argument, and each edit updates that state and is also
 * passed out through onAnswerChange. Adding and deleting photos is left to the caller: the add
 * button only invokes onAddPhotoClicked, and each photo's close button reports the question id and
 * that photo's path. The strip therefore changes only when the caller passes a new imagePathList.
 * A preview shows a sample question inside the app theme.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import java.io.File

/**
 * No imagePathList is passed here, so the photo strip stays hidden and only the number, question
 * and answer field appear.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSosQuestionText() {
    A101SOSTheme {
        SosQuestionText(
            id = 0,
            modifier = Modifier.fillMaxWidth(),
            number = 2,
            question = "Question",
            onAnswerChange = {},
            answer = "Answer",
            onAddPhotoClicked = {},
            onDeleteQuestionPhoto = { _, _ -> }
        )
    }
}

/**
 * When isFocused is true, the question title and the field border turn auditRed; when it is null
 * or false, the title is black and the border is lightGrayishBlue.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SosQuestionText(
    id: Int,
    modifier: Modifier,
    number: Int,
    code: String? = null,
    question: String,
    onAnswerChange: (String) -> Unit,
    answer: String?,
    isFocused: Boolean? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    ),
    onAddPhotoClicked: () -> Unit,
    imagePathList: List<String>? = null,
    onDeleteQuestionPhoto: (id: Int, path: String) -> Unit,
) {
    // Because remember has no keys, this state is seeded only on the first composition, with null
    // becoming an empty string. A later change to the answer argument does not reset what the
    // field shows.
    var answerText by remember { mutableStateOf(answer ?: "") }
    // Keyed on onAnswerChange, so a new callback instance rebuilds this lambda, while the same
    // callback keeps one lambda across recompositions.
    val onValueChange: (String) -> Unit = remember(onAnswerChange) {
        {
            // The local state is set before the callback, so the field shows the typed text even
            // if the caller never feeds the answer back.
            answerText = it
            onAnswerChange(it)
        }
    }
    // A blank code falls back to the question number
    val codeText = code?.takeIf { it.isNotBlank() } ?: "$number"
    // The 0.15 and 0.85 weights split the row width between the number column and the question
    // column.
    Row(modifier = modifier.fillMaxWidth()) {
        // For example, code "A1" shows "A1.", while code null or "  " with number 2 shows "2.".
        Text(
            text = "$codeText.",
            modifier = Modifier.weight(0.15f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Column(
            modifier = Modifier.weight(0.85f)
        ) {
            Text(
                text = question,
                color = if (isFocused == true) SosColors.auditRed else Color.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
            ) {
                // The field fills the space left beside the add button. Its outline comes only
                // from the 12dp rounded border, because every indicator color is transparent.
                TextField(
                    value = answerText,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White, MaterialTheme.shapes.small)
                        .border(
                            BorderStroke(
                                1.dp,
                                if (isFocused == true) SosColors.auditRed else SosColors.lightGrayishBlue
                            ),
                            RoundedCornerShape(12.dp)
                        ),
                    textStyle = MaterialTheme.typography.bodyLarge,
                    placeholder = { Text(text = "") },
                    visualTransformation = VisualTransformation.None,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.primary, unfocusedTextColor = MaterialTheme.colorScheme.primary,
                        focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
                        cursorColor = MaterialTheme.colorScheme.primary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        focusedLabelColor = MaterialTheme.colorScheme.primary
                    )
                )
                // This button only invokes the callback; this composable adds no photo itself.
                IconButton(onClick = onAddPhotoClicked) {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }
            }

            // The strip is hidden when the list is null or empty, and it animates in when the
            // caller supplies the first path.
            AnimatedVisibility(visible = !imagePathList.isNullOrEmpty()) {
                // The let gives a non-null list inside the content. If the list turns null while
                // the exit animation still runs, nothing is drawn here.
                imagePathList?.let { imagePaths ->
                    LazyRow {
                        items(imagePaths) { imagePath ->
                            Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
                                if (imagePath != null) {
                                    // Each photo is loaded from its file path and cropped to fill
                                    // a 180 by 100 dp frame with small rounded corners.
                                    AsyncImage(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(File(imagePath))
                                            .build(),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .height(100.dp)
                                            .width(180.dp)
                                            .clip(MaterialTheme.shapes.extraSmall),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // A 20 dp white circle is aligned to the top-end corner of its
                                // photo, so the close button sits over the image.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(4.dp)
                                        .background(Color.White, CircleShape)
                                        .height(20.dp)
                                        .width(20.dp)
                                ) {
                                    IconButton(
                                        onClick = {
                                            if (imagePath != null) {
                                                // Only the question id and path are reported. The
                                                // photo stays on screen until the caller removes
                                                // that path from imagePathList.
                                                onDeleteQuestionPhoto(id, imagePath)
                                            }
                                        }
                                    ) {
                                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
