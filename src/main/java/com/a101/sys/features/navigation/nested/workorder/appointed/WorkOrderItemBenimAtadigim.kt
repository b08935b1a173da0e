/*
 * Draws one clickable list row for a BenimAtadigimIsEmri. The row shows the name, a type chip, the
 * date range, optional completed and refused counts, an optional progress badge and a trailing
 * arrow. The whole outer Box is the tap target, so a tap anywhere in the row calls onClick. The
 * left Column takes all leftover width through weight(1f), which pushes the badge and arrow to the
 * right edge. Each count group appears only when its value is positive, and a dot separator
 * appears only when both groups show.
 */
package com.a101.sys.features.navigation.nested.workorder.appointed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.BenimAtadigimIsEmri

@Composable
fun WorkOrderItemBenimAtadigim(item: BenimAtadigimIsEmri, onClick: () -> Unit) {
    // Both dates are joined as they are, with no formatting: start A and end B give "A - B".
    val dateText = "${item.startDate} - ${item.endDate}"

    // clickable comes before padding, so the 16dp padded margin is also part of the tap area and
    // the ripple.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn()
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        // heightIn() with no bounds adds no constraint, so the row takes the height of its tallest
        // child. CenterVertically centres the badge and arrow against the text column.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sol taraf: İsim, tip, tarih, sayılar
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                Text(
                    text = item.name,
                    style = MaterialTheme.typography.h1
                )

                Spacer(modifier = Modifier.height(3.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Pill-shaped chip: the rounded background is drawn first, then the inner
                    // padding, so the grey fill surrounds the text.
                    SosText(
                        text = item.type,
                        modifier = Modifier
                            .background(Color(0xFFD8DFE7), RoundedCornerShape(20.dp))
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        fontSize = 10.sp
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    SosText(
                        text = dateText,
                        color = Color(0xFF8D939C),
                        fontSize = 12.sp
                    )
                }

                // The whole counts row and its top spacer are skipped when both counts are zero.
                // With completed 3 and refused 0, only the completed chip and its label show.
                if (item.completedCount + item.refusedCount > 0) {
                    Spacer(modifier = Modifier.height(4.dp))

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Completed group: a number chip, then its label.
                        if (item.completedCount > 0) {
                            SosText(
                                text = item.completedCount.toString(),
                                modifier = Modifier
                                    .background(Color(0xFFD8DFE7), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                fontSize = 10.sp
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            SosText(
                                text = stringResource(R.string.status_completed),
                                color = Color(0xFF8D939C),
                                fontSize = 12.sp
                            )

                            // The separator is nested inside the completed branch, so it shows
                            // only when both groups render. For example, completed 3 and refused 2
                            // give chip 3, the completed label, a dot, chip 2 and the denied
                            // label.
                            if (item.refusedCount > 0) {
                                SosText(
                                    text = " •",
                                    color = Color(0xFF8D939C),
                                    fontSize = 12.sp
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }

                        // This check is independent of the completed branch, so a refused count
                        // shown alone has no leading dot.
                        if (item.refusedCount > 0) {
                            SosText(
                                text = item.refusedCount.toString(),
                                modifier = Modifier
                                    .background(Color(0xFFD8DFE7), RoundedCornerShape(20.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                fontSize = 10.sp
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            SosText(
                                text = stringResource(R.string.status_denied),
                                color = Color(0xFF8D939C),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }

            // Yüzde badge
            item.progress?.let { percent ->
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .background(Color(0xFF00BAD3), RoundedCornerShape(12.dp))
                        .padding(horizontal = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // percent is shown exactly as given, with no suffix added here. The badge
                    // exists only when item.progress is non-null.
                    SosText(
                        text = percent,
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // This spacer sits outside the progress let, so the 12dp gap before the arrow stays
            // even when there is no badge.
            Spacer(modifier = Modifier.width(12.dp))
            // Sağ ok simgesi

            Image(
                painterResource(R.drawable.ic_arrow_right_gray),
                contentDescription = null
            )
        }
    }
}
