/*
 * Turns a store audit result into the audit score row, id 5, of the store detail header. On
 * Success it appends one StoreHeaderRowItem to the caller's list. The row shows the first payload
 * item's score, gated by the store's auditCheck flag from the view model's current state, along
 * with that item's change rate. Other DataState values add nothing.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.audit.StoreAuditResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import kotlinx.coroutines.flow.FlowCollector

/**
 * The caller owns the list and rows are appended in emission order, so a repeated Success leaves a
 * second row with id 5.
 */
internal class AuditScoreHeaderCollector(
    private val viewModel: StoreDetailViewModel,
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<StoreAuditResponse>> {

    override suspend fun emit(value: DataState<StoreAuditResponse>) {
        when (value) {
            is DataState.Success -> {
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 5,
                        title = R.string.audit_score,
                        content = if (viewModel.currentState.storeDetail?.store?.auditCheck == true) {
                            // With auditCheck false or storeDetail null the row shows "-", while
                            // an audited store with no items shows "0".
                            if (!value.data.payload.items.isNullOrEmpty()) {
                                value.data.payload.items
                                    ?.first()
                                    ?.score
                                    ?.toInt()
                                    .toString()
                            } else "0"
                        } else "-",
                        rate = if (value.data.payload.items?.firstOrNull()?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            value.data.payload.items?.firstOrNull()?.changeRate
                        },
                        // "1" for a rise above 0.1, "-1" for a fall, "0" otherwise
                        isNegative = if (value.data.payload.items?.firstOrNull()?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            val changeRate = value.data.payload.items?.firstOrNull()?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            if (changeRate > 0.1) {
                                "1"
                            } else {
                                val otherChangeRate = value.data.payload.items?.firstOrNull()?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                                // Since -0.0 compares equal to 0.0, only strictly negative rates
                                // give "-1", so both 0.05 and 0.1 end in "0".
                                if (otherChangeRate < -0.0) {
                                    "-1"
                                } else {
                                    "0"
                                }
                            }
                        },
                        isLoading = false
                    )
                )
            }
            else -> {}
        }
    }
}
