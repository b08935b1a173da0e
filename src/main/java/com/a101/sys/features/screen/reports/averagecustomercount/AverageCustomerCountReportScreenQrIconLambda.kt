/*
 * Draws the QR drawable as a fixed 22 dp image with no content description, and the QR action
 * button uses it as its content.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

internal object AverageCustomerCountReportScreenQrIconLambda {
  @Composable
  operator fun invoke() {
    Image(
        painter = painterResource(R.drawable.ic_qr_code),
        contentDescription = null,
        modifier = Modifier.size(22.dp)
    )
  }
}
