/*
 * Makes each collection of the upstream flow pass through a new StoreCustomerCollector built
 * around the caller's collector.
 */
package com.a101.sys.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreCustomerFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StoreCustomerCollector(collector))
    }
}
