/*
 * Draws one dynamic-query question of a checklist: an image section, a numbered title, the query
 * result or a query button, an expand toggle, a camera button, a description box and the list of
 * attached image paths. The only local state is whether the description box is open. Every user
 * action goes up through onTriggerEvent as a BSTrackingQuestionViewEvent, and the parent is
 * expected to send back an updated payload. Because of that, answers, descriptions and images
 * change on screen only when the parent recomposes with new data. DynamicIdValue chooses how to
 * show the stored answer by comparing the payload's dynamic query type string with the
 * DynamicQueryType values.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.ellipsisMiddle
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.DynamicQueryType
import com.a101.sys.features.screen.bstracking.questions.components.DescriptionTextBox
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.subtitle1Medium
import com.a101.sys.utils.extensions.toTLDouble

@Composable
fun BSTrackingDynamicItem(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The box starts open only when the payload already has non-blank description text, so saved
    // notes are visible at once. remember has no keys, so a later change to the description does
    // not reopen or close it; only the "+" button flips it.
    var isExpanded by remember { mutableStateOf(payload?.description?.isNotBlank() == true) }
    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            QuestionImageSection(payload)
            // The title is the caller's index, a dot and the payload title. The optional marker is
            // shown only when the flag is exactly true, so a null flag or a null payload counts as
            // required.
            QuestionTitleSection(
                title = "$index. ${payload?.title}",
                optional = payload?.optional == true
            )
            // Row widths split as 7 parts for the answer area, 2 parts of empty space and 1 part
            // for each icon button, plus a fixed 8dp gap between the two buttons.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // A non-null value means the query has already run, so its result is shown.
                // Otherwise a "Sorgula" button is shown. Both paths send GetGenericData with the
                // dynamic query id and the question id, and each missing id is replaced by an
                // empty string.
                payload?.value?.let {
                    DynamicIdValue(
                        type = payload.dynamicQueryType ?: "",
                        value = payload.value ?: "",
                        modifier = Modifier.weight(7f),
                        onRetryClicked = {
                            onTriggerEvent(
                                BSTrackingQuestionViewEvent.GetGenericData(
                                    payload.dynamicQueryId ?: "",
                                    payload.id ?: ""
                                )
                            )
                        }
                    )
                } ?: run {
                    // clickable comes after padding in the chain, so only the area inside the 12dp
                    // padding reacts to taps, while the background and border cover the whole
                    // weighted cell.
                    Row(
                        modifier = Modifier
                            .weight(7f)
                            .background(SosColors.unRead, RoundedCornerShape(12.dp))
                            .border(
                                1.dp, SosColors.blueGray,
                                RoundedCornerShape(12.dp)
                            )
                            .padding(12.dp)
                            .clickable {
                                onTriggerEvent(
                                    BSTrackingQuestionViewEvent.GetGenericData(
                                        payload?.dynamicQueryId ?: "",
                                        payload?.id ?: ""
                                    )
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_search_black),
                            contentDescription = null,
                            modifier = Modifier
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        SosText(
                            text = "Sorgula",
                            color = Color(0xFF2B2C32)
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(2f))
                // This button only toggles the local description state and sends no event.
                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        isExpanded = !isExpanded
                    },
                    content = {
                        Text(
                            text = "+",
                            fontWeight = FontWeight.Bold,
                            fontSize = 26.sp,
                            color = SosColors.BLACK
                        )
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The camera button returns from its onClick lambda without sending anything when
                // the payload or its id is null. After that check, payload is known to be
                // non-null, and the id is passed as both arguments of OnImageChange.
                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onTriggerEvent(
                            BSTrackingQuestionViewEvent.OnImageChange(
                                payload?.id ?: return@IconButton,
                                payload.id ?: ""
                            )
                        )
                    },
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_camera),
                            contentDescription = null,
                            tint = SosColors.blue,
                            modifier = Modifier.size(30.dp)
                        )
                    }
                )
            }
            // The lambda ignores the key handed back by DescriptionTextBox and always reports the
            // payload id. Each edit becomes an OnDescriptionChange event, and the text shown is
            // read from payload.description, so typing shows up only after the parent updates the
            // payload.
            DescriptionTextBox(isExpanded = isExpanded, value = payload?.description ?: "", key = payload?.id ?: "", onValueChanged = { k, v ->
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnDescriptionChange(
                        payload?.id ?: "",
                        v
                    )
                )
            })
            // Image rows are drawn by position rather than by iterating values, so each row keeps
            // its real list index. For example, the list [a, null, c] draws rows for a at index 0
            // and c at index 2, and the null entry is skipped without shifting the indices used
            // for removal.
            if (payload != null) {
                repeat(payload.imagePathList?.size ?: 0) { index ->
                    val item = payload.imagePathList?.get(index)
                    if (item != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .height(40.dp)
                                .border(
                                    1.dp,
                                    SosColors.lightGrayishBlue,
                                    RoundedCornerShape(14.dp)
                                )
                                .background(
                                    Color.White,
                                    RoundedCornerShape(14.dp)
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1f lets the path text take all width left over after the
                            // close icon, which keeps the icon pinned to the row's right end.
                            // ellipsisMiddle is applied to the text after it is wrapped in an
                            // AnnotatedString.
                            Text(
                                text = AnnotatedString(item).ellipsisMiddle(),
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .weight(1f),
                                color = MaterialTheme.colors.onSurface,
                                style = MaterialTheme.typography.body2
                            )
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_black),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 15.dp)
                                    .size(18.dp)
                                    .clickable {
                                        // Removal is requested by question id and list position,
                                        // not by path. The parent must therefore remove the entry
                                        // at that same index of the list it supplied.
                                        onTriggerEvent(
                                            BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                                payload.id ?: "", index
                                            )
                                        )
                                    },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
            // The divider is the last child of the column, so it separates this question from the
            // next one in the list.
            SosDivider(modifier = Modifier.fillMaxWidth().padding(top = 14.dp))
        }
    }
}

/**
 * Shows a finished query result as a rounded, bordered box that fills the modifier given by the
 * caller. The branch is chosen by comparing the type string with DynamicQueryType values, in
 * order: numeric (Double or Int), Boolean, String, and then anything else. Every type that matches
 * none of these, including an unknown type, gets the red retry box, and that box is the only
 * clickable one. It calls onRetryClicked, which BSTrackingDynamicItem wires to the same
 * GetGenericData event as the first query.
 */
@Composable
fun DynamicIdValue(
    type: String,
    value: String,
    modifier: Modifier,
    onRetryClicked: () -> Unit
) {
    // The checks run top to bottom, so if two DynamicQueryType values ever shared one string, the
    // earlier branch would win.
    when {
        (type == DynamicQueryType.Double.value || type == DynamicQueryType.Int.value) -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(
                        1.dp, SosColors.blueGray,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_blue),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = SosColors.BLACK
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Both Double and Int results are passed through toTLDouble, so integers are
                // formatted the same way as decimals.
                SosText(
                    text = value.toTLDouble(),
                    style = MaterialTheme.typography.subtitle1Medium().copy(
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )
                )
            }
        }
        type == DynamicQueryType.Boolean.value -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(
                        1.dp, SosColors.blueGray,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both vals are assigned exactly once in each branch of the if, so the icon and
                // the label always agree.
                val resultText: String
                val image: Int
                // Kotlin's String.toBoolean is true only for "true" in any letter case. Any other
                // text, such as "1" or "yes", shows the not-found label and icon.
                if (value.toBoolean()) {
                    resultText = "Başarılı"
                    image = R.drawable.ic_check_blue
                } else {
                    resultText = "Kayıt Bulunamadı"
                    image = R.drawable.ic_dynamic_false
                }
                Icon(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = SosColors.BLACK
                )
                Spacer(modifier = Modifier.width(8.dp))
                SosText(
                    text = resultText,
                    style = MaterialTheme.typography.subtitle1Medium().copy(
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )
                )
            }
        }
        // String results are shown as received, centered, with no icon.
        type == DynamicQueryType.String.value -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(
                        1.dp, SosColors.blueGray,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = value,
                    style = MaterialTheme.typography.subtitle1Medium().copy(
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )
                )
            }
        }
        else -> {
            // Only the red border and sync icon set this branch apart visually, and the whole box
            // is a tap target that re-runs the query through onRetryClicked.
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(
                        1.dp, SosColors.red,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .clickable { onRetryClicked.invoke() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_sync),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = SosColors.red
                )
                Spacer(modifier = Modifier.width(8.dp))
                SosText(
                    text = "Tekrar Sorgula",
                    style = MaterialTheme.typography.subtitle1Medium().copy(
                        color = SosColors.BLACK,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
