/*
 * Click handler that sends a StartClicked event carrying the held store's id into the view model's
 * UI channel when invoked.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import com.a101.sys.features.navigation.nested.workorder.WorkOrderPerStore
import kotlin.jvm.internal.Lambda

class StartStoreAction(
    private val viewModel: WorkOrderCevaplaViewModel,
    private val store: WorkOrderPerStore
) : Lambda<Unit>(0),
        () -> Unit {
    override fun invoke() {
            // Non-suspending send, so the instance can be used directly as an onClick.
            viewModel.uiChannel.trySend(WorkOrderCevaplaUiEvent.StartClicked(store.storeId))
    }
}
