/*
 * Maps upstream states to unit states. On success, it marks each checked label's log entry as
 * printed in local storage before reporting success.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.utils.TimeUtil
import kotlinx.coroutines.flow.FlowCollector

internal class SendProductLabelCollector(
    private val flowCollector: FlowCollector<DataState<Unit>>,
    private val repository: LabelRepositoryImpl,
    private val labelCheckResults: List<LabelCheckResult>
) : FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        flowCollector.emit(
            when (value) {
                is DataState.Error -> DataState.Error(value.apiError)
                is DataState.Loading -> DataState.Loading()
                is DataState.Success -> {
                    // The timestamp is taken once, so every entry updated from this success shares
                    // the same print time.
                    val timestamp = TimeUtil.nowISO8601()

                    // If any update throws, the remaining ones are skipped, earlier ones stay
                    // written, and Error(null) is emitted. An empty list yields Success.
                    val result = runCatching {
                        labelCheckResults.forEach { result ->
                            repository.localDataSource.updateLabelCheckLogPrintStatus(
                                true,
                                result.product.productCode,
                                result.readDate,
                                timestamp
                            )
                        }
                    }
                    if (result.isFailure) DataState.Error(null) else DataState.Success(Unit)
                }
            }
        )
    }
}
