/*
 * Renders one multi-select question: an optional tappable image that opens a preview dialog, a
 * numbered title with the answer-limit hint, a height-capped scrolling list of checkbox options,
 * an edit button that toggles a description box, and a closing divider. No selection state is kept
 * here. Each checkbox reads the option's isChecked, and the limit check reads the question's
 * selectedAnswerSize, so the shown choices change only when updated data is passed back in after
 * onSelectionChange reports a toggle.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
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
import com.a101.sys.features.component.SosCheckBox
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight
import com.a101.sys.utils.extensions.orZero

/**
 * Draws one option row. Toggles are reported with the question's position and the option id, which
 * is an empty string when the option is null. The checkbox's enabled state depends only on the
 * limit and the current count, not on this option's position.
 */
@Composable
private fun BSSelectionColumn(
    data: BSTrackingQuestionsResponse.Payload.QuestionOption?,
    totalLimit: Int,
    selectedAnswerSize: Int,
    pos: Int,
    onSelectionChange: (pos: Int, id: String, checked: Boolean) -> Unit
) {
    Log.d("BSSelectionColumn", "data: $pos")
    Row {
        SosCheckBox(
            checked = data?.isChecked == true,
            onCheckedChange = {
                onSelectionChange(pos, data?.id.orEmpty(), it)
            },
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
            // A checked option can always be unchecked; new ones only while the limit isn't reached
            enable = if (data?.isChecked == true) true else {
                // Worked case: with totalLimit 3 and selectedAnswerSize 3, the check 3 > 3 is
                // false, so every unchecked box is disabled until one is cleared. A missing
                // maxAnswerLimit arrives as 0, which disables all unchecked boxes.
                totalLimit > selectedAnswerSize
            }
        )
        SosText(
            text = data?.title.orEmpty(),
            modifier = Modifier.padding(top = 2.dp),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * pos is the zero-based question index. It is shown as pos + 1 and passed unchanged to
 * onSelectionChange for every option of this question. onDescriptionChange receives the edited
 * text with the question id.
 */
@Composable
fun BSSelectionItem(
    pos: Int,
    item: BSTrackingQuestionsResponse.Payload?,
    onSelectionChange: (pos: Int, id: String, checked: Boolean) -> Unit,
    onDescriptionChange: (desc: String, id: String) -> Unit
) {
    // Open or closed state of the description box. It is held only in this composable, flipped by
    // the edit button and passed to DescriptionTextBox.
    var isExpanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            item?.let {
                // The image block appears only when the payload has an image, even if its optimise
                // URL is null.
                if (item.image != null) {
                    // Preview visibility is remembered inside the image branch, so it exists only
                    // while an image is present.
                    var imagePreviewShow by remember {
                        mutableStateOf(false)
                    }
                    val imageUrl = item.image?.optimise
                    SosNetworkImage(
                        Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable {
                                imagePreviewShow = true
                            },
                        imageUrl,
                        null,
                        null,
                        ContentScale.FillBounds
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    if (imagePreviewShow) {
                        // A null URL is passed as a single empty-string entry, so the dialog
                        // always gets a one-element list.
                        ImagePreviewDialog(
                            imageList = listOf(imageUrl ?: ""),
                            onDismiss = {
                                imagePreviewShow = false
                            }
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title and the hint share the row 7:3 through their weights.
                SosText(
                    text = "${pos + 1}. ${item?.title}",
                    modifier = Modifier.weight(7f),
                    color = Color(0xFF2B2C32)
                )
                // Shows the question's maximum selection count, with 0 when maxAnswerLimit is
                // missing.
                SosText(
                    text = " (En fazla ${item?.maxAnswerLimit.orZero()} adet seçim" +
                            " yapabilirsiniz.)",
                    style = MaterialTheme.typography.captionLight(),
                    modifier = Modifier.weight(3f),
                    color = SosColors.red
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The options scroll inside a list capped at 400dp. Its weight of 9 against the
                // edit button's 1 keeps the button in a narrow column at the bottom of the row.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 0.dp, max = 400.dp)
                        .weight(9f)
                ) {
                    // The lazy index is ignored. The callback's first argument is always this
                    // question's pos, and the option is identified only by its id.
                    itemsIndexed(item?.questionOptions ?: emptyList()) { _, option ->
                        BSSelectionColumn(
                            data = option,
                            totalLimit = item?.maxAnswerLimit.orZero(),
                            selectedAnswerSize = item?.selectedAnswerSize.orZero(),
                            pos = pos
                        ) { i, id, b ->
                            onSelectionChange(i, id, b)
                        }
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                IconButton(
                    onClick = { isExpanded = !isExpanded },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
            // Receives the expansion flag, the current description (or an empty string) and the
            // question id, and forwards edits unchanged to onDescriptionChange.
            DescriptionTextBox(
                isExpanded,
                item?.description.orEmpty(),
                item?.id.orEmpty()
            ) { desc, id ->
                onDescriptionChange(desc, id)
            }
            // Separates this question from the next one with a 14dp gap above the line.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
            )
        }
    }
}
