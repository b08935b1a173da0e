/*
 * Maps a stream of view states to their search texts by wrapping the given collector, so each
 * upstream state yields one string, repeats included.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteStoresSearchTextFlow(
    private val upstream: Flow<StoreViewState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(FavoriteStoresSearchTextCollector(collector))
}
