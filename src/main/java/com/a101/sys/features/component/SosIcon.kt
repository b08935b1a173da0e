package com.a101.sys.features.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.a101.sys.features.ui.theme.SosColors

/**
 * A decorative icon in the app's text colour; it has no content description.
 */
@Composable
fun SosIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = SosColors.BLACK
) {
    Icon(painter = painter, contentDescription = null, modifier = modifier, tint = tint)
}
