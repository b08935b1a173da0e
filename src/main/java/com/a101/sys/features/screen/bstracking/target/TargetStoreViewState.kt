/*
 * Holds the target-store screen's state: the full stores list and a separately kept
 * search-filtered subset, the query, paging position (currentPage defaults to 1), total count, and
 * loading and error fields.
 */
package com.a101.sys.features.screen.bstracking.target

import com.a101.sys.data.model.bstracking.GetStoresForTargetFormResponse
import com.a101.sys.domain.viewstate.IViewState

data class TargetStoreViewState(
    val formId: String? = null,
    val formTitle: String? = null,
    val stores: List<GetStoresForTargetFormResponse.StoreItem>  = listOf(),
    val filteredStores: List<GetStoresForTargetFormResponse.StoreItem>  = listOf(),
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val totalCount: Int = 0,
    val errorMessage: String? = null
) : IViewState
