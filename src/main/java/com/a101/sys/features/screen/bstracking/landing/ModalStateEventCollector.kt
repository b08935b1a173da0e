/*
 * Collects landing view events and opens the modal bottom sheet only for ShowBottomSheet; every
 * other event is ignored.
 */
package com.a101.sys.features.screen.bstracking.landing

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
internal class ModalStateEventCollector(
    private val modalState: ModalBottomSheetState
) : FlowCollector<BSTrackingLandingViewEvent> {
    override suspend fun emit(event: BSTrackingLandingViewEvent) {
        // emit suspends for as long as show() does, so the collecting flow takes no next event
        // until the sheet has finished opening.
        if (event is BSTrackingLandingViewEvent.ShowBottomSheet) {
            modalState.show()
        }
    }
}
