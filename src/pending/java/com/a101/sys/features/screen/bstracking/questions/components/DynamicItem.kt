/*
 * Draws one numbered question row: the title, a result or query area on the left, an info toggle
 * on the right, a description box and a divider. DynamicItem checks whether the question already
 * has a value. If it does, it hands off to DynamicIdValue, which picks a layout by comparing
 * dynamicQueryType with DynamicQueryType values; if not, it shows a "Sorgula" button. The query
 * button and the retry row in DynamicIdValue both call the same getGenericData callback, so
 * fetching is left to the caller, whose updated question then recomposes this row. The only local
 * state is descriptionVisible, which the info button toggles and DescriptionTextBox reads.
 */
package com.a101.sys.features.screen.bstracking.questions.components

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.DynamicQueryType
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.toTLDouble
import com.a101.sys.utils.extensions.subtitle1Medium

/**
 * Shows an existing answer value according to its type string. The caller's modifier is applied
 * first in every branch, so the caller's weight or size comes before the shared background, border
 * and padding.
 */
@Composable
fun DynamicIdValue(
    type: String,
    value: String,
    modifier: Modifier,
    onRetryClicked: () -> Unit
) {

    // Branches are checked from top to bottom against the raw type string. Any type that matches
    // none of them, including the "" that DynamicItem passes for a null dynamicQueryType, falls to
    // the retry branch.
    when {
        // Double and Int share this layout, and the value is shown through toTLDouble rather than
        // as raw text.
        type == DynamicQueryType.Double.value || type == DynamicQueryType.Int.value -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                    .padding(20.dp, 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_check_blue),
                    tint = SosColors.BLACK,
                    contentDescription = null
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                SosText(
                    text = value.toTLDouble(),
                    style = MaterialTheme.typography.subtitle1Medium()
                        .copy(color = SosColors.BLACK, fontSize = 14.sp)
                )
            }
        }

        // String.toBoolean is true only for "true" in any letter case. Any other text, such as "1"
        // or "yes", takes the false icon and the "Kayıt Bulunamadı" text.
        type == DynamicQueryType.Boolean.value -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                    .padding(20.dp, 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label below use the same toBoolean test, so they always agree
                // for a given value.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(
                        id = if (value.toBoolean()) {
                            R.drawable.ic_check_blue
                        } else {
                            R.drawable.ic_dynamic_false
                        }
                    ),
                    tint = SosColors.BLACK,
                    contentDescription = null
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                SosText(
                    text = if (value.toBoolean()) {
                        "Başarılı"
                    } else {
                        "Kayıt Bulunamadı"
                    },
                    style = MaterialTheme.typography.subtitle1Medium()
                        .copy(color = SosColors.BLACK, fontSize = 14.sp)
                )
            }
        }

        // Plain text is centred with no icon, unlike the other branches, which space an icon and
        // text apart.
        type == DynamicQueryType.String.value -> {
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                    .padding(20.dp, 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(
                    text = value,
                    style = MaterialTheme.typography.subtitle1Medium()
                        .copy(color = SosColors.BLACK, fontSize = 14.sp)
                )
            }
        }

        else -> {
            // The red border and red sync icon mark this case. Only this branch is clickable, and
            // it calls onRetryClicked, which DynamicItem wires to getGenericData.
            Row(
                modifier = modifier
                    .background(SosColors.unRead, RoundedCornerShape(12.dp))
                    .border(1.dp, SosColors.red, RoundedCornerShape(12.dp))
                    .padding(20.dp, 12.dp)
                    .clickable { onRetryClicked.invoke() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_sync),
                    tint = SosColors.red,
                    contentDescription = null
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
                SosText(
                    text = "Tekrar Sorgula",
                    style = MaterialTheme.typography.subtitle1Medium()
                        .copy(color = SosColors.BLACK, fontSize = 14.sp)
                )
            }
        }
    }
}

/**
 * Renders one question. index is zero-based and shown plus one. A null question still renders,
 * with empty strings for its title, type, value, description and id.
 */
@Composable
fun DynamicItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    getGenericData: () -> Unit,
    onDescriptionChange: (description: String, id: String) -> Unit
) {
    // Starts hidden and lasts across recompositions. It is held per item composition, so it resets
    // if the item leaves composition.
    var descriptionVisible by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // For example, index 0 with title "Stock" gives "1. Stock"; a null question or title
            // gives "1. ".
            SosText(
                text = "${index + 1}. " + (question?.title ?: ""),
                color = Color(0xFF2B2C32)
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // Every child here has a weight, so the width splits 7:2:1. The result area gets 70%,
            // the gap 20% and the info button 10%. Bottom alignment lines up the bottoms of the
            // taller result row and the icon button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // left side
                if (!question?.value.isNullOrBlank()) {
                    // The weight is created in this Row's scope and passed down as a plain
                    // Modifier, so DynamicIdValue takes its 7-part share without needing RowScope.
                    DynamicIdValue(
                        type = question?.dynamicQueryType ?: "",
                        value = question?.value ?: "",
                        modifier = Modifier.weight(7f),
                        onRetryClicked = getGenericData
                    )
                } else {
                    // This button uses the same getGenericData callback as the retry row, so a
                    // first query and a retry start the same fetch.
                    Row(
                        modifier = Modifier
                            .weight(7f)
                            .background(SosColors.unRead, RoundedCornerShape(12.dp))
                            .border(1.dp, SosColors.blueGray, RoundedCornerShape(12.dp))
                            .padding(12.dp)
                            .clickable { getGenericData() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier,
                            painter = painterResource(id = R.drawable.ic_search_black),
                            contentDescription = null
                        )
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )

                        SosText(
                            text = "Sorgula",
                            color = Color(0xFF2B2C32)
                        )
                    }
                }

                Spacer(
                    modifier = Modifier.weight(2f)
                )

                // right side
                IconButton(
                    onClick = { descriptionVisible = !descriptionVisible },
                    modifier = Modifier.weight(1f)
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = null,
                    )
                }
            }

            // onDescriptionChange is passed through unchanged with its (description, id)
            // signature. A null question supplies "" for both the description and the id.
            DescriptionTextBox(
                descriptionVisible = descriptionVisible,
                description = question?.description ?: "",
                id = question?.id ?: "",
                onSubmitClicked = onDescriptionChange
            )

            // The divider closes every item, and its 14 dp top padding separates it from the
            // description box above.
            SosDivider(
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp)
            )
        }
    }
}
