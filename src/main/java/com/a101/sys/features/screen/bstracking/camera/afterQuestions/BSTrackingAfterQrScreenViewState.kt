/*
 * Holds the state of the after-questions store QR read screen as one immutable value; every field
 * has a default, so a bare instance is valid and each change is a copy.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions

import android.graphics.Rect

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewState

data class BSTrackingAfterQrScreenViewState(
    val loading: Boolean = false,
    val storeCode: String = "",
    val storeId: String = "",
    val targetRoute: String = "",
    val targetRectToReadQR: Rect = Rect(0, 0, 0, 0),
    val storeQrReadDialogState: BSTrackingQrScreenDialogState = BSTrackingQrScreenDialogState.NONE,
    val wastageApproveData: WastageApproveRequestBody? = null,
    val modalState: WastageStoreQrReadModalState = WastageStoreQrReadModalState.NONE,
    val isShowQrSuccess: Boolean = false,
    val isQrConfirmed: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val qrStoreCode: String = "",
) : IViewState
