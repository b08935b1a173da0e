/*
 * Draws one white list row from its arguments alone and holds no state of its own. The row has
 * three parts: a fixed-width icon slot, a text column that takes the leftover width, and an
 * optional trailing arrow. The text column shows the title, then an optional status line, then an
 * optional pair of start and reject buttons. Row taps, start taps and reject taps are passed
 * straight to the caller's lambdas.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosTypography
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.Image

/**
 * showArrow's default is read from onClickRow at call time. A null click handler therefore hides
 * the arrow unless the caller passes showArrow = true explicitly.
 */
@Composable
fun MagazaIsEmriSatiri(
    title: String,
    status: String,
    showStatusTitle: Boolean,
    onClickRow: (() -> Unit)?,
    showArrow: Boolean = onClickRow != null,
    showStartRejectRow: Boolean,
    imageRes: Int,
    onClickStart: () -> Unit = {},
    onClickReject: () -> Unit = {},
) {
    val sosTypography = SosTypography

    // clickable comes before both paddings, so the 14dp vertical margins and the 16dp end margin
    // are part of the tap area too. With a null onClickRow, a bare Modifier is chained in, so the
    // row gets no click handling and no ripple. background also comes before padding, so the white
    // fills the padded area.
    val rowModifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RectangleShape)
        .then(if (onClickRow != null) Modifier.clickable(onClick = onClickRow) else Modifier)
        .padding(vertical = 14.dp)
        .padding(end = 16.dp)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 60dp slot is the same in every row, so titles line up across rows whatever size
        // imageRes is.
        Box(modifier = Modifier.width(60.dp), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(imageRes), contentDescription = "")
        }

        // weight(1f) gives this column only the width left after the icon slot and the arrow. Long
        // text then stays inside it and cannot push the arrow off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = sosTypography.medium14
            )
            // status is only drawn when showStatusTitle is true and is otherwise ignored, along
            // with its 2dp spacer.
            if (showStatusTitle) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = status,
                    color = Color.DarkGray,
                    style = sosTypography.medium14
                )
            }

            if (showStartRejectRow) {
                Spacer(Modifier.height(8.dp))
                Row(
                    Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This button and the reject button both use weight(1f), so they split the
                    // inner row's width evenly after the fixed 15dp spacer between them. Each has
                    // its own clickable, so its taps go to its own callback.
                    Row(
                        modifier = Modifier
                            .background(Color(0xFFD8EEE4), RoundedCornerShape(12.dp))
                            .clickable(onClick = onClickStart)
                            .weight(1f)
                            .height(32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The icon is tinted black so it matches the black label next to it.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right_c),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = "Basla",
                            color = Color.Black,
                            style = sosTypography.normal14
                        )
                    }
                    Spacer(Modifier.width(15.dp))
                    // This button mirrors the start button: same 32dp height and 12dp corners,
                    // with a different background colour, icon and callback.
                    Row(
                        modifier = Modifier
                            .background(Color(0xFFF4E2E2), RoundedCornerShape(12.dp))
                            .clickable(onClick = onClickReject)
                            .weight(1f)
                            .height(32.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close_one_circle),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(Color.Black)
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            text = "Tümünü Reddet",
                            color = Color.Black,
                            style = sosTypography.normal14
                        )
                    }
                }
            }
        }

        // Placed after the weighted column, the arrow always sits at the trailing edge, just
        // inside the 16dp end padding.
        if (showArrow) {
            Image(painter = painterResource(R.drawable.ic_arrow_right_gray), contentDescription = null)
        }
    }
}
