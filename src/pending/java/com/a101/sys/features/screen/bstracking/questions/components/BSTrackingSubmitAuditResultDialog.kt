/*
 * Shows a warning dialog with a red warning icon, the given message and a single OK button. The
 * button and the dialog's own dismiss path both call onDismiss. The dialog has no visibility state
 * of its own, so the caller must stop composing it inside onDismiss to close it.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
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
        message = message,
        null,
        false,
        drawableId = R.drawable.ic_warning_red,
        onDismiss = onDismiss,
        confirmButton = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // This is the only weighted child in the row, so it takes all the space left after
                // the spacer, whatever its 0.5 weight.
                SosButton(
                    modifier = Modifier
                        .weight(0.5f, true),
                    text = stringResource(id = R.string.text_ok_text),
                    colors = ButtonDefaults.buttonColors(),
                    textColor = MaterialTheme.colors.primary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(
                        width = 1.dp,
                        color = MaterialTheme.colors.primary
                    ),
                    shape = RoundedCornerShape(12.dp),
                    onClick = onDismiss
                )
                // padding(8.dp) applies on every side, so this spacer takes 16dp of width after
                // the button.
                Spacer(modifier = Modifier.padding(8.dp))
            }
        }
    )

}
