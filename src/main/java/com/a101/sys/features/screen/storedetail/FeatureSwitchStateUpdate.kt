/*
 * Applies feature-switch results to the store-detail state. It builds the tab list through
 * model.getPagesList, copies the phone and detail visibility flags, and clears both loading flags.
 * The base is model.currentState, but isViewGroceryRevenue is carried over from the state passed
 * to invoke.
 */
package com.a101.sys.features.screen.storedetail

internal class FeatureSwitchStateUpdate(
    private val model: StoreDetailViewModel,
    private val isViewStoreDetailTab: Boolean,
    private val isViewVisitationTab: Boolean,
    private val isViewReportTab: Boolean,
    private val isViewOrgTab: Boolean,
    private val isPhoneVisible: Boolean,
    private val isSubOrgPhoneVisible: Boolean,
    private val isDetailVisibleEnabled: Boolean,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(currentState: StoreDetailViewState): StoreDetailViewState {
        return model.currentState.copy(
            storePagesList = model.getPagesList(
                isViewStoreDetailTab = isViewStoreDetailTab,
                isViewVisitationTab = isViewVisitationTab,
                isViewReportTab = if (model.isMyStore == true) {
                    isViewReportTab
                } else {
                    false
                },
                isViewOrgTab = isViewOrgTab,
            ),
            isViewGroceryRevenue = currentState.isViewGroceryRevenue,
            loading = false,
            isPhoneVisible = isPhoneVisible,
            isSubOrgPhoneVisible = isSubOrgPhoneVisible,
            isDetailVisibleEnabled = isDetailVisibleEnabled,
            isLoading = false,
        )
    }
}
