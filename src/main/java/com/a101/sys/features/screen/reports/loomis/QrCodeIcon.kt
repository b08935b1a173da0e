/*
 * Draws the QR code drawable in a fixed 22 dp square. Because its content description is null,
 * accessibility services treat the image as decorative and do not read it out.
 */
package com.a101.sys.features.screen.reports.loomis

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
fun QrCodeIcon() {
    Image(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
}
