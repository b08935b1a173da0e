/*
 * Holds reusable composable lambdas for the username login screen: hint texts for the username and
 * password fields and icons for their start and end positions. Each is an internal top-level
 * value, so it is built once and can be passed to field slots anywhere in this package. Colors and
 * text styles are read from the theme locals each time a lambda runs in composition.
 */
package com.a101.sys.features.screen.usernamelogin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.LocalSosColors
import com.a101.sys.features.ui.theme.LocalTypography

/**
 * Shows the username hint string in bodyLarge with the theme's onSurface color.
 */
internal val usernameHint = @Composable {
    SosText(
        stringResource(R.string.login_screen_username_hint),
        color = LocalSosColors.current.onSurface,
        style = LocalTypography.current.bodyLarge,
    )
}

/**
 * Draws the cancel drawable with no size modifier, so it keeps the drawable's intrinsic size.
 */
internal val endIcon = @Composable {
    Image(
        painterResource(R.drawable.ic_baseline_cancel_24),
        "",
        Modifier
    )
}

/**
 * Person icon, fixed at 24 dp square.
 */
internal val startIcon = @Composable {
    Image(
        painterResource(R.drawable.ic_person),
        contentDescription = "",
        modifier = Modifier.size(24.dp)
    )
}

/**
 * Same styling as usernameHint, but with the password hint string.
 */
internal val passwordHint = @Composable {
    SosText(
        stringResource(R.string.login_screen_password_hint),
        color = LocalSosColors.current.onSurface,
        style = LocalTypography.current.bodyLarge,
    )
}

/**
 * Filled lock icon tinted onSurface, so it matches the hint text color.
 */
internal val lockIcon4Password = @Composable {
    Icon(Icons.Filled.Lock, "", tint = LocalSosColors.current.onSurface)
}
