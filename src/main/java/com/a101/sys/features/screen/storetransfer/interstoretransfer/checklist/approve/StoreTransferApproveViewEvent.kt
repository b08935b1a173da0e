/*
 * The approve screen's one-off events: going to the list, and showing or hiding a modal.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class StoreTransferApproveViewEvent : IViewEvent {
    object NavToList : StoreTransferApproveViewEvent()
    object ShowModal : StoreTransferApproveViewEvent()
    object HideModal : StoreTransferApproveViewEvent()
}
