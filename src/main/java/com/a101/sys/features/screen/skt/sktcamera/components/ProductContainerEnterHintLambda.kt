package com.a101.sys.features.screen.skt.sktcamera.components

import androidx.compose.runtime.Composable
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * Same color and style as ProductContainerBarcodeSearchHintLambda, so both hints look alike; only the title
 * differs.
 */
@Suppress("ktlint:standard:function-naming")
val ProductContainerEnterHintLambda = @Composable {
    SosText(
        text = "Girin",
        color = SosColors.darkGray,
        style = SosTypography.normal14
    )
}
