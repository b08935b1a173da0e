/*
 * Immutable screen state holding the search text and the paged store stream built for it;
 * storeListFlow stays null until the view model's first load.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class StoreSelectViewState(
    val id: String = "",
    val searchText: String = "",
    val storeListFlow: Flow<PagingData<StoreData>>? = null,
) : IViewState
