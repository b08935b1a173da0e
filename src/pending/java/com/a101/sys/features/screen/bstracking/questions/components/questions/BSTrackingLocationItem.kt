/*
 * Renders one location question as a list row: image and numbered title, a tappable location
 * field, buttons for the description box and the camera, the description box itself, one row per
 * attached image path with a remove icon, and a closing divider. The only state kept here is
 * whether the description box is open. Every change to the answer goes up through onTriggerEvent
 * as a BSTrackingQuestionViewEvent carrying the payload id. The caller must apply the change and
 * recompose this item with a new payload to show it. Null payload fields fall back to an empty
 * string or a count of zero.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.DescriptionTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BSTrackingLocationItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The box starts open only when the payload already has a non-blank description, so answered
    // questions show their text at once. remember has no key, so a later payload for this same
    // slot does not reset the flag; only the arrow button changes it.
    var isDescriptionVisible by remember { mutableStateOf(!payload?.description.isNullOrBlank()) }
    // One value serves as both the vertical padding of the item and the corner radius of the
    // location field and the image rows, so changing it alters both.
    val listPadding = 14.dp
    Box(
        modifier = Modifier.padding(
            start = 29.dp,
            top = listPadding,
            end = 16.dp,
            bottom = listPadding
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Built once per recomposition from the caller's index; for example index "3" with title
        // "Shelf" gives "3. Shelf".
        val text = "$index. ${payload?.title}"

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            QuestionImageSection(payload)
            // isFilter is true only when optional is exactly true, so a null optional is treated
            // as not optional.
            QuestionTitleSection(
                title = text,
                isFilter = payload?.optional == true
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // With weights 9, 1 and 1 and two fixed 8dp spacers, the field takes nine
                // elevenths of the width left after the spacers. Each icon button takes one
                // eleventh.
                Box(
                    modifier = Modifier
                        .weight(9f)
                        .height(50.dp)
                        .border(
                            1.dp,
                            SosColors.lightGrayishBlue,
                            RoundedCornerShape(listPadding)
                        )
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(listPadding)
                        )
                        .clickable {
                            // Tapping anywhere in the field asks the caller to start a location
                            // choice for this question. A null id is sent as an empty string, so
                            // the caller has to cope with an empty key.
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnLocationChange(
                                    payload?.id
                                        ?: ""
                                )
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The add icon is drawn only while no value is set. That makes the size
                    // expression below pick 40dp whenever the icon appears.
                    if (payload?.value.isNullOrEmpty())
                        Image(
                            painter = painterResource(id = R.drawable.ic_add_black),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 15.dp)
                                .size(if (payload?.value.isNullOrEmpty()) 40.dp else 18.dp)
                                .clickable {
                                    // The icon sends the same OnLocationChange event as the
                                    // surrounding field, so tapping the icon or the field has the
                                    // same result.
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnLocationChange(
                                            payload?.id
                                                ?: ""
                                        )
                                    )
                                },
                            contentScale = ContentScale.Crop
                        )
                    // When a value exists the field shows a fixed selected-state string in
                    // onSurface color, not the value itself. When no value exists it shows the
                    // hint in secondary color.
                    Text(
                        text = stringResource(
                            if (payload?.value.isNullOrEmpty()) R.string.location_hint
                            else R.string.work_order_location_selected
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .fillMaxWidth(),
                        color = if (payload?.value.isNullOrEmpty()) MaterialTheme.colors.secondary else MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Flips only the local visibility flag. No event is sent, so the caller never
                // learns whether the description box is open.
                IconButton(
                    modifier = Modifier
                        .weight(1f),
                    onClick = {
                        isDescriptionVisible = !isDescriptionVisible
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        payload?.id?.let {
                            // Runs only when the payload has a non-null id, so the camera button
                            // does nothing for a payload without one. The same id is passed as
                            // both arguments of OnImageChange.
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.OnImageChange(
                                    it,
                                    payload.id ?: ""
                                )
                            )
                        }
                    }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_camera_black),
                        contentDescription = null
                    )
                }
            }

            // The callback ignores the id supplied by DescriptionTextBox and reports the payload
            // id with the new text. Each edit becomes one OnDescriptionChange event.
            DescriptionTextBox(
                isVisible = isDescriptionVisible,
                description = payload?.description ?: "",
                id = payload?.id ?: ""
            ) { id, value ->
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnDescriptionChange(
                        id = payload?.id ?: "",
                        description = value
                    )
                )
            }
            // Loops by position so that the position i can be sent with the remove event. A null
            // list gives zero rows. Null entries draw nothing but still use up their position, so
            // the position numbers keep matching the list.
            repeat(payload?.imagePathList?.size ?: 0) { i ->
                payload?.imagePathList?.get(i)?.let { item ->
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .border(
                                1.dp,
                                SosColors.lightGrayishBlue,
                                RoundedCornerShape(listPadding)
                            )
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(listPadding)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the shortened path fill the row's free width while
                        // leaving room for the close icon at the end.
                        Text(
                            text = ellipsisMiddle(AnnotatedString(item)),
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .weight(1f),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body2
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_black),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 15.dp)
                                .size(18.dp)
                                .clickable {
                                    // Removal is by position. The caller must remove entry i from
                                    // the list it holds for this id, and that list must be in the
                                    // same order as the one drawn here.
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                            payload.id ?: "",
                                            i
                                        )
                                    )
                                },
                            contentScale = ContentScale.Crop
                        )

                    }
                }
            }

            // Closes every item with a full-width divider. Its top padding uses the same 14dp as
            // the item padding.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = listPadding)
            )
        }
    }
}
