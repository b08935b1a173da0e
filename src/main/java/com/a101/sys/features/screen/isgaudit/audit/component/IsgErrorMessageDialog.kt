/*
 * Shows a FriendlyMessage in the shared dialog shell with one full-width OK button that calls
 * onDialogPositiveClick. Closing the dialog reports through onDismiss.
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
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun RemoteErrorMessageDialog(
    modifier: Modifier,
    message: FriendlyMessage?,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // A null message is accepted: orEmpty turns the title into an empty string, and the body is
    // passed to SosDialog as null rather than replaced with a default.
    SosDialog(
        modifier = modifier,
        title = message?.title.orEmpty(),
        message = message?.message,
        iconRes = R.drawable.question,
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
