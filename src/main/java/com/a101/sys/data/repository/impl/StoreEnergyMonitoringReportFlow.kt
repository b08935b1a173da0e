/*
 * Adapts an upstream flow so each collect call sends its values through a new
 * StoreEnergyMonitoringReportCollector wrapping the caller's collector.
 */
package com.a101.sys.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreEnergyMonitoringReportFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StoreEnergyMonitoringReportCollector(collector))
    }
}
