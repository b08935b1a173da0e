/*
 * Shows a fixed-layout notice with a red warning icon and a single OK button after an audit result
 * is submitted. The caller supplies the text, which goes into SosDialog's title slot with the
 * message slot left null. Tapping OK and dismissing the dialog both call the same onDismiss, so
 * the caller handles both in one place.
 */
package com.a101.sys.features.screen.bstracking.questions.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun BSTrackingSubmitAuditResultDialog(
    message: String,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    SosDialog(
        modifier = modifier,
        title = message,
        message = null,
        enableCloseButton = false,
        iconRes = R.drawable.ic_warning_red,
        onDismiss = onDismiss,
        content = {
            Row(modifier = Modifier.fillMaxWidth()) {
                // This is the only weighted child in the row, so its 0.5f weight still takes all
                // the space left after the spacer. For example, in a 300dp row it gets 284dp.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.text_ok_text),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    textStyle = MaterialTheme.typography.bodyMedium,
                    onClick = onDismiss
                )
                // The trailing spacer is 16dp wide (8dp on each side), which leaves a gap at the
                // right of the OK button.
                Spacer(modifier = Modifier.padding(8.dp))
            }
        }
    )
}
