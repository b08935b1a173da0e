/*
 * Draws a 24dp check mark, choosing both the vector and the tint from checked.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.features.ui.theme.SosColors

/**
 * The round mark of a selectable row: a filled check when checked, an empty ring otherwise.
 */
@Composable
fun SosCheckIcon(
    checked: Boolean,
    modifier: Modifier = Modifier
) {
    // A size set earlier in the caller's modifier takes precedence over 24dp. With a null
    // contentDescription, screen readers skip the icon, so the row must describe its checked
    // state.
    Icon(
        imageVector = if (checked) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
        contentDescription = null,
        modifier = modifier.size(24.dp),
        tint = if (checked) SosColors.pureBlue else SosColors.blueGray
    )
}
