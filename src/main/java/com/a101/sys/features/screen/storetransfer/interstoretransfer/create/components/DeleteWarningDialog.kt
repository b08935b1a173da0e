/*
 * Shows a confirmation dialog before a delete, with a question icon, a title, a message and two
 * equal-width buttons, cancel and confirm. Cancel and the dialog's own dismiss both call
 * onDismiss. Confirm calls only onDialogPositiveClick and never onDismiss, so the caller decides
 * whether and when the dialog is hidden after the delete.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun DeleteWarningDialog(
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.order_delete_warning_dialog_title),
        message = stringResource(id = R.string.order_delete_warning_dialog_msg),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The outlined colors and the onSurface border and text set cancel apart visually
                // from the filled confirm button.
                SosButton(
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colorScheme.onSurface,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface),
                    shape = RoundedCornerShape(size = 12.dp),
                    modifier = Modifier.weight(0.5F, fill = true)
                )
                // Padding of 8dp on every side of an empty Spacer gives it a 16dp width, which
                // becomes the gap between the two buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                // Each button has weight 0.5, so the two split the width left after the spacer
                // equally.
                SosButton(
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onDialogPositiveClick,
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    shape = RoundedCornerShape(size = 12.dp),
                    modifier = Modifier.weight(0.5F, fill = true)
                )
            }
        }
    )
}
