/*
 * Renders one audit question that can carry photo attachments. CameraQuestion draws a label column
 * and the question text, then one PhotoSection row per image path, then an optional
 * AddPhotoSection row. Neither section keeps any state: the caller owns the photo list, the focus
 * flag and the add permission, and hears about taps only through the two callbacks. A true
 * isFocused turns both the question text and every row border to the audit red.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * The id is the only value that reaches both callbacks. Add taps receive it as a string, and
 * delete taps receive it as an Int together with the photo name.
 */
@Composable
fun CameraQuestion(
    id: Int,
    modifier: Modifier,
    number: Int,
    code: String? = null,
    question: String,
    onAddPhotoClicked: (String) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    imagePathList: List<String>? = null,
    isFocused: Boolean? = null,
    canAddPhoto: Boolean = true
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            modifier = Modifier,
        ) {
            // The label uses the code when it has visible text, and the number otherwise. For
            // example, code "A3" shows "A3.", while a null or blank code with number 4 shows "4.".
            Text(
                text = if (code.isNullOrBlank()) number.toString()+"." else code+".",
                modifier = Modifier.weight(.15f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )

            Column(
                modifier = Modifier.weight(.85f),
            ) {
                Text(
                    text = question,
                    color = if (isFocused == true) {
                        SosColors.auditRed
                    } else {
                        Color.Unspecified
                    },
                    style = MaterialTheme.typography.bodyMedium,
                )

                // A null list draws no photo rows. Each path gives one row, in list order.
                // Duplicate paths give identical rows, and the delete callback cannot tell them
                // apart because it receives only id and name.
                imagePathList?.forEach { photoName ->
                    photoName?.let {
                        Spacer(modifier = Modifier.height(8.dp))
                        PhotoSection(
                            id = id,
                            photoName = photoName,
                            onAddPhotoClicked = onAddPhotoClicked,
                            onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                            isFocused = isFocused,
                        )
                    }
                }

                // When canAddPhoto is false, only the add row is hidden. Existing photo rows still
                // render and can still be deleted.
                if (canAddPhoto) {
                    Spacer(modifier = Modifier.height(8.dp))
                    AddPhotoSection(
                        id = id,
                        onAddPhotoClicked = onAddPhotoClicked,
                        isFocused = isFocused,
                    )
                }
            }
        }
    }
}

@Composable
fun AddPhotoSection(
    id: Int,
    onAddPhotoClicked: (String) -> Unit,
    isFocused: Boolean? = null,
    ) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = if (isFocused == true) {
                        SosColors.auditRed
                    } else {
                        SosColors.lightGrayishBlue
                    },
                ),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable {
                // The Int id is turned into its decimal string, so id 12 reaches the callback as
                // "12".
                onAddPhotoClicked(id.toString())
            },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.camera_component_title),
                modifier = Modifier.wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )

            Row(
                modifier = Modifier,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_plus),
                    contentDescription = "Add",
                )
            }
        }
    }
}

@Composable
fun PhotoSection(
    id: Int,
    photoName: String,
    onAddPhotoClicked: (String) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    isFocused: Boolean? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = if (isFocused == true) {
                        SosColors.auditRed
                    } else {
                        SosColors.lightGrayishBlue
                    },
                ),
                shape = RoundedCornerShape(12.dp),
            )
            .clickable {
                // Tapping a photo row anywhere outside the close icon runs the same add callback
                // as the add row does.
                onAddPhotoClicked(id.toString())
            },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = ellipsisMiddle(AnnotatedString(photoName)),
                modifier = Modifier.wrapContentHeight(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge,
            )

            Row(
                modifier = Modifier.clickable {
                        onDeleteQuestionPhoto(id, photoName)
                    },
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_black),
                    contentDescription = "Close",
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewCameraQuestion() {
    A101SOSTheme {
    }
}
