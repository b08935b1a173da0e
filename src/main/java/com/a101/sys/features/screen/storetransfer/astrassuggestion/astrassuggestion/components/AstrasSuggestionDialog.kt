/*
 * Shows a one-button confirmation dialog for the suggestion screen whenever the view state asks
 * for it. Visibility, title and message all come from AstrasSuggestionViewState, so the caller
 * controls the dialog by updating that state and handling the two callbacks.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.AstrasSuggestionViewState
import com.a101.sys.features.ui.theme.SosColors
import androidx.compose.material.Typography
import androidx.compose.material.MaterialTheme

@Composable
fun AstrasSuggestionDialog(
    viewState: AstrasSuggestionViewState,
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Nothing is composed while isShowDialog is false, so the dialog disappears only once the
    // state clears this flag.
    if (viewState.isShowDialog) {
        // A null dialogTitle becomes an empty title through orEmpty, while dialogMessage is passed
        // on unchanged.
        SosDialog(
            modifier = Modifier,
            title = viewState.dialogTitle.orEmpty(),
            onDismiss = onDismiss,
            message = viewState.dialogMessage,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // One tap runs the positive action first and then onDismiss, so confirming
                    // also closes the dialog.
                    SosButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.button_ok),
                        onClick = {
                            onDialogPositiveClick()
                            onDismiss()
                        },
                        textColor = SosColors.white,
                        textStyle = (MaterialTheme.typography as Typography).button,
                        shape = RoundedCornerShape(12)
                    )
                }
            }
        )
    }
}
