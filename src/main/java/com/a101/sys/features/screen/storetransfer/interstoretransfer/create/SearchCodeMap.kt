/*
 * Turns a flow of view states into a flow of their search codes. Each collect collects the source
 * flow again and passes every state through SearchCodeMapCollector.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchCodeMap(private val unsafeTransform: Flow<CreateStoreTransferViewState>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        unsafeTransform.collect(SearchCodeMapCollector(collector))
    }
}
