/*
 * Lists every user action the SKT product detail screen can report, and the sealed interface lets
 * handlers match all cases exhaustively.
 */
package com.a101.sys.features.screen.skt.sktproductdetail

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface SKTProductDetailViewEvent : IViewEvent {
    data class Navigate(val route: String) : SKTProductDetailViewEvent
    object NavigateBack : SKTProductDetailViewEvent
    /**
     * The amount is kept as the raw text typed, with no parsing done here.
     */
    data class OnAmountChange(val amount: String) : SKTProductDetailViewEvent
    data class OnSKTDateChange(val sktDate: String) : SKTProductDetailViewEvent
    object OnSKTDateMenuClicked : SKTProductDetailViewEvent
    object OnModalDismiss : SKTProductDetailViewEvent
    object OnUpdateClicked : SKTProductDetailViewEvent
}
