/*
 * Builds a confirmation dialog with a question icon, an optional comment field and a
 * Cancel/Confirm button row. The comment text lives in remembered state inside the dialog content.
 * Cancel and the dialog's own dismiss both call onDismiss. Confirm hands the current comment to
 * onConfirm and, when comments are enabled, stays disabled until something is typed.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosOutlinedTextField

@Composable
internal fun WorkOrderRefusedDialog(
    onDismiss: () -> Unit, onConfirm: (comment: String) -> Unit?, isCommentAvailable: Boolean = false
) {
    // The same onDismiss lambda goes to the dialog and to the Cancel button, so both ways out
    // behave the same.
    SosAppDialog(
        modifier = Modifier,
        title = stringResource(R.string.work_orders_dialog_title),
        text = stringResource(R.string.work_orders_dialog_description),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            val commentInput = remember {
                // The state starts empty and is remembered only while this content stays composed,
                // so reopening the dialog starts with a blank comment.
                mutableStateOf("")
            }
            Column(horizontalAlignment = Alignment.Start) {
                // When this is false the field is never shown, so onConfirm always receives an
                // empty string.
                if (isCommentAvailable) {
                    // An edit that would reach 255 characters is dropped entirely and the field
                    // keeps its previous text, so the longest comment is 254 characters.
                    SosOutlinedTextField(
                        value = commentInput.value, onValueChange = {
                            // Only accept comments shorter than 255 characters
                            if (it.length < 255) {
                                commentInput.value = it
                            }
                        },
                        placeholder = {},
                        shape = RoundedCornerShape(12),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                    )
                    // Padding on a zero-size Spacer makes it about 16dp tall, which separates the
                    // field from the buttons.
                    Spacer(modifier = Modifier.padding(8.dp))
                }
                Row(modifier = Modifier.fillMaxWidth()) {

                    // Both buttons take weight 0.5 with fill, so they split the row width left
                    // after the spacer equally.
                    SosButton(
                        modifier = Modifier.weight(
                            0.5f, true
                        ), onClick = onDismiss, colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = MaterialTheme.colorScheme.primary
                        ), text = stringResource(R.string.dialog_negative_default_text),
                        textColor = MaterialTheme.colorScheme.primary,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                        shape = MaterialTheme.shapes.small
                    )

                    Spacer(modifier = Modifier.padding(8.dp))

                    // The click only calls onConfirm and ignores its result, so closing the dialog
                    // afterwards is up to the caller.
                    SosButton(
                        modifier = Modifier.weight(0.5f, true),
                        onClick = { onConfirm(commentInput.value) },
                        text = stringResource(R.string.dialog_active_default_text),
                        textColor = Color.White,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        shape = MaterialTheme.shapes.small,

                        enabled = if (isCommentAvailable) commentInput.value.isNotEmpty() else true
                    )
                }
            }
        })
}
