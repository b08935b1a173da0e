/*
 * One-off events sent to the approve screen: store QR navigation with the request body and store
 * identity, modal show and hide, date pickers, snackbar text, and exit or auth failure signals.
 */
package com.a101.sys.features.screen.wastage.approve

import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface WastageApproveViewEvent : IViewEvent {
    data class NavToStoreQrRead(
        val requestBody: WastageApproveRequestBody,
        val storeCode: String,
        val storeName: String
    ) : WastageApproveViewEvent

    object ShowModal : WastageApproveViewEvent
    object HideModal : WastageApproveViewEvent

    /**
     * The start date picker request carries the current end date as a Long.
     */
    data class ShowStartDateSelect(
        val endDate: Long
    ) : WastageApproveViewEvent

    /**
     * The end date picker request carries a Long named beforeDate.
     */
    data class ShowEndDateSelect(
        val beforeDate: Long
    ) : WastageApproveViewEvent

    data class ShowSnackbar(val message: String) : WastageApproveViewEvent

    object Exit : WastageApproveViewEvent
    object Forbidden : WastageApproveViewEvent
    object Unauthorized : WastageApproveViewEvent
}
