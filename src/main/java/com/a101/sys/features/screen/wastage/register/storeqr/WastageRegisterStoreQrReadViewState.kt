/*
 * Immutable state for the store QR read step of wastage registration. Every field has a default,
 * so a no-argument instance is the idle screen, and changes are made by copying it with new
 * values.
 */
package com.a101.sys.features.screen.wastage.register.storeqr

import android.graphics.Rect
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewState

data class WastageRegisterStoreQrReadViewState(
    val loading: Boolean = false,
    val storeCode: String = "",
    val storeName: String = "",
    val targetRoute: String = "",
    val targetRectToReadQR: Rect = Rect(0, 0, 0, 0),
    val storeQrReadDialogState: WastageRegisterStoreQrReadDialogState = WastageRegisterStoreQrReadDialogState.NONE,
    val wastageApproveData: WastageApproveRequestBody? = null,
    val modalState: WastageRegisterStoreQrReadModalState = WastageRegisterStoreQrReadModalState.NONE,
    val isShowQrSuccess: Boolean = false,
    val isQrConfirmed: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val qrStoreCode: String = ""
) : IViewState
