/*
 * Wraps an upstream flow so each collect sends its values through a new
 * StoreBreadTurnoverReportCollector around the caller's collector.
 */
package com.a101.sys.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreBreadTurnoverReportFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StoreBreadTurnoverReportCollector(collector))
    }
}
