package com.a101.sys.utils.extensions

import T0.u_2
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
import g0.d_2
import g0.g_2
import m0.f_2
import m0.n_2
import m0.v_2
import w6.o6_2
import w6.r6_2

// Draws a dashed rounded-rectangle outline behind the content.
fun Modifier.dashedBorder(
    width: Dp,
    radius: Dp,
    color: Color
): Modifier = drawBehind {
    // Inset by one stroke width on every side so the centred stroke is not clipped at the edges.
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
                // Dashes and gaps are 10 px each in raw pixels, so they do not scale with density.
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            }
        )
    }
}

// Draws a scrollbar at the right edge that fades out when scrolling stops.
fun Modifier.simpleVerticalScrollbar(state: v_2, width: Dp = 6.dp): Modifier = composed {
    val targetAlpha = if (state.i.isScrollInProgress) 1f else 0f
    // Fades in quickly (150 ms) and out slowly (500 ms).
    val duration = if (state.i.isScrollInProgress) 150 else 500

    val alpha by g_2.b(
        targetValue = targetAlpha,
        animationSpec = d_2.o(durationMillis = duration)
    )

    drawWithContent {
        drawContent()

        val firstVisibleElementIndex =
            (state.c().j as List<f_2>).firstOrNull()?.let { (it as n_2).a }

        // Keeps drawing while alpha is above zero so the fade-out stays visible after scrolling
        // stops.
        if ((state.i.isScrollInProgress || alpha > 0.0f) && firstVisibleElementIndex != null) {
            // Assumes equal item heights. Example: height 1000 px and m_2 of 50 give 20 px per
            // item, so index 10 sits at 200 px.
            val elementHeight = this.size.height / state.c().m_2
            val scrollbarOffsetY = firstVisibleElementIndex * elementHeight
            val scrollbarHeight = (state.c().j as List<f_2>).size * elementHeight
            drawRect(
                color = u_2.g,
                topLeft = o6_2.a(this.size.width - width.toPx(), scrollbarOffsetY),
                size = r6_2.a(width.toPx(), scrollbarHeight),
                alpha = alpha
            )
        }
    }
}
