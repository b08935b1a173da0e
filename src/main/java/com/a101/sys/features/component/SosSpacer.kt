package com.a101.sys.features.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Vertical space of the given height between two items of a column or list.
 */
@Composable
fun SosSpacerH(size: Dp) {
    Spacer(modifier = Modifier.height(size))
}
