/*
 * Renders one numbered survey question with its optional description, optional question image,
 * optional answer image and the answer text, followed by an optional divider. The answer is
 * rewritten into display form according to type before anything is laid out. Two remembered flags
 * drive the image previews: tapping an image sets its flag, the matching ImagePreviewDialog is
 * composed while the flag is true, and the dialog's onDismiss clears it.
 */
package com.a101.sys.features.component

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.screen.documents.detail.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SosQuestionAnswerContainer(
    modifier: Modifier,
    workOrderType: WorkOrderType?,
    type: Int,
    rank: Int,
    question: String,
    description: String,
    answer: String?,
    answerImage: Uri?,
    image: String?,
    isVisibleDivider: Boolean = true
) {
    // type 4: yes/no answer ("1" means yes), type 2: answer shown with a "%" prefix
    var answer = answer
    // Any value other than exactly "1", such as "0" or "true", shows the no text. A null answer
    // skips both branches and renders as empty text below.
    if (type == 4 && answer != null) {
        answer = if (answer == "1") {
            stringResource(R.string.text_yes)
        } else {
            stringResource(R.string.text_no)
        }
    } else if (type == 2 && answer != null) {
        // For example, an answer of "50" is shown as "%50", while every other type shows the raw
        // answer.
        answer = "%" + answer
    }
    // Each flag survives recomposition, so an open preview stays open until it is dismissed.
    var previewDialogState by remember { mutableStateOf(false) }
    var answerPreviewDialogState by remember { mutableStateOf(false) }

    // The dialog is composed only while its flag is set and a URL exists, so the flag alone opens
    // nothing.
    if (previewDialogState && image != null) {
        ImagePreviewDialog(
            modifier = Modifier,
            imageUrl = image,
            onDismiss = { previewDialogState = false }
        )
    }
    if (answerPreviewDialogState && answerImage != null) {
        // The Uri is turned into a string for the dialog, while SosNetworkImage below receives the
        // Uri itself.
        ImagePreviewDialog(
            modifier = Modifier,
            imageUrl = answerImage.toString(),
            onDismiss = { answerPreviewDialogState = false }
        )
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The rank is followed by a period, so 3 is shown as "3.".
        SosText(
            text = "$rank.",
            color = SosColors.mainlyBlue,
            style = MaterialTheme.typography.bodyLarge
        )
        Column(modifier = Modifier.wrapContentHeight().padding(start = 16.dp)) {
            SosText(
                text = question,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The description shows only when it is non-empty, is not the literal text "null", and
            // the work order is STANDARD. A null workOrderType therefore hides it, as in the
            // preview.
            if (!description.equals("null") &&
                description.isNotEmpty() &&
                workOrderType == WorkOrderType.STANDARD
            ) {
                SosText(
                    text = stringResource(R.string.work_order_description) + " " + description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            if (image != null) {
                // Here clickable sits on the clipped box, so the whole 160 dp area opens the
                // preview. The answer image below puts clickable on the inner image instead.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            previewDialogState = true
                        }
                ) {
                    SosNetworkImage(
                        modifier = Modifier.fillMaxSize(),
                        url = image,
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            if (answerImage != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier.fillMaxSize().clickable {
                            answerPreviewDialogState = true
                        },
                        url = answerImage,
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
            // A null answer becomes an empty string, so the text slot is still laid out.
            SosText(
                text = answer ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            if (isVisibleDivider) {
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun SosQuestionAnswerContainerPreview() {
    // Type 3 leaves the answer unchanged, and the null workOrderType hides the description in this
    // preview.
    SosQuestionAnswerContainer(
        modifier = Modifier,
        workOrderType = null,
        type = 3,
        rank = 1,
        question = "Soru",
        description = "Açıklama",
        answer = "Cevap",
        isVisibleDivider = false,
        answerImage = null,
        image = "https://images.unsplash.com/photo-1629910000000-1b1b1b1b1b1b?ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&ixlib=rb-1.2.1&auto=format&fit=crop&w=800&q=60"
    )
}
