/*
 * Provides two reusable composable lambdas: qrCodeIcon draws the 22dp QR image, and
 * qrCodeTopBarActions places it as the content of an IconButton.
 */
package com.a101.sys.features.screen.reports.ebitda

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

// QR kod ikonu (22dp)
val qrCodeIcon: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.size(22.dp)
    val painter: Painter = painterResource(R.drawable.ic_qr_code)
    Image(painter, null, modifier)
}

/**
 * Its RowScope receiver lets it be passed wherever a RowScope content lambda is accepted, such as
 * a top bar's actions slot.
 */
val qrCodeTopBarActions: @Composable RowScope.()->Unit = {
    // IconButton Bileşeni
    IconButton(
        onClick = {},
        content = qrCodeIcon
    )
}
