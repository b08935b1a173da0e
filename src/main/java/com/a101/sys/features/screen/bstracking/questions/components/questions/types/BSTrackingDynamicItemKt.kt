/*
 * Renders one dynamic-query question of the tracking form and turns the user's query, photo,
 * comment and image-removal actions into view events for the caller. BSTrackingDynamicItem lays
 * out, in order, the question image, the numbered title, a row with the query area and two icon
 * buttons, the description box, one row per attached image path, and a closing divider. Its only
 * local state is whether the description box is open. While the question has no value, the query
 * area is a "Sorgula" button. Once a value exists, DynamicIdValue draws it according to the query
 * type string, and for any unrecognised type it offers a retry that sends the same GetGenericData
 * event.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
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

/**
 * The index is used only as the title prefix, so index "3" and title "Stok" render "3. Stok". A
 * null question still renders, with empty strings in place of its fields, and its buttons send
 * events carrying "" ids.
 */
@Composable
fun BSTrackingDynamicItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit
) {
    // The box starts open only when the question already has a non-blank description; a null
    // question or a blank description starts it closed. Because remember has no keys, this start
    // value is computed once for this composition slot, so a later change to question.description
    // does not reopen or close it.
    var isDescriptionVisible =
        remember { mutableStateOf(question?.description?.isNullOrBlank()?.not() ?: false) }
    Box(modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            QuestionImageSection(question)
            QuestionTitleSection(
                title = "$index. ${question?.title.orEmpty()}",
                isOptional = question?.optional == true,
            )

            // The weights 7, 2, 1 and 1 share the width left after the fixed 8dp spacer, so the
            // query area gets 7/11 of that width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {

                // In the else branch, question?.value being non-null means question itself is
                // non-null, which is why that branch uses question.x without safe calls.
                if (question?.value == null) {
                    // Because clickable comes after padding, taps register only inside the 12dp
                    // padding.
                    Row(
                        modifier = Modifier
                            .weight(7F, true)
                            .background(SosColors.unRead, RoundedCornerShape(12.dp))
                            .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                            .padding(12.dp)
                            .clickable {
                                // Null ids are sent as "" rather than skipping the event, so the
                                // handler must cope with empty dynamicQueryId or id.
                                onTriggerEvent(
                                    BSTrackingQuestionViewEvent.GetGenericData(
                                        question?.dynamicQueryId ?: "",
                                        question?.id ?: ""
                                    )
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_search_black),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        SosText(
                            text = "Sorgula",
                            color = Color(0xFF2B2C32)
                        )
                    }
                } else {
                    // This callback sends the same GetGenericData event as the "Sorgula" button,
                    // so a retry re-runs the original query for this question.
                    DynamicIdValue(question.dynamicQueryType ?: "", question.value ?: "", Modifier.weight(7F, true)) {
                        onTriggerEvent(
                            BSTrackingQuestionViewEvent.GetGenericData(
                                question.dynamicQueryId ?: "",
                                question.id ?: ""
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(2F, true))
                // Only flips local state; no event is sent, and the typed description is kept by
                // DescriptionTextBox's events rather than by this toggle.
                IconButton(
                    onClick = {
                        isDescriptionVisible.value = !isDescriptionVisible.value
                    },
                    modifier = Modifier.weight(1f, true)
                ) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.ic_comment),
                        contentDescription = null, tint = Color.Black
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Does nothing when the question has no id; otherwise the id is passed as both
                // arguments of OnImageChange.
                IconButton(modifier = Modifier.weight(1f, true), onClick = {
                    question?.id?.let {
                        onTriggerEvent(
                            BSTrackingQuestionViewEvent.OnImageChange(
                                it,
                                it
                            )
                        )
                    }
                }) {
                    Icon(
                        modifier = Modifier.size(size = 24.dp),
                        painter = painterResource(id = R.drawable.ic_photo_capture),
                        contentDescription = null, tint = Color.Black
                    )
                }
            }

            // The callback ignores its key argument and always reports the change under this
            // question's id, with value as the new description.
            DescriptionTextBox(
                isDescriptionVisible = isDescriptionVisible.value,
                description = question?.description ?: "",
                id = question?.id ?: "",
            ) { key, value ->
                onTriggerEvent(
                    BSTrackingQuestionViewEvent.OnDescriptionChange(
                        questionId = question?.id ?: "",
                        description = value
                    )
                )
            }

            // The loop walks by position rather than by item because the remove event needs the
            // index into imagePathList. Null entries draw nothing but still use up an index, so
            // for [a, null, b] two rows appear and closing b sends imageIndex 2.
            for (i in 0 until (question?.imagePathList?.size ?: 0)) {
                val item = question?.imagePathList?.get(i)
                if (item != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .border(
                                width = 1.dp,
                                color = SosColors.lightGrayishBlue,
                                shape = RoundedCornerShape(14.dp)
                            )
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(14.dp)
                            ), verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 lets the path text take the row's free width, leaving fixed
                        // room for the 18dp close icon and its 15dp end padding.
                        Text(
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .weight(1F, true),
                            text = ellipsisMiddle(AnnotatedString(item)),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurface
                        )

                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_black),
                            contentDescription = null, modifier = Modifier
                                .padding(end = 15.dp)
                                .size(size = 18.dp)
                                .clickable {
                                    // The index i is captured when the row is composed. After a
                                    // removal the list shifts, and later rows get their new
                                    // indices on recomposition.
                                    onTriggerEvent(
                                        BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex(
                                            question?.id ?: "",
                                            imageIndex = i
                                        )
                                    )
                                },
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
            // The 14dp top padding separates the divider from the last image row, or from the
            // description box when there are no images.
            SosDivider(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp))
        }
    }
}

/**
 * Chooses one of four layouts by comparing type with the DynamicQueryType values. DOUBLE and INT
 * share a layout, and an empty or unknown type, such as "" from a null dynamicQueryType, falls to
 * the retry layout. Only that retry layout is clickable, so onRetryClicked is never called for a
 * recognised type.
 */
@Composable
fun DynamicIdValue(type: String, value: String, modifier: Modifier, onRetryClicked: () -> Unit) {
    // The raw string is formatted with toTLDouble for both numeric types. INT values therefore go
    // through the same formatting as DOUBLE values.
    if (type == DynamicQueryType.DOUBLE.value || type == DynamicQueryType.INT.value) {
        Row(
            modifier = modifier
                .background(SosColors.unRead, RoundedCornerShape(12.dp))
                .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_blue),
                contentDescription = null,
                tint = SosColors.BLACK
            )
            Spacer(Modifier.width(8.dp))
            SosText(
                text = value.toTLDouble(),
                style = MaterialTheme.typography.subtitle1Medium().copy(
                    color = SosColors.BLACK, fontSize = 14.sp
                )
            )
        }
    } else if (type == DynamicQueryType.BOOLEAN.value) {
        Row(
            modifier = modifier
                .background(SosColors.unRead, RoundedCornerShape(12.dp))
                .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // String.toBoolean is true only for "true", ignoring case. Any other value, including
            // "1" or "", shows the ic_dynamic_false icon here and the "Kayıt Bulunamadı" text
            // below.
            Icon(
                painter = painterResource(if (value.toBoolean()) R.drawable.ic_check_blue else R.drawable.ic_dynamic_false),
                contentDescription = null,
                tint = SosColors.BLACK
            )
            Spacer(Modifier.width(8.dp))
            SosText(
                text = if (value.toBoolean()) "Başarılı" else "Kayıt Bulunamadı",
                style = MaterialTheme.typography.subtitle1Medium().copy(
                    color = SosColors.BLACK, fontSize = 14.sp
                )
            )
        }
    } else if (type == DynamicQueryType.STRING.value) {
        // String results are shown as-is and centred, with no status icon.
        Row(
            modifier = modifier
                .background(SosColors.unRead, RoundedCornerShape(12.dp))
                .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                text = value,
                style = MaterialTheme.typography.subtitle1Medium().copy(
                    color = SosColors.BLACK, fontSize = 14.sp
                )
            )
        }
    } else {
        // The red border and red sync icon mark this fallback as the only actionable result.
        // Tapping it calls onRetryClicked, which in BSTrackingDynamicItem re-sends GetGenericData.
        Row(
            modifier = modifier
                .background(SosColors.unRead, RoundedCornerShape(12.dp))
                .border(1.dp, SosColors.red, RoundedCornerShape(12.dp))
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .clickable { onRetryClicked() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_sync),
                contentDescription = null,
                tint = SosColors.red
            )
            Spacer(Modifier.width(8.dp))
            SosText(
                text = "Tekrar Sorgula",
                style = MaterialTheme.typography.subtitle1Medium().copy(
                    color = SosColors.BLACK, fontSize = 14.sp
                )
            )
        }
    }
}
