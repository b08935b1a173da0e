/*
 * Shows a confirmation dialog with a question icon, a message and two equal-width buttons for
 * cancel and confirm. The dialog does not decide what either choice does: cancelling or dismissing
 * calls onDismiss, and confirming calls onOKClick.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton

/**
 * onDismiss is used both for the dialog's own dismissal and for the cancel button, so the two
 * paths behave the same. onOKClick is called only from the confirm button.
 */
@Composable
fun SosAssistedAppDialog(onDismiss: () -> Unit, onOKClick: () -> Unit){
    // Modifier and the message string are passed by position. The trailing lambda supplies the
    // button row shown inside the dialog.
    SosAppDialog(
        Modifier,
        stringResource(R.string.order_dialog_message),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss
    ) {
        // Both buttons have weight 0.5 with fill, so they split the width left after the 8dp
        // spacer equally. For example, in a 300dp row each button gets 146dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Outlined cancel button
            SosButton(
                modifier = Modifier.weight(0.5f, true),
                text = stringResource(R.string.button_cancel),
                onClick = onDismiss,
                colors = ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colors.primary,
                textStyle = MaterialTheme.typography.button,
                border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                shape = MaterialTheme.shapes.medium
            )
            Spacer(Modifier.width(8.dp))
            // Filled confirm button with white text. Its container color comes from the Material
            // theme's secondary color, and unlike the cancel button it has no border.
            SosButton(
                modifier = Modifier.weight(0.5f, true),
                text = stringResource(R.string.button_yes_im_sure),
                onClick = onOKClick,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.secondary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}
