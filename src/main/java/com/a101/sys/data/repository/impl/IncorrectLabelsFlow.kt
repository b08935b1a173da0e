/*
 * Each collection feeds the untyped upstream through IncorrectLabelsCollector, so every emission
 * yields only the incorrect label results.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncorrectLabelsFlow(private val upstream: Flow<Any>) : Flow<Set<LabelCheckResult>> {
    override suspend fun collect(collector: FlowCollector<Set<LabelCheckResult>>) {
        upstream.collect(IncorrectLabelsCollector(collector))
    }
}
