/*
 * Lays out the store screen as a scaffold with a top bar and a content area. The top bar is built
 * from the view model and view state, and user events in the content area are turned into view
 * model calls. The content lambda reads the view state when it composes, and that snapshot gives
 * the current location used when stores are requested by diameter. The caller passes in the paging
 * lists, bottom-sheet states, scope and settings launcher, so this composable keeps no state of
 * its own.
 */
package com.a101.sys.features.screen.store

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.data.model.GetStoreByLocationRequest
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.component.A101SosScaffold
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.paging.compose.LazyPagingItems

/**
 * When the view model finds that location settings are disabled, it hands back a request, and that
 * request is launched through settingResultRequest. The result goes to whatever callback was
 * registered with that launcher.
 */
@Composable
fun StoreScreenScaffold(
    scaffoldState: ScaffoldState,
    viewModel: StoreViewModel,
    navigateToBack: () -> Unit,
    navigateToOrganizationList: () -> Unit,
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
    viewStateDelegate: State<StoreViewState>,
    filtersModalState: ModalBottomSheetState,
    myStoresLazyPagingItems: LazyPagingItems<StoreData>,
    context: Context,
    navigateToStoreDetail: (String) -> Unit,
    favoriteStoresLazyPagingItems: LazyPagingItems<StoreData>,
    settingResultRequest: ActivityResultLauncher<IntentSenderRequest>,
) {
    // With no current location, getStoresByDiameter sends 0.0 for both coordinates: a null
    // location with diameter 5 gives a request at (0.0, 0.0) with diameter 5. Tapping a store
    // first makes the info container visible and then records the selected marker. Closing the
    // container only hides it.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            StoreTopBarContent(
                viewModel = viewModel,
                viewState = viewStateDelegate,
                navigateToBack = navigateToBack,
                navigateToOrganizationList = navigateToOrganizationList,
                scope = scope,
                modalState = modalState,
                filtersModalState = filtersModalState,
            )
        },
        content = {
            val state = viewStateDelegate.value

            Content(
                viewState = state,
                myStoresLazyPagingItems = myStoresLazyPagingItems,
                context = context,
                onLocationEnableRequest = {
                    viewModel.checkLocationSetting(
                        context = context,
                        onDisabled = {
                            settingResultRequest.launch(it)
                        })
                },
                onClick = { storeData ->
                    viewModel.isVisibleOnChange(true)
                    viewModel.selectedMarkerStore(storeData)
                },
                getStoresByDiameter = { diameter ->
                    viewModel.getStoresByDiameter(GetStoreByLocationRequest(latitude = state.currentLocation?.latitude ?: 0.0, longitude = state.currentLocation?.longitude ?: 0.0, diameter = diameter))
                },
                onCloseInfoContainer = {
                    viewModel.isVisibleOnChange(false)
                },
                navigateToStoreDetail = navigateToStoreDetail,
                onSearchValueChange = viewModel::onSearchValueChange,
                onRequestNearbyStores = viewModel::getNearByStores,
                onPageChange = viewModel::onPageChange,
                changeFavorite = { storeData ->
                    viewModel.changeFavoriteStore(storeData)
                },
                favoriteStoresLazyPagingItems = favoriteStoresLazyPagingItems
            )
        }
    )
}
