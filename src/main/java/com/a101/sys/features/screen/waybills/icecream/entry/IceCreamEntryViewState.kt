/*
 * Immutable entry screen state, replaced by copy; it starts idle, with no code, popup or modal.
 */
package com.a101.sys.features.screen.waybills.icecream.entry

import com.a101.sys.domain.viewstate.IViewState

data class IceCreamEntryViewState(
    val isLoading: Boolean = false,
    val otp: String? = null,
    val isIceCreamInformationShowPopup: Boolean = false,
    val modalState: IceCreamEntryModalState = IceCreamEntryModalState.NONE
) : IViewState
