/*
 * Builds the confirmation dialog shown before an audit is dismissed, with a cancel button and a
 * confirm button side by side inside the shared SosDialog shell. The caller owns both outcomes.
 * The confirm button runs onDialogPositiveClick. The cancel button and the dialog's own dismissal
 * both run onDismiss, so the caller must handle those two the same way.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

/**
 * The dialog holds no state of its own: the caller decides when to show or hide it by choosing
 * whether to compose it.
 */
@Composable
fun DismissAuditAlertDialog(
    modifier: Modifier,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    SosDialog(
        modifier = modifier,
        title = stringResource(R.string.dismiss_audit_title),
        message = stringResource(R.string.dismiss_audit_dialog_message),
        iconRes = R.drawable.question,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both buttons have weight 0.5, so they split the width left over after the spacer
                // equally.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colorScheme.primary,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    shape = RoundedCornerShape(12.dp),
                    onClick = onDismiss
                )
                // Padding of 8dp on every side makes this spacer 16dp wide, and that width is the
                // gap between the two buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_yes_im_sure),
                    textColor = Color.Red,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    shape = RoundedCornerShape(12.dp),
                    onClick = onDialogPositiveClick
                )
            }
        },
        onDismiss = onDismiss
    )
}
