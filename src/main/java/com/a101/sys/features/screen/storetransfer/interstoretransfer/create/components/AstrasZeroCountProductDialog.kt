/*
 * Shows a two-button confirmation dialog with a question icon, a title taken from the string
 * resource create_store_transfer_28 and a message taken from create_store_transfer_29. It holds no
 * state of its own: cancelling and dismissing both call onDismiss, and the button_yes_im_sure
 * button calls onDialogPositiveClick. The caller decides when the dialog is shown.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog

@Composable
fun AstrasZeroCountProductDialog(
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Title and message are both read with stringResource during composition, so the text comes
    // from the resources for the current configuration's locale rather than from fixed strings.
    SosDialog(
        Modifier,
        title = stringResource(id = R.string.create_store_transfer_28),
        message = stringResource(id = R.string.create_store_transfer_29),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is an outlined cancel button. Its container and content colors are transparent,
            // so it is seen through its 1dp border and text, both in the primary color.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(id = R.string.button_cancel),
                onClick = onDismiss,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent
                ),
                textColor = MaterialTheme.colorScheme.primary,
                textStyle = MaterialTheme.typography.bodyMedium,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                shape = RoundedCornerShape(12.dp),
            )
            // Padding of 8.dp on every side makes this Spacer 16dp wide. The two weighted buttons
            // then share the rest of the row.
            Spacer(modifier = Modifier.padding(8.dp))
            // This button sets no colors argument, so it falls back to SosButton's defaults. It
            // has white text and the same 12dp rounded shape as the cancel button.
            SosButton(
                modifier = Modifier.weight(.5f),
                text = stringResource(id = R.string.button_yes_im_sure),
                onClick = onDialogPositiveClick,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = RoundedCornerShape(12.dp),
            )
        }
    }
}
