/*
 * Click handler the top bar QR button uses as its onClick.
 */
package com.a101.sys.features.screen.cashiertransaction

internal val CashierTransactionScreenQrClickLambda: () -> Unit = {
}
