/*
 * Immutable view state holding an optional store code and type.
 */
package com.a101.sys.utils.qrcode

import com.a101.sys.domain.viewstate.IViewState

data class BSTrackingLandingViewState(
    val storeCode: String? = null,
    val type: String? = null,
) : IViewState
