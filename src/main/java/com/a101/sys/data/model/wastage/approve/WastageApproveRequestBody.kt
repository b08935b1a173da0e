/*
 * Approval request body: the wastage lines to confirm for one store code.
 */
package com.a101.sys.data.model.wastage.approve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can handle the list because each element is itself Parcelable.
 */
@Parcelize
data class WastageApproveRequestBody(
    val requestWastageConfirm: List<RequestWastageConfirm>,
    val storeCode: String
) : Parcelable
