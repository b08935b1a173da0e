package com.a101.sys.features.screen.labelcontrol

import kotlinx.coroutines.flow.Flow

import com.a101.sys.domain.viewstate.IViewState

/**
 * Defaults give an initial state with no store list, modal or help action.
 */
data class StoreSelectViewState(
        override val id: String = "",
        val searchText: String = "",
        val storeListFlow: Flow<*>? = null,
        val isVisibleHelpAction: Boolean = false,
        val modalState: StoreSelectModalState = StoreSelectModalState.NONE
) : IViewState
