/*
 * A composable lambda value that draws fixed hint text in dark gray with the normal 14 style. As a
 * val, it can be passed directly to a slot parameter.
 */
package com.a101.sys.features.screen.skt.sktcamera.components

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Suppress("ktlint:standard:function-naming")
val ProductContainerBarcodeSearchHintLambda = @Composable {
    SosText(
        text = "Barkod Ara",
        color = SosColors.darkGray,
        style = SosTypography.normal14
    )
}
