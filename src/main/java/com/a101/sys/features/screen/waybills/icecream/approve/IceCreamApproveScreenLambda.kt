/*
 * Holds a reusable composable lambda that draws a 24 dp grey drop-down arrow icon, so callers can
 * pass it wherever a composable parameter is expected.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowDropDown,
        contentDescription = "Arrow Drop Down",
        modifier = Modifier.size(24.dp),
        tint = Color(0xFF8D939C),
    )
}
