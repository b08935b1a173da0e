/*
 * Makes every collect of the upstream flow go through a new
 * StoreFruitAndVegetablesTurnoverReportCollector built around the caller's collector.
 */
package com.a101.sys.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreFruitAndVegetablesTurnoverReportFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StoreFruitAndVegetablesTurnoverReportCollector(collector))
    }
}
