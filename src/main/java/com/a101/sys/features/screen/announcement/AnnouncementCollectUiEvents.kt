/*
 * Listens to the view model's uiEvent stream for as long as the calling coroutine lives, and turns
 * each event into a date picker, a snackbar, a bottom-sheet change or a navigation callback. Dates
 * the user picks go back into the view model as strings through onStartDateSelect and
 * onEndDateSelect. Showing and hiding the sheet is launched in the given scope rather than awaited
 * here.
 */
package com.a101.sys.features.screen.announcement

import android.content.Context
import com.a101.sys.utils.Utility
import java.util.Calendar
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

// Collects one-shot UI events from the view model and dispatches them to the screen.
internal suspend fun collectUiEvents(
    viewModel: AnnouncementCreateViewModel,
    context: Context,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    focusManager: FocusManager,
    modalState: ModalBottomSheetState
) {
    // Events are handled one at a time, and showSnackbar suspends until the snackbar goes away, so
    // later events wait behind it. The start picker's earliest date is now, and an endDate of 0 or
    // less means no latest date. The end picker's earliest date is beforeDate. Any other event is
    // ignored.
    viewModel.uiEvent.collect { event ->
        when (event) {
            is AnnouncementCreateViewEvent.ShowStartDateSelect -> Utility.showDatePickerWithConstraintsDialog(
                context,
                Calendar.getInstance().timeInMillis,
                if (event.endDate > 0) event.endDate else null,
                { viewModel.onStartDateSelect(it.toString()) }
            )
            is AnnouncementCreateViewEvent.ShowEndDateSelect -> Utility.showDatePickerWithConstraintsDialog(
                context,
                event.beforeDate,
                null,
                { viewModel.onEndDateSelect(it.toString()) }
            )
            is AnnouncementCreateViewEvent.ShowSnackbar -> scaffoldState.snackbarHostState.showSnackbar(
                message = event.message,
                duration = SnackbarDuration.Short
            )
            is AnnouncementCreateViewEvent.ShowModal -> scope.launch {
                // Clearing focus first means no text field keeps focus behind the opening sheet.
                focusManager.clearFocus()
                modalState.show()
            }
            is AnnouncementCreateViewEvent.HideModal -> scope.launch {
                modalState.hide()
            }
            is AnnouncementCreateViewEvent.Exit -> navigateToBack()
            is AnnouncementCreateViewEvent.Unauthorized -> unauthorized()
            is AnnouncementCreateViewEvent.Forbidden -> forbidden()
            else -> Unit
        }
    }
}
