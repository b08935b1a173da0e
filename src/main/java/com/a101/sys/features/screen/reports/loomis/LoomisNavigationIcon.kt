/*
 * Wraps the QR code icon in a clickable icon button whose click handler is empty.
 */
package com.a101.sys.features.screen.reports.loomis

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun LoomisNavigationIcon() {
    IconButton(
        onClick = { }
    ) {
        QrCodeIcon()
    }
}
