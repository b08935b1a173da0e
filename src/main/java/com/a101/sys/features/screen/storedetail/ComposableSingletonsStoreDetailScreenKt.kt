/*
 * Keeps composable lambdas in top-level values so the store detail top bar can reuse the same icon
 * content; the QR action is built on the QR icon lambda.
 */
package com.a101.sys.features.screen.storedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Decorative only: contentDescription is null, so accessibility services skip it, and it keeps
 * Icon's default size.
 */
internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_black),
        contentDescription = null
    )
}

/**
 * Fixed at 22 dp, unlike the back arrow.
 */
internal val qrCodeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
}

// Top bar action: QR code button with no click handling
internal val qrCodeAction: @Composable RowScope.() -> Unit = {
    IconButton(onClick = {}) {
        // Reuses the shared qrCodeIcon lambda, so changing its drawable or size changes this
        // button too.
        qrCodeIcon()
    }
}
