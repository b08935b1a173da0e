/*
 * Picks at most one warning dialog from the view state. Nothing is drawn unless showDialog is
 * true, and then dialogState chooses the dialog. Every dialog gets the same positive and dismiss
 * callbacks, so the caller must read dialogState to know which warning was answered.
 */
package com.a101.sys.features.screen.order.assisted.components.dialogs

import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState
import com.a101.sys.features.screen.order.assisted.components.enums.AssistedDialogState
import com.a101.sys.features.screen.order.unassisted.DeleteWarningDialog
import com.a101.sys.features.screen.order.unassisted.InternetConnectionWarningDialog
import com.a101.sys.features.screen.order.unassisted.PercentageWarningDialog
import com.a101.sys.features.screen.order.unassisted.ZeroAmountWarningDialog

@Composable
fun AssistedOrdersContentDialogs(
    viewState: AssistedOrderViewState,
    onDialogPositiveClick: () -> Unit,
    onDialogDismiss: () -> Unit
) {

    if (viewState.showDialog) {
        when (viewState.dialogState) {
            // NONE draws nothing, even when showDialog is true.
            AssistedDialogState.NONE -> Unit
            AssistedDialogState.ZERO_AMOUNT_WARNING -> ZeroAmountWarningDialog(onDialogPositiveClick, onDialogDismiss)
            AssistedDialogState.PERCENTAGE_WARNING -> PercentageWarningDialog(onDialogPositiveClick, onDialogDismiss)
            AssistedDialogState.DELETE_WARNING -> DeleteWarningDialog(onDialogPositiveClick, onDialogDismiss)
            AssistedDialogState.INTERNET_CONNECTION_WARNING -> InternetConnectionWarningDialog(onDialogPositiveClick, onDialogDismiss)
        }
    }
}
