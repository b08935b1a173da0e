/*
 * Holds composable lambdas as fixed values of one object so screens can pass them as slot content.
 * These are an error body for a modal bottom sheet, built from string and drawable resources, and
 * a top bar action that wraps a QR code icon in an icon button.
 */
package com.a101.sys.features.screen.monthlyreports.bread

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosModalBottomSheet

object ComposableSingletonsMonthlyBreadTurnoverScreen {
  // Error sheet content shown inside the modal bottom sheet layout
  val lambda1: @Composable ColumnScope.() -> Unit = {
    SosModalBottomSheet(
      title = stringResource(R.string.error_message_text),
      onClick = {},
      message = stringResource(R.string.error_message_text),
      buttonText = stringResource(R.string.modal_button_text),
      icon = R.drawable.ic_rectangle_error,
    )
  }
  /**
   * The icon is decorative: contentDescription is null, so accessibility services skip it. lambda3
   * uses this value as its button content, so changing the size here also changes that button.
   */
  val lambda2: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_qr_code),
      contentDescription = null,
      modifier = Modifier.size(22.dp),
    )
  }
  // Top app bar action holding the QR code button
  val lambda3: @Composable RowScope.() -> Unit = {
    IconButton(
      onClick = {},
      content = lambda2,
    )
  }
}
