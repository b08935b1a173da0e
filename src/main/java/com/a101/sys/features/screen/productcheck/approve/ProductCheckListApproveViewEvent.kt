/*
 * Sealed set of three payload-free events, so handlers match on each singleton by type.
 */
package com.a101.sys.features.screen.productcheck.approve

import com.a101.sys.domain.viewstate.IViewEvent

sealed class ProductCheckListApproveViewEvent : IViewEvent {
    object ShowModal : ProductCheckListApproveViewEvent()
    object HideModal : ProductCheckListApproveViewEvent()
    object ShowMessage : ProductCheckListApproveViewEvent()
}
