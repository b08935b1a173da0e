/*
 * Bundles an id, a text total, a label, a Compose color and an integer percentage.
 */
package com.a101.sys.features.screen.storedetail.components

import androidx.compose.ui.graphics.Color

data class StorePerformanceViewData(
    val id: Int,
    val total: String,
    val text: String,
    val color: Color,
    val percentage: Int,
)
