/*
 * Turns the wastage-approve view model's one-off UI events into screen effects: snackbars,
 * bottom-sheet show and hide, navigation callbacks, and start and end date pickers whose picks go
 * back to the view model. Events are handled one at a time in the order the flow emits them.
 */
package com.a101.sys.features.screen.wastage.approve

import android.content.Context
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.ui.focus.FocusManager
import com.a101.sys.utils.Utility
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be called from a coroutine, and it stays suspended for as long as the event flow is being
 * collected.
 */
suspend fun collectWastageApproveEvents(
    viewModel: WastageApproveViewModel,
    context: Context,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    storeQrRead: (requestBody: WastageApproveRequestBody, storeCode: String, storeName: String) -> Unit,
    focusManager: FocusManager,
    modalState: ModalBottomSheetState,
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            is WastageApproveViewEvent.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed, so later events wait
                // behind it.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = event.message,
                    duration = SnackbarDuration.Short
                )
            }
            is WastageApproveViewEvent.ShowModal -> {
                // Launched in the given scope so the sheet animation does not hold up the
                // collector; focus is cleared first so no field keeps focus while the sheet opens.
                scope.launch {
                    focusManager.clearFocus()
                    modalState.show()
                }
            }
            is WastageApproveViewEvent.HideModal -> {
                scope.launch {
                    modalState.hide()
                }
            }
            is WastageApproveViewEvent.Unauthorized -> unauthorized()
            is WastageApproveViewEvent.Forbidden -> forbidden()
            is WastageApproveViewEvent.NavToStoreQrRead -> storeQrRead(
                event.requestBody,
                event.storeCode,
                event.storeName
            )
            is WastageApproveViewEvent.ShowStartDateSelect -> {
                // The third argument is the event's end date when one is set (endDate > 0) and the
                // current time otherwise, so endDate 0 passes Date().time; the picked value
                // reaches the view model as a string.
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    null,
                    if (event.endDate > 0) event.endDate else Date().time,
                    { viewModel.onStartDateSelect(it.toString()) }
                )
            }
            is WastageApproveViewEvent.ShowEndDateSelect ->
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    event.beforeDate,
                    Date().time,
                    { viewModel.onEndDateSelect(it.toString()) }
                )
            is WastageApproveViewEvent.Exit -> {}
        }
    }
}
