/*
 * Turns each state of a bread turnover report flow into a header row and appends it to a list that
 * the caller owns and passes in. The list is the collector's only state, so every successful
 * emission adds one more row with id 3. Collecting the flow twice adds two such rows, and nothing
 * removes or replaces an earlier one.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.currencyFormatWithoutTL
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds the bread turnover row, reportId 3. Non-success states add nothing.
 */
internal class BreadTurnoverHeaderCollector(
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<StoreFruitAndVegetablesTurnoverReportDTO>> {

    override suspend fun emit(value: DataState<StoreFruitAndVegetablesTurnoverReportDTO>) {
        when (value) {
            is DataState.Success -> {
                // The row is appended, not inserted by id, so its place in the list depends on
                // when this report's success arrives.
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 3,
                        title = R.string.store_bread_turnover,
                        content = if (value.data.totalTurnover.isNotBlank()) {
                            // A blank turnover shows "-" instead of a formatted amount.
                            value.data.totalTurnover.changeCommaDot().currencyFormatWithoutTL()
                        } else {
                            "-"
                        },
                        rate = if (value.data.changeRate.isNullOrBlank()) {
                            // A null rate and a blank rate both give a null rate value.
                            null
                        } else {
                            // Unlike the fruit row, the rate string is shown as received, even
                            // when it is small.
                            value.data.changeRate
                        },
                        // "1" for a rise above 0.1, "-1" for a fall, "0" otherwise
                        isNegative = if (value.data.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            val changeRate = value.data.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            if (changeRate > 0.1) {
                                "1"
                            } else {
                                // This parses the same string again, so it always equals
                                // changeRate, and this branch runs only when the rate is at most
                                // 0.1.
                                val otherChangeRate = value.data.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                                // 0.0 < -0.0 is false, so a rate of 0.05 or exactly 0 gives "0",
                                // while -0.3 gives "-1".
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
