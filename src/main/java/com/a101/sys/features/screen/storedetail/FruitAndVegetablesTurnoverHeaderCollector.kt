/*
 * Turns the fruit and vegetables turnover report into the header row with id 2 and appends one
 * StoreHeaderRowItem to the caller's list on each Success. It formats totalTurnover for display
 * and derives both the shown rate and its direction from changeRate. Other states are ignored.
 * Unlike the other turnover row, the displayed rate itself is flattened to "0" when the value is
 * between 0 and 0.1.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.currencyFormatWithoutTL
import kotlinx.coroutines.flow.FlowCollector

internal class FruitAndVegetablesTurnoverHeaderCollector(
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<StoreFruitAndVegetablesTurnoverReportDTO>> {

    override suspend fun emit(value: DataState<StoreFruitAndVegetablesTurnoverReportDTO>) {
        when (value) {
            is DataState.Success -> {
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 2,
                        title = R.string.store_fruit_and_vegetable_turnover,
                        content = if (value.data.totalTurnover.isNotBlank()) {
                            value.data.totalTurnover.changeCommaDot().currencyFormatWithoutTL()
                        } else {
                            "-"
                        },
                        rate = if (value.data.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            // The raw rate is shown above 0.1 and for a fall. For example, "-2.5"
                            // shows "-2.5" with its type below "-1", and "0.05" shows "0" with type "0".
                            val changeRate = value.data.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            // This uses the same thresholds as isNegative below, so a shown "0"
                            // always pairs with type "0" and a raw value always pairs with "1" or
                            // "-1".
                            if (changeRate > 0.1 || changeRate < -0.0) {
                                value.data.changeRate
                            } else {
                                "0"
                            }
                        },
                        // "1" for a rise above 0.1, "-1" for a fall, "0" otherwise
                        isNegative = if (value.data.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            val changeRate = value.data.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            if (changeRate > 0.1) {
                                "1"
                            } else {
                                // This repeats the parse of the same string and so gives the same
                                // value as changeRate above, and a rate that is not numeric throws
                                // NumberFormatException.
                                val otherChangeRate = value.data.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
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
