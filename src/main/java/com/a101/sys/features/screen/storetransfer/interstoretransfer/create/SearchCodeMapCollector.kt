/*
 * Sends the search code of each view state it receives to the wrapped collector. The code may be
 * null.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector

internal class SearchCodeMapCollector<T>(
    private val unsafeFlow: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CreateStoreTransferViewState makes this cast throw
        // ClassCastException.
        value as CreateStoreTransferViewState
        unsafeFlow.emit(value.search.searchCode)
    }
}
