/*
 * Wraps content in both a Material and a Material 3 theme that share one primary colour chosen
 * from the brand. A101SOSTheme picks that colour, builds a Material Colors set and a Material 3
 * ColorScheme from the same dark flag and primary, provides the Colors and the Material 3
 * typography through two composition locals, then nests the two themes. The Material 3 typography
 * is built once, when the file loads. The two lightBackground extensions apply one background rule
 * to each colour model.
 */
package com.a101.sys.features.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import com.a101.sys.domain.usecase.brand.Brands
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Typography as Material3Typography

/**
 * The Material colours of the theme currently applied, for code that reads them outside
 * MaterialTheme.colors.
 */
val LocalSosColors = staticCompositionLocalOf { lightColors() }

/**
 * The Material 3 typography of the theme, built on the app's font family.
 */
val LocalTypography = staticCompositionLocalOf { Material3Typography() }

// Material 3 keeps its sizes; only the font family is the app's.
private val sosMaterial3Typography: Material3Typography = Material3Typography().run {
    // Merging a style that sets only the font family replaces the family and keeps each default
    // style's size, weight and spacing.
    val fors = TextStyle(fontFamily = forsFontFamily)
    Material3Typography(
        displayLarge = displayLarge.merge(fors), displayMedium = displayMedium.merge(fors),
        displaySmall = displaySmall.merge(fors), headlineLarge = headlineLarge.merge(fors),
        headlineMedium = headlineMedium.merge(fors), headlineSmall = headlineSmall.merge(fors),
        titleLarge = titleLarge.merge(fors), titleMedium = titleMedium.merge(fors),
        titleSmall = titleSmall.merge(fors), bodyLarge = bodyLarge.merge(fors),
        bodyMedium = bodyMedium.merge(fors), bodySmall = bodySmall.merge(fors),
        labelLarge = labelLarge.merge(fors), labelMedium = labelMedium.merge(fors),
        labelSmall = labelSmall.merge(fors)
    )
}

// The brand decides the primary colour: turquoise for A101, green for ÇATOM.
private fun Brands.primaryColor(): Color = when (this) {
    // The when has no else branch, so adding a Brands entry stops this from compiling until that
    // entry is given a colour.
    Brands.A101 -> SosColors.pureBlue
    Brands.CATOM -> SosColors.limeGreen
}

private fun sosColors(darkTheme: Boolean, primary: Color): Colors =
    if (darkTheme) {
        // The dark set overrides only primary, the variants, secondary and onPrimary; background,
        // surface and error keep Material's dark defaults.
        darkColors(primary = primary, primaryVariant = primary, secondary = primary, onPrimary = SosColors.white)
    } else {
        // secondaryVariant is secondaryGray here, and workOrderRefusedDialogCommentHintLambda
        // reads that value as its hint colour.
        lightColors(
            primary = primary,
            primaryVariant = primary,
            secondary = primary,
            secondaryVariant = SosColors.secondaryGray,
            background = SosColors.white,
            surface = SosColors.white,
            error = SosColors.red,
            onPrimary = SosColors.white,
            onSecondary = SosColors.white,
            onBackground = SosColors.BLACK,
            onSurface = SosColors.BLACK
        )
    }

/**
 * Keep this in step with sosColors. Material 3 has no variant colours, so the grey goes to
 * onSurfaceVariant and lightGray to outline.
 */
private fun sosColorScheme(darkTheme: Boolean, primary: Color): ColorScheme =
    if (darkTheme) {
        darkColorScheme(primary = primary, secondary = primary, onPrimary = SosColors.white)
    } else {
        lightColorScheme(
            primary = primary,
            secondary = primary,
            background = SosColors.white,
            surface = SosColors.white,
            error = SosColors.red,
            onPrimary = SosColors.white,
            onSecondary = SosColors.white,
            onBackground = SosColors.BLACK,
            onSurface = SosColors.BLACK,
            onSurfaceVariant = SosColors.secondaryGray,
            outline = SosColors.lightGray
        )
    }

/**
 * Applies the app's colours, typography and shapes to both Material and Material 3 content. The
 * brand only changes the primary colour.
 */
@Composable
fun A101SOSTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: Brands = Brands.A101,
    content: @Composable () -> Unit
) {
    val primary = brand.primaryColor()
    // Held in one val so LocalSosColors and MaterialTheme receive the same Colors object and
    // readers of either see the same values.
    val colors = sosColors(darkTheme, primary)
    CompositionLocalProvider(
        LocalSosColors provides colors,
        LocalTypography provides sosMaterial3Typography
    ) {
        // Typography and Shapes are the Material values from Type.kt and Shape.kt; the Material 3
        // theme inside gets its own scheme and typography.
        MaterialTheme(colors = colors, typography = Typography, shapes = Shapes) {
            Material3Theme(
                colorScheme = sosColorScheme(darkTheme, primary),
                typography = sosMaterial3Typography,
                content = content
            )
        }
    }
}

/**
 * The light grayish blue that screens use behind their cards; a dark theme keeps its background.
 */
fun Colors.lightBackground(): Color = if (isLight) SosColors.lightGrayishBlue else background

/**
 * ColorScheme has no isLight flag, so luminance decides: a white background has luminance 1.0,
 * which is above 0.5, so lightGrayishBlue is returned.
 */
fun ColorScheme.lightBackground(): Color =
    if (background.luminance() > 0.5f) SosColors.lightGrayishBlue else background
