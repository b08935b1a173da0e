/*
 * Holds the state of a store filter screen: the option lists for each filter, the user's current
 * choices, a loading flag and an error message. It is immutable, so changes produce a new instance
 * through the data class copy().
 */
package com.a101.sys.domain.datastate.store

import com.a101.sys.data.model.store.City
import com.a101.sys.data.model.store.County
import com.a101.sys.data.model.store.Region
import com.a101.sys.data.model.store.SafeBoxBrand
import com.a101.sys.data.model.store.StoreType
import com.a101.sys.domain.viewstate.IViewState

/**
 * Region, city and county allow one nullable choice each. Store types, segments and safe box
 * brands are kept as sets of keys, so repeated picks collapse. The defaults are empty lists, no
 * selections and the OPEN tab.
 */
data class StoreFiltersViewState(
    val isLoading: Boolean = false,
    val storeTypes: List<StoreType> = emptyList(),
    val regions: List<Region> = emptyList(),
    val cities: List<City> = emptyList(),
    val counties: List<County> = emptyList(),
    val storeSegments: List<String> = emptyList(),
    val safeBoxBrands: List<SafeBoxBrand> = emptyList(),

    val selectedRegion: Region? = null,
    val selectedCity: City? = null,
    val selectedCounty: County? = null,
    val selectedStoreTypes: Set<Int> = emptySet(),
    val selectedStoreSegments: Set<String> = emptySet(),
    val selectedSafeBoxBrands: Set<String> = emptySet(),
    val storeStatusTab: StoreStatusTab = StoreStatusTab.OPEN,
    val squareMetersMin: Int = 0,
    val squareMetersMax: Int = 500,
    val selectedSquareMetersMin: Int = 0,
    val selectedSquareMetersMax: Int = 1000,

    val errorMessage: String? = null
) : IViewState
