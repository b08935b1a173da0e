package com.a101.sys.features.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds the shared text styles; every style is built once and never reassigned afterwards.
 */
object SosTypography {
    // The three base styles differ only in their weight; the sized variants below copy them.
    private val normal = TextStyle(fontWeight = FontWeight.Normal, fontFamily = forsFontFamily)
    private val medium = TextStyle(fontWeight = FontWeight.Medium, fontFamily = forsFontFamily)
    private val semiBold = TextStyle(fontWeight = FontWeight.SemiBold, fontFamily = forsFontFamily)

    // Each variant keeps its base style and changes only the size, giving 14, 12 and 10 per
    // weight.
    val normal14 = normal.copy(fontSize = 14.sp)
    val normal12 = normal.copy(fontSize = 12.sp)
    val normal10 = normal.copy(fontSize = 10.sp)
    val medium14 = medium.copy(fontSize = 14.sp)
    val medium12 = medium.copy(fontSize = 12.sp)
    val medium10 = medium.copy(fontSize = 10.sp)
    val semiBold14 = semiBold.copy(fontSize = 14.sp)
    val semiBold12 = semiBold.copy(fontSize = 12.sp)
    val semiBold10 = semiBold.copy(fontSize = 10.sp)
}
