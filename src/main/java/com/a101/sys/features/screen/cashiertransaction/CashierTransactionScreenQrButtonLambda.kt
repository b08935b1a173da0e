package com.a101.sys.features.screen.cashiertransaction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

// Top bar action: QR code icon button
internal val CashierTransactionScreenQrButtonLambda: @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = CashierTransactionScreenQrClickLambda,
        content = ComposableSingletonsCashierTransactionScreenKt.lambda_1
    )
}
