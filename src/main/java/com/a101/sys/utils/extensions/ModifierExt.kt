/*
 * Adds an unclipped shadow with the given shape, elevation and one colour for both ambient and
 * spot light. An elevation of zero or less leaves the modifier unchanged.
 */
package com.a101.sys.utils.extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.dropShadow(
    shape: Shape = RoundedCornerShape(20),
    color : Color = Color(0xFF333333).copy(alpha = 0.9f),
    elevation: Dp = 26.59.dp,
    offsetX: Float = 0f,
    offsetY: Float = 0f
) = then(
    if (elevation > 0.dp) Modifier.shadow(elevation, shape, false, color, color) else Modifier
)
