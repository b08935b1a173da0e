/*
 * Collects the view model's uiEvent flow until the calling coroutine is cancelled, turning each
 * event into a screen action: opening the detail screen with the APPOINTEDSTOME section title,
 * hiding or showing the bottom sheet, or calling the unauthorized or forbidden callback.
 */
package com.a101.sys.features.screen.workorders

import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal suspend inline fun collectWorkOrderEvents(
  viewModel: WorkOrdersViewModel,
  scope: CoroutineScope,
  crossinline navigateToWorkOrderDetail: (String, String) -> Unit,
  crossinline unauthorized: () -> Unit,
  crossinline forbidden: () -> Unit,
  state: ModalBottomSheetState,
) {
  viewModel.uiEvent.collect { state1: WorkOrdersViewEvent ->
    when (state1) {
      is WorkOrdersViewEvent.NavigateToDetail -> navigateToWorkOrderDetail(
        state1.id,
        WorkOrderSectionType.APPOINTEDSTOME.title,
      )
      is WorkOrdersViewEvent.HideMessage -> {
        // Sheet hide and show suspend while they animate, so they run in new coroutines on scope
        // and the collector is not blocked.
        scope.launch {
          state.hide()
        }
      }
      is WorkOrdersViewEvent.ShowMessage -> {
        scope.launch {
          state.show()
        }
      }
      is WorkOrdersViewEvent.Unauthorized -> unauthorized.invoke()
      is WorkOrdersViewEvent.Forbidden -> forbidden.invoke()
    }
  }
}
