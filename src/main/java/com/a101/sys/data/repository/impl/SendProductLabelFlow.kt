/*
 * On each collection, this flow collects the upstream state flow through a
 * SendProductLabelCollector. Every upstream state is mapped to a unit state, and an upstream
 * success triggers the local print-status updates for the given results.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SendProductLabelFlow(
    private val upstream: Flow<DataState<*>>,
    private val repository: LabelRepositoryImpl,
    private val labelCheckResults: List<LabelCheckResult>
): Flow<DataState<Unit>> {
    override suspend fun collect(collector: FlowCollector<DataState<Unit>>) {
        upstream.collect(
            SendProductLabelCollector(
                flowCollector = collector,
                repository = repository,
                labelCheckResults = labelCheckResults
            )
        )
    }
}
