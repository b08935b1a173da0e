/*
 * Holds the screen state for reading a store QR code as an immutable IViewState, so updates need
 * copy(); every field has a default, so a fresh instance means not loading, no dialog or modal,
 * blank codes and no error.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr

import android.graphics.Rect
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewState

data class WastageStoreQrReadViewState(
    val loading: Boolean = false,
    val isSendWastageApprove: Boolean = false,
    val storeCode: String = "",
    val storeName: String = "",
    val targetRoute: String = "",
    val targetRectToReadQR: Rect = Rect(0, 0, 0, 0),
    val storeQrReadDialogState : WastageStoreQrReadDialogState = WastageStoreQrReadDialogState.NONE,
    val wastageApproveData: WastageApproveRequestBody? = null,
    val modalState : WastageStoreQrReadModalState = WastageStoreQrReadModalState.NONE,
    val isShowQrSuccess: Boolean = false,
    val isQrConfirmed : Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val qrStoreCode : String = "",
) : IViewState
