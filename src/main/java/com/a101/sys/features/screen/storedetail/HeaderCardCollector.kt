/*
 * Collects a turnover-report flow and, on success, appends header rows to the caller's mutable
 * list. A turnover row is always added, and a customer-count row is added when isCustomerCount is
 * true. The raw turnover and transaction-count strings are also left in the two ObjectRef holders
 * for the caller to read. Change rates and their signs come from the separately supplied
 * turnoverState, not from the emitted value.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderCardCollector(
    private val customerCount: Ref.ObjectRef<String>,
    private val turnover: Ref.ObjectRef<String>,
    private val headerCardItems: MutableList<StoreHeaderRowItem>,
    private val turnoverState: DataState<StoreInstantTurnoverReportDTO>,
    private val isCustomerCount: Boolean,
) : FlowCollector<DataState<StoreInstantTurnoverReportResponse>> {

    /**
     * Error and Loading emissions change nothing.
     */
    override suspend fun emit(headerState: DataState<StoreInstantTurnoverReportResponse>) {
        if (headerState is DataState.Success) {
            // An absent payload or field becomes an empty string, which the rows below display as
            // "-".
            customerCount.element =
                headerState.data.payload?.totalTransactionCount.orEmpty()
            turnover.element =
                headerState.data.payload?.safesTotalTurnover.orEmpty()

            headerCardItems.add(
                StoreHeaderRowItem(
                    id = 0,
                    title = R.string.store_turnover,
                    content = turnover.element.ifBlank { "-" },
                    rate = (turnoverState as DataState.Success).data.changeRate,
                    isNegative = when {
                        (turnoverState as DataState.Success).data.changeRate.isNullOrBlank() -> "0"
                        (((turnoverState as DataState.Success).data.changeRate?.changeCommaDot()
                            ?.toDouble()
                            ?: 0.0) > 0.1) -> "1"
                        (((turnoverState as DataState.Success).data.changeRate?.changeCommaDot()
                            ?.toDouble()
                            ?: 0.0) < -0.0) -> "-1"
                        else -> "0"
                    },
                    isLoading = false,
                ),
            )

            // The customer row uses id 1 and customerChangeRate, with the same sign thresholds as
            // the turnover row.
            if (isCustomerCount) {
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 1,
                        title = R.string.store_customer_count,
                        content = customerCount.element.ifBlank { "-" },
                        rate = (turnoverState as DataState.Success).data?.customerChangeRate,
                        isNegative = when {
                            (turnoverState as DataState.Success).data?.customerChangeRate.isNullOrBlank() -> "0"
                            (((turnoverState as DataState.Success).data?.customerChangeRate?.changeCommaDot()
                                ?.toDouble()
                                ?: 0.0) > 0.1) -> "1"
                            (((turnoverState as DataState.Success).data?.customerChangeRate?.changeCommaDot()
                                ?.toDouble()
                                ?: 0.0) < -0.0) -> "-1"
                            else -> "0"
                        },
                        isLoading = false,
                    ),
                )
            }
        }
        else if (headerState is DataState.Error) {
        }else if (headerState is DataState.Loading) {
        }
    }
}
