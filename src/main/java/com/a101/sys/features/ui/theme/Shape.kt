/*
 * Holds the shared corner shapes and gradient brushes; the Shapes corners are percents of each
 * shape's size, the others fixed dp radii, and each brush blends its colours in the listed order.
 */
package com.a101.sys.features.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Every value is built once and shared; getters never create new objects.
 */
// Corner percents grow in order: 8, 12, 16.
val Shapes = Shapes(
    small = RoundedCornerShape(8),
    medium = RoundedCornerShape(12),
    large = RoundedCornerShape(16)
)

/**
 * Only the two top corners are rounded; the bottom corners stay square.
 */
val shapesOnlyTopRightAndTopLeft = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

val shape20Dp = RoundedCornerShape(20.dp)

/**
 * The last two stops are equal, so the cyan has faded to white by the middle and the lower half
 * stays white.
 */
val verticalGradientBrush = Brush.verticalGradient(
    listOf(Color(0xFF71E6F5), Color(0xFFFFFFFF), Color(0xFFFFFFFF))
)

val linearGradientBrush = Brush.horizontalGradient(
    listOf(Color(0xFF00BAD3), Color(0xFF00B5CB))
)

val linearFloatingButtonGradientBrush = Brush.verticalGradient(
    listOf(Color(0xFF3CE2F6), Color(0xFF18CEE4), Color(0xFF18CEE4))
)

/**
 * With no start or end given, the six stops spread evenly along the diagonal from top-left to
 * bottom-right.
 */
val BSTrackingBrush = Brush.linearGradient(
    listOf(
        Color(0xFF00BFDD),
        Color(0xFF48E2F7),
        Color(0xFF5DDFF0),
        Color(0xFF6EE2F1),
        Color(0xFF7EE6F3),
        Color(0xFF94E7F1)
    )
)

/**
 * The same diagonal as BSTrackingBrush, in greens.
 */
val BSTrackingBrushDone = Brush.linearGradient(
    listOf(Color(0xFF00DD58), Color(0xFF00B460), Color(0xFF039953), Color(0xFF037E44))
)

val linearGreenGradientBrush = Brush.horizontalGradient(
    listOf(Color(0xFF00B460), Color(0xFF67E964))
)

val linearFloatingButtonGreenGradientBrush = Brush.verticalGradient(
    listOf(Color(0xFF6AAD35), Color(0xFF67E964))
)
