/*
 * Sealed set of list events; its only member, ShowMessage, carries no data.
 */
package com.a101.sys.features.screen.productcheck

import com.a101.sys.domain.viewstate.IViewEvent

sealed class ProductCheckListViewEvent : IViewEvent {
    object ShowMessage : ProductCheckListViewEvent()
}
