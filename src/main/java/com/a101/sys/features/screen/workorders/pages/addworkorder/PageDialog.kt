/*
 * Shows a confirmation dialog before a work order is added, with a question icon, a title and body
 * text from string resources, and a row of two buttons. Cancel and dismissing the dialog both call
 * onDismiss, while only the confirm button calls onOKClick. The caller's modifier is applied only
 * to the dialog; the inner row builds its own modifiers.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton

@Composable
fun PageDialog(
    modifier: Modifier,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The buttons are passed as the dialog's content slot, so they appear alongside the title,
    // text and icon.
    SosAppDialog(
        modifier = modifier,
        title = stringResource(R.string.add_work_order_dialog_title),
        text = stringResource(R.string.add_work_order_dialog_content),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button has weight 0.5f, so the two split equally whatever width the 8dp
                // spacer leaves in the row.
                SosButton(
                    Modifier.weight(0.5f),
                    stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colorScheme.primary,
                    textStyle = MaterialTheme.typography.titleLarge,
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                    shape = MaterialTheme.shapes.small
                )
                Spacer(Modifier.width(8.dp))
                // The confirm button is filled with the theme's error color and white text, unlike
                // the outlined, primary-bordered cancel button.
                SosButton(
                    Modifier.weight(0.5f),
                    stringResource(R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.titleLarge,
                    shape = MaterialTheme.shapes.small
                )
            }

        },
    )
}
