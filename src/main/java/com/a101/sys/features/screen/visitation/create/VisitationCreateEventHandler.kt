/*
 * Collects view events from the visitation create screen and turns each into a UI action. It shows
 * the bottom sheet, or opens a date or time picker whose result is sent back to the view model as
 * a string. Exit and authorization events are handed to the callbacks supplied by the caller. Any
 * other event falls to an empty branch and is ignored.
 */
package com.a101.sys.features.screen.visitation.create

import android.content.Context
import com.a101.sys.utils.Utility
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class VisitationCreateEventHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: VisitationCreateViewModel,
    private val navigateToBack: () -> Unit,
    private val unauthorized: () -> Unit,
    private val forbidden: () -> Unit,
    private val modalState: ModalBottomSheetState,
) : FlowCollector<VisitationCreateViewEvent> {
    override suspend fun emit(event: VisitationCreateViewEvent) {
        when (event) {
            VisitationCreateViewEvent.ShowModal -> {
                // show() is a suspend call, so launching it in scope lets emit return without
                // waiting for the sheet to open.
                scope.launch {
                    modalState.show()
                }
            }
            is VisitationCreateViewEvent.ShowDateSelect -> {
                // The date picker is given the current time in milliseconds.
                val now = Calendar.getInstance().timeInMillis
                Utility.showDatePickerWithConstraintsDialog(
                    context, now, null, { viewModel.onDateSelect(it.toString()) }
                )
            }
            is VisitationCreateViewEvent.ShowEndTimeSelect -> {
                // The end-time picker is given the event's start time, whereas the start-time
                // picker is given the current time.
                Utility.showTimePickerDialog(
                    context, event.startTime, null, { viewModel.onEndTimeSelect(it.toString()) }, {  }
                )
            }
            is VisitationCreateViewEvent.ShowStartTimeSelect -> {
                val now = Calendar.getInstance().timeInMillis
                Utility.showTimePickerDialog(
                    context, now, null, { viewModel.onStartTimeSelect(it.toString()) }, {  }
                )
            }
            // Navigation and authorization outcomes are not handled here; each event just invokes
            // its matching callback.
            VisitationCreateViewEvent.ExitScreen -> {
                navigateToBack()
            }
            VisitationCreateViewEvent.Unauthorized -> {
                unauthorized()
            }
            VisitationCreateViewEvent.Forbidden -> {
                forbidden()
            }
            else -> {}
        }
    }
}
