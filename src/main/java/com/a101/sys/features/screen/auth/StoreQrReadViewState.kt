/*
 * Immutable store QR read screen state; when omitted, serverTime takes Instant.now() at each
 * construction, and the other fields default to empty, false, zero-sized or NONE.
 */
package com.a101.sys.features.screen.auth

import java.time.Instant
import android.graphics.Rect
import com.a101.sys.domain.viewstate.IViewState

data class StoreQrReadViewState(
    val loading: Boolean = false,
    val serverTime: Instant = Instant.now(),
    val storeCode: String = "",
    val targetRoute: String = "",
    val targetRectToReadQR: Rect = Rect(0, 0, 0, 0),
    val storeQrReadDialogState: StoreQrReadDialogState = StoreQrReadDialogState.NONE
): IViewState
