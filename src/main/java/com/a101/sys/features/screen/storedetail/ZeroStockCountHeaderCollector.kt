/*
 * Adds the zero-stock count row, id 7, to the store detail header list on each Success emission
 * and ignores other states.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreZeroStockCount
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroStockCountHeaderCollector(
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<StoreZeroStockCount>> {

    override suspend fun emit(value: DataState<StoreZeroStockCount>) {
        when (value) {
            is DataState.Success -> {
                // No rate or isNegative is passed for this row, and a missing payload or count
                // shows "-" instead of a number.
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 7,
                        title = R.string.report_zero_materials_title,
                        content = value.data.payload?.count?.toString() ?: "-",
                        isLoading = false
                    )
                )
            }
            else -> {}
        }
    }
}
