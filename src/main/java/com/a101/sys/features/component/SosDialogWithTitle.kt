package com.a101.sys.features.component

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable

/**
 * A titled alert dialog with a body text and the caller's confirm and dismiss buttons (its one caller
 * is the wastage menu preview).
 */
@Composable
fun SosDialogWithTitle(
    title: String,
    bodyText: String,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { SosText(title) },
        text = { SosText(bodyText) },
        confirmButton = confirmButton,
        dismissButton = dismissButton
    )
}
