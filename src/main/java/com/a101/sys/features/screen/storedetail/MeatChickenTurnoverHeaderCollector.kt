/*
 * Builds the chicken turnover row, id 4, of the store detail header from an hourly meat and
 * chicken turnover report. On Success it appends one StoreHeaderRowItem to the caller's list with
 * the formatted totalTurnover, the raw change rate and its direction. A null payload leaves
 * content as "-" and both rate fields null. Other states add nothing.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.storereports.HourlyMeatChickenTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.currencyFormatWithoutTL
import kotlinx.coroutines.flow.FlowCollector

internal class MeatChickenTurnoverHeaderCollector(
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<HourlyMeatChickenTurnoverReportResponse>> {

    override suspend fun emit(value: DataState<HourlyMeatChickenTurnoverReportResponse>) {
        when (value) {
            is DataState.Success -> {
                // Each Success appends a new row, so a repeated emission leaves two rows with id
                // 4.
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 4,
                        title = R.string.store_chicken_turnover,
                        content = if (!value.data.payload?.totalTurnover.isNullOrBlank()) {
                            (value.data.payload?.totalTurnover ?: "").changeCommaDot().currencyFormatWithoutTL()
                        } else {
                            "-"
                        },
                        rate = if (value.data.payload?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            // Unlike the fruit and vegetables row, the rate is passed through
                            // unchanged, so 0.05 is shown as "0.05" while its type is "0".
                            value.data.payload?.changeRate
                        },
                        // "1" for a rise above 0.1, "-1" for a fall, "0" otherwise
                        isNegative = if (value.data.payload?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            val changeRate = value.data.payload?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            // For example, "0.4" gives "1", "-0.4" gives "-1", and "0.1" or "0"
                            // give "0".
                            if (changeRate > 0.1) {
                                "1"
                            } else {
                                val otherChangeRate = value.data.payload?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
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
