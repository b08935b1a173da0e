/*
 * Renders one location question of a work order as a card with an optional photo that opens a
 * preview, a numbered title, and an answer area placed inside AnswerContainer along with the
 * question's sub-questions. The isCompleted flag picks the answer area. A completed question shows
 * a button that asks to open its stored coordinates on a map, while an open one shows a field that
 * asks to pick a location. User actions leave through onTriggerEvent as WorkOrderDetailViewEvent
 * values, and the image preview flag is the only local state.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewEvent
import com.a101.sys.features.ui.theme.SosColors

/**
 * index is a display string put in front of the title. From question, this code reads image,
 * title, id, value, latitude, longitude and subQuestions.
 */
@Composable
internal fun LocationItem(
    index: String,
    question: WorkOrderQuestion,
    isCompleted: Boolean,
    onTriggerEvent: (WorkOrderDetailViewEvent) -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        // For example, index "3" and title "Entrance" give "3. Entrance".
        val title = "$index. ${question.title}"

        Column(Modifier.fillMaxWidth(1f)) {
            question.image?.let {
                // The flag is remembered inside the let, so it exists only while the question has
                // an image. It starts false, so the preview stays closed until the image is
                // tapped.
                var imagePreviewShow by remember { mutableStateOf(false) }

                Box(
                    Modifier
                        .fillMaxWidth(1f)
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    // The 160dp box clips the image to 12dp corners. Fit scaling keeps the whole
                    // image visible inside it, and a tap anywhere on it sets the preview flag.
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .clickable {
                                imagePreviewShow = true
                            },
                        url = it.original,
                        contentScale = ContentScale.Fit
                    )
                }
                if (imagePreviewShow) {
                    // The dialog gets a one-element list, and a null original is replaced so the
                    // list element is non-null. The dismiss lambda clears the flag, which drops
                    // the dialog on the next recomposition.
                    ImagePreviewDialog(imageList = listOf(it.original ?: "")) {
                        imagePreviewShow = false
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            SosText(text = title, color = Color(0xFF2B2C32))
            Spacer(modifier = Modifier.height(8.dp))

            // The trailing lambda is the location-specific answer UI. Index, sub-questions,
            // callback and completion state are passed through unchanged.
            AnswerContainer(index, question.subQuestions, onTriggerEvent, isCompleted) {
                if (isCompleted){
                    // clickable comes before clip and background in the chain, so the tap target
                    // is the full 150 by 50 dp area and only the later background is drawn with
                    // rounded corners.
                    Row(
                        Modifier
                            .clickable {
                                // The map event is sent only when both latitude and longitude are
                                // non-null. If either is missing, the tap does nothing.
                                question.latitude?.let { lat ->
                                    question.longitude?.let { long ->
                                        onTriggerEvent(WorkOrderDetailViewEvent.OpenMap(lat, long))
                                    }
                                }
                            }
                            .width(150.dp)
                            .height(50.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(SosColors.primaryBlue),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_location_check),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 4.dp),
                            tint = SosColors.white
                        )
                        Spacer(modifier = Modifier.width(4.dp))

                        // This label is a literal, while the open-state labels below come from
                        // string resources.
                        Text(text = "Konumu gör", color = SosColors.white, style = MaterialTheme.typography.titleMedium)

                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }else{
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(50.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp))
                            .background(Color.White, RoundedCornerShape(14.dp))
                            .clickable {
                                // A tap anywhere on the field sends OnLocationChange with the
                                // question id. Nothing here writes a value; this composable only
                                // reads question.value to choose the label and icon.
                                onTriggerEvent(WorkOrderDetailViewEvent.OnLocationChange(question.id))
                            }
                    ) {
                        // The two not calls cancel out, so this branch runs only when value is
                        // null or empty. The add icon shows only while no location is chosen, and
                        // its own click sends the same event as the surrounding box.
                        if(question.value.isNullOrEmpty().not().not()){
                            Image(
                                painter = painterResource(id = R.drawable.ic_add_black),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 15.dp)
                                    .size(if (question.value.isNullOrEmpty().not()) 18.dp else 40.dp)
                                    .clickable {
                                        onTriggerEvent(WorkOrderDetailViewEvent.OnLocationChange(question.id))
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                        // A non-empty value switches the label to the selected-location string in
                        // the primary colour. A null or empty value shows the hint string in
                        // onSurface.
                        Text(
                            text = if (question.value.isNullOrEmpty().not()) stringResource(R.string.work_order_location_selected) else stringResource(R.string.location_hint),
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 12.dp)
                                .fillMaxWidth(1f),
                            color = if (question.value.isNullOrEmpty().not()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }
    }

}
