package com.a101.sys.utils.extensions

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.a101.sys.features.ui.theme.forsFontFamily
import androidx.compose.material3.Typography as Material3Typography

/**
 * Weight variants of the theme's styles. Each takes the receiver's style (caption 12, body1 16,
 * subtitle1 18, subtitle2 14, overline 10) and changes only the weight, so sizes follow the theme.
 */
fun Typography.captionMedium(): TextStyle = caption.copy(fontWeight = FontWeight.Medium)

fun Typography.captionNormal(): TextStyle = caption.copy(fontWeight = FontWeight.Normal)

fun Typography.captionLight(): TextStyle = caption.copy(fontWeight = FontWeight.Light)

fun Typography.captionBold(): TextStyle = caption.copy(fontWeight = FontWeight.Bold)

fun Typography.body1Medium(): TextStyle = body1.copy(fontWeight = FontWeight.Medium)

fun Typography.overlineRegular(): TextStyle = overline.copy(fontWeight = FontWeight.Normal)

fun Typography.subtitle1Medium(): TextStyle = subtitle1.copy(fontWeight = FontWeight.Medium)

fun Typography.subtitle2Medium(): TextStyle = subtitle2.copy(fontWeight = FontWeight.Medium)

fun Typography.subtitle2SemiBold(): TextStyle = subtitle2.copy(fontWeight = FontWeight.SemiBold)

fun Typography.subtitle2Bold(): TextStyle = subtitle2.copy(fontWeight = FontWeight.Bold)

// Section headers of the report and BS tracking cards; callers shrink it with copy/merge.
fun Typography.reportHeader(): TextStyle = subtitle1.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

// The large counter of the BS tracking cards; callers merge their own size and weight over it.
fun Typography.bsTrackingCount(): TextStyle = h5.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)

/**
 * The same variants for screens on Material 3. Its styles carry the default font, so the app's
 * font family is set as well: bodySmall is the caption, bodyLarge body1, titleMedium subtitle1,
 * titleSmall subtitle2 and labelSmall the overline.
 */
fun Material3Typography.captionMedium(): TextStyle =
    bodySmall.copy(fontFamily = forsFontFamily, fontSize = 12.sp, fontWeight = FontWeight.Medium)

fun Material3Typography.captionNormal(): TextStyle =
    bodySmall.copy(fontFamily = forsFontFamily, fontSize = 12.sp, fontWeight = FontWeight.Normal)

fun Material3Typography.captionLight(): TextStyle =
    bodySmall.copy(fontFamily = forsFontFamily, fontSize = 12.sp, fontWeight = FontWeight.Light)

fun Material3Typography.captionBold(): TextStyle =
    bodySmall.copy(fontFamily = forsFontFamily, fontSize = 12.sp, fontWeight = FontWeight.Bold)

fun Material3Typography.body1Medium(): TextStyle =
    bodyLarge.copy(fontFamily = forsFontFamily, fontSize = 16.sp, fontWeight = FontWeight.Medium)

fun Material3Typography.overlineRegular(): TextStyle =
    labelSmall.copy(fontFamily = forsFontFamily, fontSize = 10.sp, fontWeight = FontWeight.Normal)

fun Material3Typography.subtitle1Medium(): TextStyle =
    titleMedium.copy(fontFamily = forsFontFamily, fontSize = 18.sp, fontWeight = FontWeight.Medium)

fun Material3Typography.subtitle2Medium(): TextStyle =
    titleSmall.copy(fontFamily = forsFontFamily, fontSize = 14.sp, fontWeight = FontWeight.Medium)

fun Material3Typography.subtitle2SemiBold(): TextStyle =
    titleSmall.copy(fontFamily = forsFontFamily, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)

fun Material3Typography.reportHeader(): TextStyle =
    titleMedium.copy(fontFamily = forsFontFamily, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

fun Material3Typography.bsTrackingCount(): TextStyle =
    headlineSmall.copy(fontFamily = forsFontFamily, fontSize = 24.sp, fontWeight = FontWeight.Bold)
