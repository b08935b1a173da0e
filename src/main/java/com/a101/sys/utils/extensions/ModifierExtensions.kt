/*
 * Adds two Modifier extensions that paint decoration in Compose draw scopes: a dashed rounded
 * outline and a fading vertical scrollbar for a lazy list. The outline draws behind the content
 * with a stroked Paint and reads no state. The scrollbar reads LazyListState during composition to
 * animate an alpha. While drawing, it places a red bar over the content from the list's layout
 * info.
 */
package com.a101.sys.utils.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState

// Draws a dashed rounded-rectangle outline behind the content.
fun Modifier.dashedBorder(
    width: Dp,
    radius: Dp,
    color: Color
): Modifier = drawBehind {
    // The rectangle is inset by the stroke width on every side.
    drawIntoCanvas { canvas ->
        canvas.drawRoundRect(
            left = width.toPx(),
            top = width.toPx(),
            right = size.width - width.toPx(),
            bottom = size.height - width.toPx(),
            radiusX = radius.toPx(),
            radiusY = radius.toPx(),
            paint = Paint().apply {
                strokeWidth = width.toPx()
                this.color = color
                style = PaintingStyle.Stroke
                // Dashes are 10 px on and 10 px off, starting at phase 0.
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            }
        )
    }
}

// Draws a scrollbar at the right edge that fades out when scrolling stops.
fun Modifier.simpleVerticalScrollbar(state: LazyListState, width: Dp = 6.dp): Modifier = composed {
    val targetAlpha = if (state.isScrollInProgress) 1f else 0f
    // Fading in takes 150 ms; fading out after scrolling stops takes 500 ms.
    val duration = if (state.isScrollInProgress) 150 else 500

    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = duration)
    )

    drawWithContent {
        // Content is drawn first so the bar sits on top of it.
        drawContent()

        val firstVisibleElementIndex =
            state.layoutInfo.visibleItemsInfo.firstOrNull()?.index

        // Checking alpha keeps the bar drawn while it fades out. An empty list has no first
        // visible item, so nothing is drawn.
        if ((state.isScrollInProgress || alpha > 0.0f) && firstVisibleElementIndex != null) {
            // Assumes equal item heights. Example: height 1000 px and totalItemsCount of 50 give 20 px per
            // item, so index 10 sits at 200 px.
            val elementHeight = this.size.height / state.layoutInfo.totalItemsCount
            val scrollbarOffsetY = firstVisibleElementIndex * elementHeight
            // Partly visible items count as whole ones, so 5 visible items at 20 px give a 100 px
            // bar.
            val scrollbarHeight = state.layoutInfo.visibleItemsInfo.size * elementHeight
            drawRect(
                color = Color.Red,
                topLeft = Offset(this.size.width - width.toPx(), scrollbarOffsetY),
                size = Size(width.toPx(), scrollbarHeight),
                alpha = alpha
            )
        }
    }
}
