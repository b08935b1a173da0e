/*
 * Renders one link question as a list item: an optional tappable image that opens a preview
 * dialog, the numbered title, a status icon, a read counter for tag checks, a note toggle and a
 * description box. Completion is worked out during composition. For "TagCheck" questions it comes
 * from the read count compared with the link number, and reaching it reports "true" through
 * onValueChange. For other types it comes from the stored value. Tapping the status icon passes
 * the link type, index and an encoded condition string to onClickLink, while description editing
 * goes through DescriptionTextBox.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.foundation.Image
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.utils.extensions.orZero

@Composable
fun LinkItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    onClickLink: (type: String, index: Int, condition: String?) -> Unit,
    onValueChange: (String, String) -> Unit,
    onDescriptionChange: (String, String) -> Unit,
) {

    // Remembered per item, so the note box stays open or closed across recompositions but starts
    // hidden whenever the item enters composition again.
    var isDescriptionVisible by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
    ) {

        // Numbering is 1-based: index 0 with title "Door" gives "1. Door", and a null question
        // still gives "1. ".
        val title = "${index + 1}. " + question?.title.orEmpty()

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            val image = question?.image

            if (image != null) {
                // Created inside the image branch, so this preview flag exists only while the
                // question has an image.
                var imagePreviewShow by remember { mutableStateOf(false) }

                SosNetworkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { imagePreviewShow = true },
                    url = image.optimise,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(8.dp))

                if (imagePreviewShow) {
                    // The dialog gets a one-element list holding the optimised URL, with null
                    // turned into an empty string.
                    ImagePreviewDialog(
                        onDismiss = { imagePreviewShow = false },
                        imageList = listOf(image.optimise.orEmpty())
                    )
                }
            }

            SosText(
                text = title,
                color = Color(0xFF2B2C32)
            )

            Spacer(modifier = Modifier.height(8.dp))

            val imageIcon: Int

            // Both counts go through orZero before comparing. With readedLabelCount 3 and
            // linkNumber 3 the item counts as done.
            if (question?.linkType == "TagCheck") {

                if (question.readedLabelCount.orZero() >= question.linkNumber.orZero()) {
                    // This call runs during composition, not from an event, so it fires again on
                    // every recomposition while the count condition holds.
                    onValueChange(
                        question.id.orEmpty(),
                        "true"
                    )
                }

                imageIcon =
                    if (question.readedLabelCount.orZero() >= question.linkNumber.orZero())
                        R.drawable.bs_tracking_link_done
                    else
                        R.drawable.bs_tracking_link_start
            } else {

                // Non-tag links show done only when the stored value is exactly the string "true".
                imageIcon = if (question?.value == "true")
                    R.drawable.bs_tracking_link_done
                else
                    R.drawable.bs_tracking_link_start
            }

            val storageConditionList = question?.storageConditions

            // Condition sent with the link click: storage conditions, optional multi-choice label and link number, joined by "!"
            val storageCondition = if (!storageConditionList.isNullOrEmpty()) {

                // With one condition, id 5 named "Cold" and linkNumber 2, the result is
                // "5!Cold!2". The string template writes a null linkNumber as "null".
                if (storageConditionList.size == 1) {
                    storageConditionList.joinToString(",") { storageCondition ->
                        "${storageCondition.storageConditionId}" + "!" + "${storageCondition.storageConditionName}"
                    } + "!" + question?.linkNumber

                } else {
                    // With several conditions only the ids are joined and the multi-choice label
                    // takes the name slot. Ids 5 and 7 with linkNumber 2 give "5,7!<label>!2".
                    // With no conditions the result is "!!2".
                    storageConditionList.joinToString(",") { storageCondition ->
                        "${storageCondition.storageConditionId}"
                    } + "!" + "${stringResource(R.string.bs_tracking_camera_multi_choice)}" + "!" + question?.linkNumber
                }
            } else {
                "!!" + "${question?.linkNumber}"
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {

                // The weights split the row 9:1 between the status group and the note button.
                Row(
                    modifier = Modifier.weight(9f),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = imageIcon),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // The condition string is computed during composition, so the click
                            // sends the value from the latest recomposition.
                            onClickLink(
                                question?.linkType.orEmpty(),
                                index,
                                storageCondition
                            )
                        }
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // This branch checks LinkType.TAG_CHECK.title rather than the "TagCheck"
                    // literal used above, and shows the raw counts, for example "2/5".
                    if (question?.linkType == LinkType.TAG_CHECK.title) {
                        SosText(
                            text = "${question.readedLabelCount}" + "/" + "${question.linkNumber}",
                            color = Color(0xFF2B2C32)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // Toggling the flag recomposes this item, and DescriptionTextBox receives the new
                // visibility.
                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        isDescriptionVisible = !isDescriptionVisible
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_note),
                        contentDescription = null
                    )
                }
            }

            // The question id is passed with the text so that onDescriptionChange can tie the edit
            // to this question.
            DescriptionTextBox(
                isDescriptionVisible,
                question?.description.orEmpty(),
                question?.id.orEmpty(),
                onDescriptionChange
            )

            // The divider closes each item and is padded 14dp below the content.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
