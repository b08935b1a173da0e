/*
 * Narrows each emitted map of label check results to the set of results whose labels are
 * incorrect.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import kotlinx.coroutines.flow.FlowCollector

internal class IncorrectLabelsCollector(
    private val flowCollector: FlowCollector<Set<LabelCheckResult>>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val map = value as Map<String, LabelCheckResult>
        // For example, three entries with one incorrect label emit a one-element set, and equal
        // results collapse into one.
        flowCollector.emit(map.values.filterNot { it.isLabelCorrect }.toSet())
    }
}
