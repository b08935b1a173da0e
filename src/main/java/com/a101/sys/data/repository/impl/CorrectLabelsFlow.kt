/*
 * Wraps a stream of string-keyed label check results and, for each map that arrives upstream,
 * emits the set of results whose isLabelCorrect flag is true.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CorrectLabelsFlow(private val upstream: Flow<Map<String, LabelCheckResult>>) :
    Flow<Set<LabelCheckResult>> {
    override suspend fun collect(collector: FlowCollector<Set<LabelCheckResult>>) {
        upstream.collect { map ->
            collector.emit(map.values.filter { it.isLabelCorrect }.toSet())
        }
    }
}
