/*
 * Holds reusable composable content for the store performance report screen: a 22 dp QR code
 * image, and an icon button that wraps that image as its content.
 */
package com.a101.sys.features.screen.reports.performance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

internal val lambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.ic_qr_code
        ), contentDescription = null, modifier = Modifier.size(22.dp)
    )
}

/**
 * The RowScope receiver means this content can only be placed inside a row-scoped slot, where it
 * renders the QR image from lambda1 inside an IconButton.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    IconButton(onClick = {}, content = lambda1)
}
