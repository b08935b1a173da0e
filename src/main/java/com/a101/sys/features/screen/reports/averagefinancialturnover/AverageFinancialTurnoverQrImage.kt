/*
 * Draws the QR-code drawable as a fixed 22dp square.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
internal fun AverageFinancialTurnoverQrImage() {
    // With contentDescription set to null, accessibility services treat the image as decorative
    // and skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
}
