/*
 * One-off screen events: show an error message, or navigate back.
 */
package com.a101.sys.features.screen.bstracking.target

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface TargetStoreViewEvent : IViewEvent {
    data class ShowError(val message: String) : TargetStoreViewEvent
    object NavigateBack : TargetStoreViewEvent
}
