/*
 * Renders the store screen body for the active tab, either as a list or as a map depending on the
 * view state's selected mode. All data comes from the StoreViewState and the optional paged "my
 * stores" items, and user actions are handed back through the callbacks passed in, so nothing here
 * holds state of its own. A separate helper composable gates content on the fine-location
 * permission.
 */
package com.a101.sys.features.screen.store

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreSelectedViewState
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.screen.store.maps.MyStoreMaps
import com.a101.sys.features.screen.store.maps.NearByStoreMaps
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.model.LatLng

/**
 * Asks Compose to remember a fine-location permission state and, on each recomposition, shows one
 * of the two slots depending on whether that permission is currently granted. Requesting the
 * permission is left to the denied slot, which receives the PermissionState so it can launch the
 * request itself.
 */
@ExperimentalPermissionsApi
@Composable
fun FeatureThatRequiresLocationPermission(
    permissionDeniedContent: @Composable (PermissionState) -> Unit,
    permissionGrantedContent: @Composable () -> Unit
) {
    // The callback runs with the user's answer after a permission request finishes; here it only
    // logs whether access was granted.
    val permissionState = rememberPermissionState(android.Manifest.permission.ACCESS_FINE_LOCATION) {

        Log.d("Selected", "granted $it")
    }

    // Granted and Denied are the only two status subtypes, so exactly one slot is composed.
    when (permissionState.status) {
        is PermissionStatus.Granted -> permissionGrantedContent()
        is PermissionStatus.Denied -> permissionDeniedContent(permissionState)
    }
}

/**
 * Picks the composable for the current mode and tab; the opt-in is needed because the
 * PermissionState parameter comes from the experimental Accompanist permissions API.
 */
@OptIn(
    ExperimentalPermissionsApi::class,
)
@Composable
fun SelectedStoreType(
    context: Context,
    tab: StoreTab,
    viewState: StoreViewState,
    onClick: (StoreData) -> Unit,
    getStoresByDiameter: (Double) -> Unit,
    onCloseInfoContainer: () -> Unit,
    navigateToStoreDetail: (String) -> Unit,
    myStoresLazyPagingItems: LazyPagingItems<StoreData>?,
    locationPermissionState: PermissionState,
    changeFavorite: (StoreData) -> Unit
) {
    // Reads only the items already loaded in the paging snapshot, skipping null placeholders, and
    // is null when no paging items were supplied; the favorites list uses this snapshot.
    val filterFavorite = myStoresLazyPagingItems?.itemSnapshotList?.items

    // Modes other than LIST and MAPS fall through to the empty else branch and render nothing.
    when (viewState.storeSelectedViewState) {

        StoreSelectedViewState.LIST -> {
            // Visibility is fixed to true, so this only supplies the enter animation when the
            // branch first appears.
            AnimatedVisibility(true) {
                when (tab) {
                    // The paged list is passed through unchanged; only whether the search text is
                    // blank is forwarded so the list can choose its own empty state.
                    StoreTab.MY_STORES -> {

                        MyStoreList(
                            myStores = myStoresLazyPagingItems,
                            isSearchTextEmpty = viewState.searchText.isBlank(),
                            navigateToStoreDetail = navigateToStoreDetail,
                            changeFavorite = changeFavorite
                        )
                    }
                    // The near-by list is not changeable while the favorites list is, and both
                    // pick the store icon and messages for a blank search and the search icon and
                    // messages otherwise.
                    StoreTab.NEAR_BY_STORES -> {
                        NearByStoreList(
                            Modifier.fillMaxWidth(1f),
                            loading = viewState.nearByStoresLoading,
                            storeList = viewState.nearByStoreList,
                            navigateToStoreDetail = navigateToStoreDetail,
                            emptyTitle = if (viewState.searchText.isBlank()) "Ma\u011faza Yok" else "Arama Sonucu Yok",
                            emptySubTitle = if (viewState.searchText.isBlank()) "Konumuna yak\u0131n bir ma\u011faza yok" else "L\u00fctfen farkl\u0131 bir arama yap\u0131n",
                            emptyImage = if (viewState.searchText.isBlank()) R.drawable.ic_store else R.drawable.search,
                            changeFavorite = changeFavorite,
                            isChangeable = false
                        )
                    }
                    StoreTab.FAVORITE_STORES -> {
                        // Reuses the near-by list component but feeds it the loaded paging
                        // snapshot, falling back to an empty list when no paging items exist,
                        // while still taking its loading flag from the near-by loading state.
                        NearByStoreList(
                            Modifier.fillMaxWidth(1f),
                            loading = viewState.nearByStoresLoading,
                            storeList = filterFavorite ?: emptyList(),
                            navigateToStoreDetail = navigateToStoreDetail,
                            emptyTitle = if (viewState.searchText.isBlank()) "Ma\u011faza Yok" else "Arama Sonucu Yok",
                            emptySubTitle = if (viewState.searchText.isBlank()) "Favori Ma\u011faza listenizde ma\u011faza yok." else "L\u00fctfen farkl\u0131 bir arama yap\u0131n",
                            emptyImage = if (viewState.searchText.isBlank()) R.drawable.ic_store else R.drawable.search,
                            changeFavorite = changeFavorite,
                            isChangeable = true
                        )
                    }
                }
            }
        }




        StoreSelectedViewState.MAPS -> {

            AnimatedVisibility(true) {
                when (tab) {
                    StoreTab.MY_STORES -> {


                        // The markers come from viewState.myStoreList when it has entries; when it
                        // is empty the loaded paging snapshot is used, and that may be null if no
                        // paging items were supplied.
                        MyStoreMaps(
                            context = context,
                            myStoreList = if (viewState.myStoreList.isEmpty()) myStoresLazyPagingItems?.itemSnapshotList?.items else viewState.myStoreList,
                            isInfoContainerVisible = viewState.isVisible,
                            selectedMarkerData = viewState.selectedMarkerData,
                            onMarkerClick = onClick,
                            onMapClick = onCloseInfoContainer,
                            navigateStoreDetail = navigateToStoreDetail,
                            locationPermissionState = locationPermissionState,
                            currentLocation = viewState.currentLocation ?: LatLng(40.0, 29.0),
                            getStoreByDiameter = getStoresByDiameter,
                            isLoading = viewState.isLoading
                        )
                    }
                    StoreTab.NEAR_BY_STORES -> {

                        // Unlike the my-stores map, this map receives no permission state, and a
                        // null near-by list is shown as having no markers.
                        NearByStoreMaps(
                            context = context,
                            getStoreByDiameter = getStoresByDiameter,
                            nearByStoreList = viewState.nearByStoreList ?: emptyList(),
                            isInfoContainerVisible = viewState.isVisible,
                            selectedMarkerData = viewState.selectedMarkerData,
                            onMarkerClick = onClick,
                            onMapClick = onCloseInfoContainer,
                            navigateStoreDetail = navigateToStoreDetail,
                            currentLocation = viewState.currentLocation ?: LatLng(40.0, 29.0),
                            isLoading = viewState.isLoading
                        )
                    }
                    // Favorites on the map use exactly the same inputs as the my-stores map,
                    // including the same fallback from viewState.myStoreList to the paging
                    // snapshot.
                    StoreTab.FAVORITE_STORES -> {
                        MyStoreMaps(
                            context = context,
                            myStoreList = if (viewState.myStoreList.isEmpty()) myStoresLazyPagingItems?.itemSnapshotList?.items else viewState.myStoreList,
                            isInfoContainerVisible = viewState.isVisible,
                            selectedMarkerData = viewState.selectedMarkerData,
                            onMarkerClick = onClick,
                            onMapClick = onCloseInfoContainer,
                            navigateStoreDetail = navigateToStoreDetail,
                            locationPermissionState = locationPermissionState,
                            currentLocation = viewState.currentLocation ?: LatLng(40.0, 29.0),
                            getStoreByDiameter = getStoresByDiameter,
                            isLoading = viewState.isLoading
                        )
                    }
                }
            }
        }
        else -> {}


    }
}
