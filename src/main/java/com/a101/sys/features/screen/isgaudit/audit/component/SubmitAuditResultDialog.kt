/*
 * Shows a confirmation dialog before an audit result is submitted. It uses SosDialog for the
 * title, message and question icon, and places a row of two equal-width buttons in the dialog's
 * content slot. The cancel button and a dismissal of the dialog both call onDismiss, and the
 * confirm button calls onDialogPositiveClick. The dialog keeps no state of its own, so the caller
 * decides when it is shown and what happens after either choice.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource

@Composable
fun SubmitAuditResultDialog(
    modifier: Modifier,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    SosDialog(
        modifier = modifier,
        title = stringResource(R.string.submit_audit_result_title),
        message = stringResource(R.string.submit_audit_result_message),
        iconRes = R.drawable.question,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The color is read once so that the cancel text and its 1dp outline always match,
                // and both follow the active theme.
                val cancelColor = MaterialTheme.colorScheme.onSurface
                // Each button has weight 0.5f, so the two buttons split the row width left over
                // after the spacer equally. The text-button colors leave the cancel button without
                // a filled container, and the border keeps it visible as a button.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    colors = ButtonDefaults.textButtonColors(),
                    textColor = cancelColor,
                    textStyle = MaterialTheme.typography.labelLarge,
                    onClick = onDismiss,
                    border = BorderStroke(1.dp, cancelColor),
                    shape = RoundedCornerShape(12.dp)
                )

                // The spacer has no size of its own, so 8dp of padding on every side makes a 16dp
                // gap between the buttons.
                Spacer(modifier = Modifier.padding(8.dp))

                // No colors are passed here, so the container color comes from SosButton's
                // defaults. Only the text color is set to white.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_yes_im_sure),
                    textColor = Color.White,
                    onClick = onDialogPositiveClick,
                    textStyle = MaterialTheme.typography.labelLarge,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        }
    )
}
