package com.a101.sys.features.screen.isgaudit.audit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every collect starts a fresh collection of upstream and sends each value through
 * IsgAuditViewModelMappedCollector with the model.
 */
internal class IsgAuditViewModelMappedFlow(
    private val upstream: Flow<Any>,
    private val model: IsgAuditViewModel
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            IsgAuditViewModelMappedCollector(
                downstream = collector,
                model = model
            )
        )
    }
}
