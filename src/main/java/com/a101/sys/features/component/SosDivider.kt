/*
 * Draws a Material divider that defaults to SosColors.lightGrayishBlue at 1dp; the modifier has no
 * default, so every caller must pass one.
 */
package com.a101.sys.features.component

import androidx.compose.ui.Modifier
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun SosDivider(
    modifier: Modifier,
    color: Color = SosColors.lightGrayishBlue,
    thickness: Dp = 1.dp
) {
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
    )
}
