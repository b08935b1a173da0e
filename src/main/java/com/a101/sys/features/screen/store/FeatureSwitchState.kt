/*
 * Reducer that applies feature switches to the store screen. The three tab flags go to
 * model.getPagesList to build pagesList, and the five view flags are copied straight into the
 * matching state fields.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreViewState

class FeatureSwitchState(
    private val model: StoreViewModel,
    private val isViewNearbyTab: Boolean,
    private val isViewMyStoresTab: Boolean,
    private val isMyFavoriteTab: Boolean,
    private val isViewOrganization: Boolean,
    private val isViewMapButton: Boolean,
    private val isViewInfoButton: Boolean,
    private val isViewSearch: Boolean,
    private val isViewFilterButton: Boolean,
) : (StoreViewState) -> StoreViewState {
    /**
     * Starts from model.currentState, not the passed state, so every other field keeps whatever
     * the model currently holds.
     */
    override fun invoke(state: StoreViewState): StoreViewState =
        model.currentState.copy(
            pagesList = model.getPagesList(
                isViewNearbyTab,
                isViewMyStoresTab,
                isMyFavoriteTab
            ),
            isViewOrganization = isViewOrganization,
            isViewMapButton = isViewMapButton,
            isViewInfoButton = isViewInfoButton,
            isViewSearch = isViewSearch,
            isViewFilterButton = isViewFilterButton,
        )
}
