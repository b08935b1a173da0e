/*
 * Draws a rounded tile that shows one count, and the single isExpense flag picks its colour, icon
 * and label together. True gives the green background, the expense icon and "Fazla"; false gives
 * light red, the missing icon and "Eksik". The caller passes the outer modifier, so the parent
 * decides the tile's width and placement.
 */
package com.a101.sys.features.screen.productcheck.approve.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.LocalTypography
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionBold
import com.a101.sys.utils.extensions.captionNormal

@Composable
fun ExpenseStatus(isExpense: Boolean, count: Int, modifier: Modifier) {
    // Both the colour and the icon branch on the same flag, so a tile never pairs the green
    // background with the missing icon.
    val backgroundColor =
        if (isExpense) SosColors.Order.green else SosColors.Order.lightRed
    val icon =
        if (isExpense) R.drawable.ic_product_check_expense else R.drawable.ic_product_check_missing

    // The caller's modifier comes first and the background and padding are chained after it, so
    // any size or weight the caller sets bounds the rounded area, and the 16dp/12dp padding sits
    // inside that background.
    Row(
        modifier = modifier
            .background(
                backgroundColor, shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(icon),
            modifier = Modifier.width(30.dp).height(30.dp),
            contentDescription = "",
        )

        // fillMaxWidth takes the width left after the 30dp icon, and End alignment pushes the
        // number and label to the right, 20dp in from the padded edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // count is shown as plain decimal text at 28sp, so 7 renders as "7" and a negative
            // value keeps its minus sign.
            SosText(count.toString(), style = LocalTypography.current.captionBold().copy(fontSize = 28.sp))
            val text = if (isExpense) {
                "Fazla"
            } else {
                "Eksik"
            }
            SosText(
                text, style = LocalTypography.current.captionNormal().copy(color = SosColors.lightGray, fontSize = 12.sp)
            )
        }
    }
}
