/*
 * Maps each collected view event to a UI effect: showing or hiding the modal sheet, going back, or
 * running the forbidden or unauthorized callback. Other event types are ignored.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class WastageUiEventCollector(
    private val scope: CoroutineScope,
    private val navigateToBack: () -> Unit,
    private val forbidden: () -> Unit,
    private val unauthorized: () -> Unit,
    private val modalState: ModalBottomSheetState
) : FlowCollector<IViewEvent> {

    override suspend fun emit(event: IViewEvent) {
        when (event) {

            is WastageRegisterViewEvent.ShowModal -> {
                // show() suspends while the sheet animates, so it is launched in the scope rather
                // than awaited in emit, letting collection move on to the next event without
                // waiting.
                scope.launch { modalState.show() }
            }

            is WastageRegisterViewEvent.HideModal -> {
                scope.launch { modalState.hide() }
            }

            is WastageRegisterViewEvent.NavigateToBack -> {
                // Navigation and auth callbacks run directly on the collecting coroutine, in event
                // order.
                navigateToBack()
            }

            is WastageRegisterViewEvent.Forbidden -> {
                forbidden()
            }

            is WastageRegisterViewEvent.Unauthorized -> {
                unauthorized()
            }

            else -> {}
        }
    }
}
