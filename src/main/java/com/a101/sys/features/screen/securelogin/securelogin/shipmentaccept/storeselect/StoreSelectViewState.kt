/*
 * Holds the store search text and the paged store list flow, which stays null until a flow is set.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow

data class StoreSelectViewState(
    val searchText: String = "",
    val storeListFlow: Flow<PagingData<StoreData>>? = null,
) : IViewState
