/*
 * Holds the screen's composable lambdas as mutable singletons: lambda_1 is the QR icon used as the
 * button's content, lambda_2 the button, lambda_3 the preview.
 */
package com.a101.sys.features.screen.cashiertransaction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsCashierTransactionScreenKt {
  var lambda_1: @Composable () -> Unit = CashierTransactionScreenQrIconLambda

  var lambda_2: @Composable RowScope.() -> Unit = CashierTransactionScreenQrButtonLambda

  var lambda_3: @Composable () -> Unit = CashierTransactionScreenPreviewLambda

}
