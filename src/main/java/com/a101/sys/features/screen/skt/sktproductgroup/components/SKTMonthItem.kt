/*
 * Draws one month chip for a row of month filters, showing the month and its group count. The chip
 * never changes its own look. Its highlight comes only from the viewState passed in, and a tap
 * just sends SelectMonth upward. The caller must supply a new state before the highlight moves to
 * the tapped month.
 */
package com.a101.sys.features.screen.skt.sktproductgroup.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.skt.SktMonthListPayload
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewEvent
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun SKTMonthItem(
    viewState: SKTProductGroupViewState,
    item: SktMonthListPayload,
    onTriggerEvent: (SKTProductGroupViewEvent) -> Unit
) {
    val colors = SosColors
    val shape = RoundedCornerShape(12.dp)
    // The chip is highlighted only when the payload is equal to the state's selectedMonth by ==.
    // Every other chip stays white.
    val backColor = if (item == viewState.selectedMonth) colors.secondaryBlue else colors.white

    // Modifier order matters here. The outer end padding spaces chips apart outside the border.
    // The clip comes before clickable, so the ripple stays inside the rounded shape. The inner
    // padding comes after clickable, so the padded area is tappable too.
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(28.dp)
            .clip(shape)
            .border(1.dp, colors.primaryBlue, shape = shape)
            .background(backColor, shape)
            .clickable { onTriggerEvent(SKTProductGroupViewEvent.SelectMonth(item)) }
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // For example, monthString "May" with groupCount 3 shows "May (3)".
        SosText(
            text = "${item.monthString} (${item.groupCount})",
            color = colors.primaryBlue,
            style = SosTypography.normal14
        )
    }
}
