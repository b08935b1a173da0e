/*
 * Pairs a nullable title and number with a Compose display color.
 */
package com.a101.sys.data.model.bstracking

import androidx.compose.ui.graphics.Color

data class NumberCardModel(
    val title: String?,
    val value: Int?,
    val color: Color
)
