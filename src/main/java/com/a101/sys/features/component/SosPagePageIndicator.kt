/*
 * Draws a row of rounded bars, one per page, and the current page's bar animates to a wider width.
 * The row's width is worked out in advance, so SpaceBetween places the bars exactly the given
 * spacing apart.
 */
package com.a101.sys.features.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun SosPagePageIndicator(
    totalPages: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    indicatorSize: Dp = 4.dp,
    color: Color = MaterialTheme.colorScheme.primary,
    spacing: Dp = indicatorSize,
    selectedMultiplier: Int = 3
) {
    // The width is the gaps plus the bars. With 5 pages, 4 dp size and spacing, and a multiplier
    // of 3, it is 4·4 + (3+4)·4 = 44 dp.
    Row(
        modifier = modifier.width(width = ((totalPages - 1) * spacing + (selectedMultiplier + (totalPages - 1)) * indicatorSize)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        for (index in 0 until totalPages) {
            // Each bar animates between indicatorSize and indicatorSize times selectedMultiplier,
            // so on a page change the old bar shrinks while the new one grows.
            val animatedWidth by animateDpAsState(
                targetValue = if (index == currentPage) indicatorSize * selectedMultiplier else indicatorSize
            )
            Canvas(modifier = Modifier.size(width = animatedWidth, height = indicatorSize)) {
                // A corner radius of half the bar height gives each bar fully rounded ends.
                val radius = indicatorSize.toPx() / 2
                drawRoundRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = Size(width = animatedWidth.toPx(), indicatorSize.toPx()),
                    cornerRadius = CornerRadius(x = radius, y = radius)
                )
            }
        }
    }
}
