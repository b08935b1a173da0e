/*
 * Defines the SKT create screen's events as IViewEvent values; the interface is sealed, so an
 * exhaustive when over it must handle all ten cases.
 */
package com.a101.sys.features.screen.skt.sktcreate

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTCreateViewEvent : IViewEvent {
    data class Navigate(val route: String) : SKTCreateViewEvent
    data class OnNavigatePopTo(val route: String) : SKTCreateViewEvent
    /**
     * Carries only an index, whose range is not checked here.
     */
    data class OnDeleteClicked(val index: Int) : SKTCreateViewEvent
    object OnSaveClicked : SKTCreateViewEvent
    object OnDeleteAllClicked : SKTCreateViewEvent
    object OnSave : SKTCreateViewEvent
    object OnModalDismiss : SKTCreateViewEvent
    object OnRemove : SKTCreateViewEvent
    object OnAllRemove : SKTCreateViewEvent
    object NavigateBack : SKTCreateViewEvent
}
