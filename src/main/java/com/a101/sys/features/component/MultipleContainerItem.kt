/*
 * Pairs a measured Placeable with the x position it is placed at.
 */
package com.a101.sys.features.component

import androidx.compose.ui.layout.Placeable

data class MultipleContainerItem(
    val placeable: Placeable,
    val xPosition: Int
)
