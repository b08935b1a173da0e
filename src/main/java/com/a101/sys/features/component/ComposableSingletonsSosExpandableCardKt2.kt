/*
 * Holds a composable lambda value that lays out a Column, arranged from the top and aligned to the
 * start, holding one Text.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Column holding a single empty text.
internal val ComposableSingletonsSosExpandableCardKt2: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The plain Modifier adds no size, so this Text alone decides the Column's size.
    Text("")
    }
}
