/*
 * User actions the approve screen can send as IViewEvent values: store and date taps as
 * singletons, and title or description edits carrying the new text.
 */
package com.a101.sys.features.screen.wastage.approve

import com.a101.sys.domain.viewstate.IViewEvent

sealed class WastageApproveUpEvent : IViewEvent {
    object OnStoreSelectClick : WastageApproveUpEvent()
    object OnStartDateClick : WastageApproveUpEvent()
    object OnEndDateClick : WastageApproveUpEvent()
    data class OnTitleTextChange(val value: String): WastageApproveUpEvent()
    data class OnDescriptionTextChange(val value: String): WastageApproveUpEvent()
}
