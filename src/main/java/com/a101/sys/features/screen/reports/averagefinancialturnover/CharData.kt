/*
 * One chart series: nullable Entry points, its year label, a Compose color and optional month
 * labels.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

import androidx.compose.ui.graphics.Color
import com.github.mikephil.charting.data.Entry

data class CharData(
    val data: ArrayList<Entry>?,
    val year: String?,
    val color: Color?,
    val months: List<String>? = null
)
