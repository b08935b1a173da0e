/*
 * Reducer that stores the given filters in the view state and sets the filter-active flag from
 * whether those filters report having any.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.AppliedStoreFilters
import com.a101.sys.domain.datastate.store.StoreViewState

class ApplyFiltersState(private val filtersWithLocation: AppliedStoreFilters) :
    (StoreViewState) -> StoreViewState {

    override fun invoke(state: StoreViewState) = state.copy(
        appliedFilters = filtersWithLocation,
        isFilterActive = filtersWithLocation.hasFilters()
    )
}
