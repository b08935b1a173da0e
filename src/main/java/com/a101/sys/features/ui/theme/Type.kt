package com.a101.sys.features.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.a101.sys.R

/**
 * The app's font family and the Typography built from it; both are created once.
 */
// Each font resource is registered against one weight; the italic entry also uses Normal, with
// the italic style.
val forsFontFamily = FontFamily(
    Font(R.font.tt_fors_bold, FontWeight.Bold),
    Font(R.font.tt_fors_demibold, FontWeight.SemiBold),
    Font(R.font.tt_fors_medium, FontWeight.Medium),
    Font(R.font.tt_fors_regular, FontWeight.Normal),
    Font(R.font.tt_fors_italic, FontWeight.Normal, FontStyle.Italic)
)

// Every style takes forsFontFamily; sizes run 32, 28, 20, 18, 14, 16, 14, 14, 12, 10.
val Typography = Typography(
    h4 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    h5 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    h6 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    subtitle1 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    body1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = forsFontFamily),
    body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = forsFontFamily),
    button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily),
    caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = forsFontFamily),
    overline = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = forsFontFamily)
)
