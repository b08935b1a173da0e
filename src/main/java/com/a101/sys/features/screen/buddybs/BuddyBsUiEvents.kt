/*
 * Collects the view model's UI events and turns each one into a screen effect. An event may show
 * or hide the bottom sheet, open a date picker whose selection goes back to the view model as a
 * string, show a snackbar, or call a navigation or auth callback. Events are handled one at a time
 * in the order they are emitted, and the function stays suspended for as long as collection runs.
 */
package com.a101.sys.features.screen.buddybs

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import com.a101.sys.utils.Utility
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun collectBuddyBsUiEvents(
    viewModel: BuddyBsViewModel,
    scope: CoroutineScope,
    context: Context,
    scaffoldState: ScaffoldState,
    onNavigateBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigate: (String) -> Unit,
    modalState: ModalBottomSheetState,
) {
    // Handling is sequential, so any handler that suspends delays the events queued after it.
    viewModel.uiEvent.collect { event ->
        when (event) {
            BuddyBSViewEvent.ShowModal -> {
                // Sheet animations run in the separate scope, so collection is not held up while
                // the sheet animates.
                scope.launch {
                    modalState.show()
                }
            }

            BuddyBSViewEvent.HideModal -> {
                scope.launch {
                    modalState.hide()
                }
            }

            is BuddyBSViewEvent.ShowStartDateSelect -> {
                // The date passed to the picker is tomorrow at the current time of day: run on the
                // 10th, it yields the 11th.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    calendar.timeInMillis,
                    null,
                    callBack = { viewModel.onStartDateSelect(it.toString()) },
                )
            }

            is BuddyBSViewEvent.ShowEndDateSelect -> {
                // The end-date picker is anchored at the start date carried by the event rather
                // than at tomorrow.
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    event.startDate,
                    null,
                    callBack = { viewModel.onEndDateSelect(it.toString()) },
                )
            }

            is BuddyBSViewEvent.ShowDateSelect -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                Utility.showDatePickerWithConstraintsDialog(
                    context,
                    calendar.timeInMillis,
                    null,
                    callBack = { viewModel.onDateSelect(it.toString()) },
                )
            }

            // Regional manager selection has no effect here.
            BuddyBSViewEvent.ShowRegionalManagerSelect -> {}

            is BuddyBSViewEvent.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so later
                // events wait behind it.
                scaffoldState.snackbarHostState.showSnackbar(
                    message = event.message,
                    duration = SnackbarDuration.Short,
                )
            }

            BuddyBSViewEvent.Exit -> onNavigateBack()

            BuddyBSViewEvent.Unauthorized -> unauthorized()

            BuddyBSViewEvent.Forbidden -> forbidden()

            is BuddyBSViewEvent.Navigate -> navigate(event.route)

            else -> {
                // Other events need no UI effect here.
            }
        }
    }
}
