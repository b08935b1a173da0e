/*
 * Collects the view model's UI event stream for as long as the calling coroutine runs, turning
 * each event into a screen action. A modal request opens the bottom sheet, and the unauthorized
 * and forbidden events run the callbacks the screen supplies.
 */
package com.a101.sys.features.screen.visitation.calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class VisitationCalendarEffect(
    private val viewModel: VisitationCalendarViewModel,
    private val scope: CoroutineScope,
    private val unauthorized: () -> Unit,
    private val forbidden: () -> Unit,
    private val modalState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        viewModel.uiEvent.collect {
            when (it) {
                // Showing the sheet suspends, so it is launched in the given scope and collection
                // can move on to the next event.
                VisitationCalendarViewEvent.ShowModal -> scope.launch {
                    modalState.show()
                }

                VisitationCalendarViewEvent.Unauthorized -> unauthorized()
                VisitationCalendarViewEvent.Forbidden -> forbidden()
            }
        }
    }
}
