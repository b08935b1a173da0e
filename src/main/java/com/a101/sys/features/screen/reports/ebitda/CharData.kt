/*
 * Holds one chart series: bar entries by month index, its year label, its bar colour and optional
 * month labels.
 */
package com.a101.sys.features.screen.reports.ebitda

import androidx.compose.ui.graphics.Color
import com.github.mikephil.charting.data.BarEntry

data class CharData(val data: ArrayList<BarEntry>?,
                    val year: String?,
                    val color :Color,
                    val months: List<String>? = null
)
