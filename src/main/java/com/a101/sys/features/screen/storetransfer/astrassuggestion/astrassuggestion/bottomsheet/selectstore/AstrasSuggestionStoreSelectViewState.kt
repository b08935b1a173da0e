/*
 * Holds the immutable UI state for the store selection bottom sheet: the search text, a paged
 * stream of stores, a loading flag, and the selected, sender and receiver stores.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore

import kotlinx.coroutines.flow.Flow
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

/**
 * isReceiverStoreSelected is a nullable Boolean, so it has an unset state besides true and false,
 * and storeList stays null until a paging flow is supplied.
 */
data class AstrasSuggestionStoreSelectViewState(
    val storeCode: String? = null,
    val id: String = "",
    val searchText: String = "",
    val storeList: Flow<androidx.paging.PagingData<StoreData>>? = null,
    val isLoading: Boolean = false,
    val isReceiverStoreSelected: Boolean? = null,
    val selectedStore: StoreData? = null,
    val receiverStore: StoreData? = null,
    val senderStore: StoreData? = null
) : IViewState
