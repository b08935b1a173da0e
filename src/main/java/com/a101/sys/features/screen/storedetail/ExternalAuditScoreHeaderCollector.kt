/*
 * Turns an external audit result into the external audit score row, id 6, of the store detail
 * header. On Success it appends one StoreHeaderRowItem to the caller's list. The row shows the
 * first payload entry's points with that entry's change rate and direction. Loading and error
 * states add nothing.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.R
import com.a101.sys.data.model.audit.StoreExternalAuditResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.changeCommaDot
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalAuditScoreHeaderCollector(
    private val headerCardItems: MutableList<StoreHeaderRowItem>
) : FlowCollector<DataState<StoreExternalAuditResponse>> {

    override suspend fun emit(value: DataState<StoreExternalAuditResponse>) {
        when (value) {
            is DataState.Success -> {
                headerCardItems.add(
                    StoreHeaderRowItem(
                        id = 6,
                        title = R.string.audit_external_score,
                        content = if (value.data.payload.isNotEmpty()) {
                            // Only the first entry counts. With an empty payload the row shows
                            // "-", and because firstOrNull is then null, rate and isNegative are
                            // null as well.
                            value.data.payload.first().points.toString()
                        } else "-",
                        rate = if (value.data.payload.firstOrNull()?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            value.data.payload.firstOrNull()?.changeRate
                        },
                        // "1" for a rise above 0.1, "-1" for a fall, "0" otherwise
                        isNegative = if (value.data.payload.firstOrNull()?.changeRate.isNullOrBlank()) {
                            null
                        } else {
                            val changeRate = value.data.payload.firstOrNull()?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                            // A rate of 0.3 gives "1", while 0.1 is not above the threshold and,
                            // not being negative, gives "0".
                            if (changeRate > 0.1) {
                                "1"
                            } else {
                                val otherChangeRate = value.data.payload.firstOrNull()?.changeRate?.changeCommaDot()?.toDouble() ?: 0.0
                                // This re-parses the same string as above, so it yields the same
                                // value, and only a strictly negative value gives "-1".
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
