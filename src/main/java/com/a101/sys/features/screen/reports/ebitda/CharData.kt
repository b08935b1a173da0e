package com.a101.sys.features.screen.reports.ebitda

import androidx.compose.ui.graphics.Color
import r5.i_2

/**
 * One chart series: bar entries, year label, color and month names.
 */
data class CharData(val data: ArrayList<i_2>?,
                    val year: String?,
                    val color :Color,
                    val months: List<String>? = null
)
