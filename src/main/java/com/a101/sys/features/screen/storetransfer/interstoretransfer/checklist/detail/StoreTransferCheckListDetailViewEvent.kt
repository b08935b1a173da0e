/*
 * Closed set of two parameterless view events, each a singleton object, so a when over them can be
 * exhaustive.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import com.a101.sys.domain.viewstate.IViewEvent

sealed class StoreTransferCheckListDetailViewEvent : IViewEvent {
    object GoApprove : StoreTransferCheckListDetailViewEvent()
    object NavigateToBack : StoreTransferCheckListDetailViewEvent()
}
