package com.a101.sys.features.screen.reports.averagefinancialturnover

import androidx.compose.ui.graphics.Color
import r5.i_2

/**
 * Every field may be null. Months stays null unless it is given.
 */
data class CharData(
    val data: ArrayList<i_2>?,
    val year: String?,
    val color: Color?,
    val months: List<String>? = null
)
