/*
 * Sealed set of screen events: two navigations carrying a store code, a toast signal with no data,
 * and an exit carrying a count, so a when over them can be exhaustive.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface LabelCheckBsViewEvent : IViewEvent {
    data class NavigateToLabelControlReport(val storeCode: String) : LabelCheckBsViewEvent

    object ShowLabelsUpToDateToast : LabelCheckBsViewEvent
    class ExitScreen(val count: Int) : LabelCheckBsViewEvent
    data class NavigateToProductList(val storeCode: String) : LabelCheckBsViewEvent

}
