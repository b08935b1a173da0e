/*
 * Immutable state for the store selection screen; the default values of all its fields together
 * make up the empty starting state.
 */
package com.a101.sys.features.screen.labelcontrol

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.store.StoreData
import kotlinx.coroutines.flow.Flow

import com.a101.sys.domain.viewstate.IViewState

data class StoreSelectViewState(
        val id: String = "",
        val searchText: String = "",
        val storeListFlow: Flow<PagingData<StoreData>>? = null,
        val isVisibleHelpAction: Boolean = false,
        val modalState: StoreSelectModalState = StoreSelectModalState.NONE
) : IViewState
