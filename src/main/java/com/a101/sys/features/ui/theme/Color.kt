package com.a101.sys.features.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed palette. These values do not follow the brand or the theme; colours that must
 * follow the brand come from MaterialTheme.colors inside A101SOSTheme.
 */
object SosColors {
    val BLACK = Color(0xFF2B2C32)
    val white = Color(0xFFFFFFFF)
    val trans = Color(0x00000000)
    val transparent20 = Color(0x33000000)

    // Blues; pureBlue is the A101 brand turquoise.
    val pureBlue = Color(0xFF00BAD3)
    val pureBlue2 = Color(0xFF00BFDD)
    val primaryBlue = Color(0xFF00B5CB)
    val secondaryBlue = Color(0xFFCCF2F8)
    val blue = Color(0xFF2573FA)
    val mainlyBlue = Color(0xFF02B4CE)
    val softBlue = Color(0xFF71E6F5)
    val darkBlue = Color(0xFF1E2D44)
    val circleBlue = Color(0xFFE0F7FA)
    val circleBlue2 = Color(0xFF00BCD4)
    val descreaseBlue = Color(0xFFE0F7FA)
    val descreaseBlueBorder = Color(0xFF18CEE4)
    val powerBI = Color(0xFFFFBF1C)

    // Greys; the grayish blues are the light backgrounds and the muted texts.
    val lightGrayishBlue = Color(0xFFF5F7FA)
    val darkGrayishBlue = Color(0xFF788089)
    val blueGray = Color(0xFFD8DFE7)
    val secondaryGray = Color(0xFF8D939C)
    val regularGray = Color(0xFF7F848C)
    val darkGray = Color(0xFF727272)
    val veryDarkGray = Color(0xFF333333)
    val lightGray = Color(0xFFE5E7E9)
    val ultraLightGray = Color(0xFFF7F8F9)
    val descreaseGray = Color(0xFFEBEDEE)
    val dateGray = Color(0xFF9BA4A4)
    val c8c8c8 = Color(0xFFC8C8C8)
    val unRead = Color(0xFFF3F6FA)
    val locationBlack = Color(0xFF222224)
    val elseBorder = Color(0xFFE5E8EF)

    // Reds, oranges and yellows
    val red = Color(0xFFF64F49)
    val tartOrange = Color(0xFFFB4D46)
    val auditRed = Color(0xFFFF8580)
    val veryLightRed = Color(0xFFF6EEEE)
    val redBackground = Color(0xFFF4E2E2)
    val softOrange = Color(0xFFFF7C30)
    val orangeBorder = Color(0xFFFFA726)
    val orangeBackground = Color(0xFFFBF7EC)
    val quantityOrange = Color(0xFFFFE9AF)
    val quantityOrangeBorder = Color(0xFFFFBF1C)
    val headerRowYellow = Color(0xFFFFD200)
    val headerRowTransYellow = Color(0xFFFFF9BE)
    val headerRowRed = Color(0xFFF64F49)
    val headerRowTransRed = Color(0xFFF4E2E2)

    // Greens; limeGreen is the ÇATOM brand green.
    val limeGreen = Color(0xFF00B460)
    val limeGreenBorder = Color(0xFF4CAF50)
    val greenCyan = Color(0xFF3FBDAE)
    val headerRowGreen = Color(0xFF00B460)
    val headerRowTransGreen = Color(0xFFD8EEE4)
    val addOrderBorder = Color(0xFFEEF6F3)
    val twoYearsData = Color(0xFF9747FF)
    val pureViolet = Color(0xFF9130FF)

    // Camera and BS tracking screens
    val cameraProductBarcode = Color(0xFFCCF2F8)
    val bsTrackingButtonBorder = Color(0xFF00BFDD)

    /**
     * Colours of the order screens.
     */
    object Order {
        val lightBlue = Color(0xFFE0F7FA)
        val lightRed = Color(0xFFF6EEEE)
        val green = Color(0xFF00B460)
    }
}

val grayishBlueDark11 = Color(0xFF8D939C)
