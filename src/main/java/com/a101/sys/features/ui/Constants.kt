package com.a101.sys.features.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Half a second, given in milliseconds.
 */
const val DEFAULT_DEBOUNCE_MS = 500L

// Built once; every read returns this same object.
val backgroundFadingBrush = Brush.verticalGradient(
    listOf(Color.White.copy(alpha = 0.0f), Color.White.copy(alpha = 0.9f))
)
