/*
 * Immutable state for a QR-reading camera screen: store identity strings, the region for reading
 * the QR code, dialog and modal states, and result flags, with defaults giving an idle screen.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions

import android.graphics.Rect
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewState

/**
 * Updates come through copy(); the QR target rectangle starts zero-sized, and the approval data
 * and error message start null.
 */
data class BSTrackingQrScreenViewState(
    val loading: Boolean = false,
    val storeCode: String = "",
    val storeCodeValue: String = "",
    val storeTitle: String = "",
    val storeId: String = "",
    val qrLocation: String = "",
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
