package com.a101.sys.features.screen.refund

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.data.model.refund.RefundPostResponse

/**
 * The refunds of the user's cash register, split into waiting (status 0) and the rest; the post
 * answer and the error are one-off values the view model clears right after setting them.
 */
data class RefundViewState(
    val isLoading: Boolean = false,
    val refundData: RefundModel? = null,
    val refundNotPaidData: ArrayList<RefundModel.Payload>? = null,
    val refundPaidData: ArrayList<RefundModel.Payload>? = null,
    val updateResponse: RefundPostResponse? = null,
    val apiError: APIError? = null,
    val selectedItem: RefundModel.Payload? = null
)
