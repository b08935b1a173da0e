/*
 * Holds the immutable state of a store screen: search text and results, nearby and own store
 * lists, paged store flows, the selected map marker, current location, tabs, visibility switches
 * for controls, and applied filters.
 */
package com.a101.sys.domain.datastate.store

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.a101.sys.domain.viewstate.IViewState
import com.google.android.gms.maps.model.LatLng

/**
 * Every property has a default, so StoreViewState() is an empty, non-loading state with no
 * location, tab or filters. Because every property is a val, a changed state comes from copy(),
 * and the two paging flows stay null until a copy sets them.
 */
data class StoreViewState(
    val searchText: String = "",
    val isLoading: Boolean = false,
    val isVisible: Boolean = false,
    val isLocationEnabled: Boolean = false,
    val locationLoading: Boolean = false,
    val nearByStoreList: List<StoreData> = emptyList(),
    val myStoreList: List<StoreData> = emptyList(),
    val nearByStoresLoading: Boolean = false,
    val myStoresFlow: Flow<PagingData<StoreData>>? = null,
    val favoriteStoresFlow: Flow<PagingData<StoreData>>? = null,
    val searchResult: List<StoreData> = emptyList(),
    val showSearchResult: Boolean = false,
    val selectedMarkerData: StoreData? = null,
    val storeSelectedViewState: StoreSelectedViewState = StoreSelectedViewState.LIST,
    val currentLocation: LatLng? = null,
    val pagesList: List<StoreTab> = emptyList(),
    val currentTab: StoreTab? = null,
    val isViewOrganization: Boolean = false,
    val isViewMapButton: Boolean = false,
    val isViewInfoButton: Boolean = false,
    val isViewSearch: Boolean = false,
    val isViewFilterButton: Boolean = false,
    val appliedFilters: AppliedStoreFilters? = null,
    val isFilterActive: Boolean = false,
    val isListLoading: Boolean = false
) : IViewState
