/*
 * Renders the QR action inside a row, as an IconButton whose content is the QR icon composable and
 * whose click goes to the shared QR click callback.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal object AverageCustomerCountReportScreenQrButtonLambda {
  // Top app bar action: QR code icon button
  @Composable
  operator fun RowScope.invoke() {
    IconButton(
        onClick = AverageCustomerCountReportScreenQrClickLambda,
        content = {
          AverageCustomerCountReportScreenQrIconLambda()
        }
    )
  }
}
