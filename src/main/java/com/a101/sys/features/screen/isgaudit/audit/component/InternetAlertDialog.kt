/*
 * Shows a no-connection alert with a single full-width OK button, and lets the caller replace the
 * default body text with its own message.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

/**
 * The OK button reports through onDialogPositiveClick, which is separate from onDismiss, so the
 * caller can tell a confirmation from a dismissal.
 */
@Composable
fun InternetAlertDialog(
    modifier: Modifier,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
    messaging: String? = null,
) {
    // A null or empty messaging string falls back to the default resource message. For example,
    // messaging = "" shows the default text, while any non-empty text is shown as given.
    SosDialog(
        modifier = modifier,
        title = stringResource(R.string.no_internet_connection),
        message = if (!messaging.isNullOrEmpty()) messaging else stringResource(R.string.audit_saved_send_when_connected),
        iconRes = R.drawable.connection_issue,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok),
                textColor = Color.Red,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = RoundedCornerShape(12.dp),
                onClick = onDialogPositiveClick
            )
        },
        onDismiss = onDismiss
    )
}
