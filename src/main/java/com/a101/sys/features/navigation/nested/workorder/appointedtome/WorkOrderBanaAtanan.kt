/*
 * Renders one work-order row from a WorkOrderToBeAnsweredUIModel as a Compose card with an
 * id-and-name title, a type chip, a date range, an optional progress pill, start and reject
 * buttons, and a trailing chevron. The composable holds no state: every shown value is read
 * straight from the item. The two buttons only forward taps to onClickStart and onClickReject,
 * which take no arguments, so the caller must capture which item was tapped. The layout is a Box
 * holding a Row, and that Row's weighted Column takes whatever width the chevron leaves.
 */
package com.a101.sys.features.navigation.nested.workorder.appointedtome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.WorkOrderToBeAnsweredUIModel

/**
 * Keeps no remembered state, so the card's look depends only on item, and taps leave this
 * composable only through the two lambdas.
 */
@Composable
fun WorkOrderBanaAtanan(
    item: WorkOrderToBeAnsweredUIModel,
    onClickStart: () -> Unit,
    onClickReject: () -> Unit
) {
    // Each side is inserted through a string template, so it appears as its string form; a start
    // of A and an end of B becomes "A - B".
    val date = "${item.startDate} - ${item.endDate}"

    // Background comes before padding in the chain, so the fill also covers the 16dp inset. Only a
    // type exactly equal to "Serbest" (case-sensitive) gets the colorWorkOrderEmptyIcon resource
    // color; every other type gets white.
    Box(
        modifier = Modifier
            .background(
                color = if (item.type == "Serbest") colorResource(R.color.colorWorkOrderEmptyIcon) else Color.White,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .heightIn()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this column the row width left after the 12.25dp spacer and the
            // chevron are measured at their own sizes, which keeps the chevron at the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted so the title and chip line give way to the progress pill. When
                    // progress is null the pill is absent and this column gets the whole width.
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // For example, id 42 with name Pump shows as "42 - Pump".
                        val id = "${item.id} - ${item.name}"
                        Text(
                            text = id,
                            style = MaterialTheme.typography.subtitle2,
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        Row {
                            // Background is applied before padding, so the rounded fill extends
                            // around the 10dp horizontal and 2dp vertical inset of the type text.
                            SosText(
                                text = item.type,
                                fontSize = 10.sp,
                                style = MaterialTheme.typography.overline,
                                modifier = Modifier
                                    .background(
                                        color = Color(0xFFD8DFE7),
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .padding(horizontal = 10.dp, vertical = 2.dp),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            SosText(
                                text = date,
                                fontSize = 12.sp,
                                color = Color(0xFF8D939C),
                                style = MaterialTheme.typography.caption,
                            )
                        }
                    }

                    // The pill is emitted only for a non-null progress. Its width follows the text
                    // plus 10dp on each side, at a fixed 24dp height.
                    item.progress?.let { progress ->
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .height(24.dp)
                                .background(
                                    Color(0xFF00BAD3),
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .padding(horizontal = 10.dp)
                        ) {
                            SosText(
                                text = progress,
                                color = Color.White,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row {
                    // Both buttons carry weight 1f, so they split the width left after the 15dp
                    // spacer equally; in a 315dp row each gets 150dp. The clickable sits on this
                    // Row, so a tap anywhere in the 32dp-tall button, on the icon or the label,
                    // calls onClickStart.
                    Row(
                        modifier = Modifier
                            .background(
                                color = Color(0xFFD8EEE4),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .clickable { onClickStart() }
                            .weight(1f)
                            .height(32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,

                    ) {
                        // Shared by the icon tint and the label, so changing it recolors both
                        // together.
                        val buttonContentColor = Color.Black
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right_c),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(buttonContentColor),
                        )

                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(R.string.work_orders_start_text),
                            style = MaterialTheme.typography.button,
                            color = buttonContentColor,
                        )
                    }

                    Spacer(modifier = Modifier.width(15.dp))

                    // Mirrors the start button with its own fill, icon and label; a tap anywhere
                    // inside it calls onClickReject.
                    Row(
                        modifier = Modifier
                            .background(
                                color = Color(0xFFF4E2E2),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .clickable { onClickReject() }
                            .weight(1f)
                            .height(32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close_one_circle),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Color.Black),
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(R.string.work_orders_reject_text_all),
                            style = MaterialTheme.typography.button,
                            color = Color.Black,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(12.25.dp))

            // The chevron has no click handler and a null contentDescription, so accessibility
            // services skip it and it only decorates the row.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = null
            )
        }
    }
}
