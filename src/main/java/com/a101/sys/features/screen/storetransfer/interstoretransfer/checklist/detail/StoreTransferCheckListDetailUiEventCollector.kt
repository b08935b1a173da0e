/*
 * Maps view-model events to navigation: GoApprove calls goApproveScreen, NavigateToBack calls
 * onBackPressed, and every other event is ignored.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import kotlinx.coroutines.flow.FlowCollector

internal class StoreTransferCheckListDetailUiEventCollector(
    private val goApproveScreen: () -> Unit,
    private val onBackPressed: () -> Unit
) : FlowCollector<StoreTransferCheckListDetailViewEvent> {
    /**
     * A new event subtype returns Unit and is ignored until a branch for it is added here.
     */
    override suspend fun emit(value: StoreTransferCheckListDetailViewEvent) =
        if (value is StoreTransferCheckListDetailViewEvent.GoApprove) {
            goApproveScreen()
        } else if (value is StoreTransferCheckListDetailViewEvent.NavigateToBack) {
            onBackPressed()
        } else Unit
}
