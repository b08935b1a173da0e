/*
 * Click handler that reports choosing a store by sending a StoreSelected event carrying the held
 * store's id into the view model's UI channel.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import com.a101.sys.features.navigation.nested.workorder.WorkOrderPerStore
import kotlin.jvm.internal.Lambda

class SelectStoreAction(
    private val viewModel: WorkOrderCevaplaViewModel,
    private val store: WorkOrderPerStore
) : Lambda<Unit>(0),
        () -> Unit {
    override fun invoke() {
            // trySend does not suspend, so this can run straight from a non-suspending click
            // callback.
            viewModel.uiChannel.trySend(WorkOrderCevaplaUiEvent.StoreSelected(store.storeId))
    }
}
