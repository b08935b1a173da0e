/*
 * Preview body: Content with default view state and sample QR string.
 */
package com.a101.sys.features.screen.cashiertransaction

import androidx.compose.runtime.Composable

internal val CashierTransactionScreenPreviewLambda: @Composable () -> Unit = {
    Content(CashierTransactionViewState(), "qrCodeData")
}
