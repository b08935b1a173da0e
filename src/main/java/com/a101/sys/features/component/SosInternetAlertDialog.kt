/*
 * Shows a no-internet dialog through SosDialog with a fixed title and icon, a message chosen by
 * the caller, and one full-width OK button. It holds no state: the caller decides when it is
 * shown, OK only calls onDialogPositiveClick, and onDismiss is handed to SosDialog unchanged.
 */
package com.a101.sys.features.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import com.a101.sys.R

/**
 * messageRes must be a string resource id because it is resolved with stringResource, while the
 * title is always the same fixed string.
 */
@Composable
fun SosInternetAlertDialog(
    modifier: Modifier,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
    @StringRes messageRes: Int
) {
    SosDialog(
        modifier = modifier,
        title = stringResource(R.string.no_internet_connection),
        message = stringResource(messageRes),
        iconRes = R.drawable.connection_issue,
        onDismiss = onDismiss,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_ok),
                onClick = onDialogPositiveClick,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = RoundedCornerShape(12)
            )
        }
    )
}

@Preview
@Composable
fun SosInternetAlertDialogPreview() {
    // Arguments follow parameter order: a bare Modifier, no-op OK and dismiss callbacks, and the
    // title string reused as the message.
    SosInternetAlertDialog(Modifier, {}, {}, R.string.no_internet_connection)
}
