/*
 * A function object that passes each selected store list to the view model as given, without
 * filtering.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.domain.datastate.store.StoreData

private class StoreListChangeHandler(
    private val viewModel: BuddyBsViewModel,
) : (List<StoreData>) -> Unit {
    override fun invoke(storeList: List<StoreData>) {
        viewModel.onChangeSelectedStoreList(storeList)
    }
}
