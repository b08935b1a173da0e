/*
 * One-off events the label-check screen emits: navigating to the report or product list for a
 * store code, exiting with a count, or a labels-up-to-date toast.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface LabelCheckViewEvent : IViewEvent {
    data class NavigateToLabelControlReport(val storeCode: String) : LabelCheckViewEvent
    data class NavigateToProductList(val storeCode: String) : LabelCheckViewEvent
    class ExitScreen(val count: Int ) : LabelCheckViewEvent
    object ShowLabelsUpToDateToast : LabelCheckViewEvent
}
