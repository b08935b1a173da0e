/*
 * Maps each Brands value to its brand-specific drawables and gradient brushes, so screens pick the
 * logo, status bar, announcement icon and dashboard gradients from a single brand value. Each
 * function is an exhaustive when over A101 and CATOM, so a new Brands constant will not compile
 * until every mapping here covers it.
 */
package com.a101.sys.domain.usecase.brand

import androidx.compose.ui.graphics.Brush
import com.a101.sys.R
import com.a101.sys.features.ui.theme.linearFloatingButtonGradientBrush
import com.a101.sys.features.ui.theme.linearFloatingButtonGreenGradientBrush
import com.a101.sys.features.ui.theme.linearGradientBrush
import com.a101.sys.features.ui.theme.linearGreenGradientBrush

fun Brands.brandLogoResId(): Int = when (this) {
    Brands.A101 -> R.drawable.ic_a_101_sos_logo
    Brands.CATOM -> R.drawable.ic_catom_brand_logo
}

fun Brands.statusBarResId(): Int = when (this) {
    Brands.A101 -> R.drawable.status_bar
    Brands.CATOM -> R.drawable.status_bar_green
}

fun Brands.dashboardGradientBrush(): Brush = when (this) {
    Brands.A101 -> linearGradientBrush
    Brands.CATOM -> linearGreenGradientBrush
}

fun Brands.dashboardFloatingActionGradientBrush(): Brush = when (this) {
    Brands.A101 -> linearFloatingButtonGradientBrush
    Brands.CATOM -> linearFloatingButtonGreenGradientBrush
}

fun Brands.announcementIconResId(): Int = when (this) {
    Brands.A101 -> R.drawable.ic_announcements
    Brands.CATOM -> R.drawable.ic_announcements_green
}
