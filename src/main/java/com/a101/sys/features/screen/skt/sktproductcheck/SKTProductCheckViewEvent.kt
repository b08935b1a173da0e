/*
 * Screen events for the product-check view model; dialog events become modal state, and the rest
 * are re-emitted unchanged.
 */
package com.a101.sys.features.screen.skt.sktproductcheck

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTProductCheckViewEvent : IViewEvent {

    object NavigateBack : SKTProductCheckViewEvent

    object ComingSoonDialog : SKTProductCheckViewEvent

    object DismissDialog : SKTProductCheckViewEvent

    data class Navigate(val route: String) : SKTProductCheckViewEvent
}
