/*
 * Adapts a collector of search strings so it accepts view states, forwarding only each state's
 * search text downstream.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState
import kotlinx.coroutines.flow.FlowCollector

class StoresSearchTextCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<StoreViewState> {

    override suspend fun emit(value: StoreViewState) = downstream.emit(value.searchText)
}
