/*
 * Holds the search text and the current paged store flow, which stays null until the view model
 * stores its first result.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class InventoryStoreSelectViewState(
    val id: String = "",
    val searchText: String = "",
    val storeListFlow: Flow<PagingData<StoreData>>? = null
) : IViewState
