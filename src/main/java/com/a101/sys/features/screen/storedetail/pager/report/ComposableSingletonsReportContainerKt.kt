/*
 * Holds two composable lambdas; the second shows a store-code ReportCardRowItem with an
 * R.string.empty_string value, a no-op click, and the first (ErrorReportContainer) as its
 * additional info.
 */
package com.a101.sys.features.screen.storedetail.pager.report

import androidx.compose.runtime.Composable
import com.a101.sys.R
import androidx.compose.ui.res.stringResource

internal val lambda1: @Composable () -> Unit = {
  ErrorReportContainer()
}

internal val lambda2: @Composable () -> Unit = {
  ReportCardRowItem(title = R.string.store_code, value =
      stringResource(R.string.empty_string), onItemClick = {  }, additionalInfo = lambda1)
}
