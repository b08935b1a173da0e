package com.a101.sys.features.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.data.model.FriendlyMessage

/**
 * A composable function that displays a dialog for remote error messages.
 *
 * This function creates an error dialog with a title and message.
 * It provides a default error message if none is provided and includes an "OK" button
 * for dismissal.
 *
 * @param message An optional [FriendlyMessage] object containing the title and message
 *                to display. If null, default values will be used.
 * @param onDismiss A callback function that is invoked when the dialog should be dismissed.
 */
@Composable
fun RemoteErrorDialog(
    message: FriendlyMessage?,
    onDismiss: () -> Unit
) {
    // Title and text fall back to their own string resources independently, so a message with only
    // a title still shows the default body text. The dialog's buttonClick and the OK button both
    // call onDismiss.
    SosDialog(
        modifier = Modifier,
        title = message?.title ?: stringResource(R.string.error_message_text_title),
        message = message?.message ?: stringResource(R.string.error_message_text),
        onDismiss = onDismiss,
        content = {
            SosButton(
                text = stringResource(R.string.button_ok),
                modifier = Modifier.fillMaxWidth(),
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(containerColor = Color.White)
            )
        },
        iconRes = R.drawable.ic_rectangle_error
    )
}
