package com.a101.sys.features.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable in the light and the dark theme.
 */
@Preview(name = "Light", group = "themes", showBackground = true)
@Preview(name = "Dark", group = "themes", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
annotation class PreviewThemes

/**
 * Previews a composable on a phone and on a tablet.
 */
@Preview(name = "Phone", group = "screen sizes", showBackground = true, device = Devices.PHONE)
@Preview(name = "Tablet", group = "screen sizes", showBackground = true, device = Devices.TABLET)
annotation class PreviewScreenSize
