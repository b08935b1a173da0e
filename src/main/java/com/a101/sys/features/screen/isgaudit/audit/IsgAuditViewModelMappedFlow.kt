/*
 * Cold Flow of nullable Ints derived from a flow of audit view states. Each collect call starts a
 * new collection of upstream and passes MappedAuditIdCollector, which wraps the downstream
 * collector together with the model.
 */
package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsgAuditViewModelMappedFlow(
    private val upstream: Flow<IsgAuditViewState>,
    private val model: IsgAuditViewModel
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Collection suspends here until upstream completes or is cancelled.
        upstream.collect(
            MappedAuditIdCollector(
                unsafeFlow = collector,
                model = model
            )
        )
    }
}
