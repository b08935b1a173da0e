/*
 * Holds two fixed composable lambdas that each draw a drawable icon at 22 dp with no content
 * description; because they are vals in an object, every use shares the same lambda instance.
 */
package com.a101.sys.features.screen.reports.pdfdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Internal, so these lambdas are visible only within this module.
 */
internal object ComposableSingletonsReportsPdfDetailViewScreenKt {
  // QR code icon
  internal val `lambda-1`: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_qr_code),
      contentDescription = null,
      modifier = Modifier.size(22.dp)
    )
  }

  // Store change icon
  internal val `lambda-2`: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_arrows_replace),
      contentDescription = null,
      modifier = Modifier.size(22.dp)
    )
  }
}
