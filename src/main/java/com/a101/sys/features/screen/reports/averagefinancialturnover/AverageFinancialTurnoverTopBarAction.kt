/*
 * Top-bar icon button that shows the QR image and does nothing when tapped, because its click
 * handler is the empty action object.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver means it can only be called inside a Row scope, such as a top bar's
 * actions slot.
 */
@Composable
fun RowScope.AverageFinancialTurnoverTopBarAction() {
    IconButton(
        content = {
            AverageFinancialTurnoverQrImage()
        },
        onClick = AverageFinancialTurnoverEmptyAction
    )
}
