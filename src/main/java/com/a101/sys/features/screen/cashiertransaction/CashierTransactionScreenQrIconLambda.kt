/*
 * Draws the QR code drawable at a fixed 22 dp size with no content description; the top bar QR
 * button shows it through the composable singleton lambda_1.
 */
package com.a101.sys.features.screen.cashiertransaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

internal val CashierTransactionScreenQrIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
}
