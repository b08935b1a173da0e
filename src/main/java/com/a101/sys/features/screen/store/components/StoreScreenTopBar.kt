/*
 * Builds the store screen's top app bar: a back arrow plus up to four action icons, each drawn
 * only when its flag in the passed StoreViewState is true. Clicks either call back to the caller,
 * ask the view model to switch between map and list views, or open the modal bottom sheet in the
 * caller's coroutine scope. The bar keeps no state of its own, so its icons follow whatever
 * viewState arrives on each recomposition.
 */
package com.a101.sys.features.screen.store.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreSelectedViewState
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.store.StoreViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StoreScreenTopBar(
    viewModel: StoreViewModel,
    viewState: StoreViewState,
    navigateToBack: () -> Unit,
    navigateToOrganizationList: () -> Unit,
    onFilterClick: () -> Unit,
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
) {
    SosTopAppBar(
        title = stringResource(R.string.store_screen_title),
        navigationIcon = {
            SosNavigateBack {
                navigateToBack()
            }
        },
        actions = {

            if (viewState.isViewOrganization == true) {
                IconButton(
                    onClick = {
                        navigateToOrganizationList()
                    },
                    content = ComposableSingletonsStoreScreenTopBarKt.lambda1
                )
            }
            if (viewState.isViewMapButton == true) {
                IconButton(
                    onClick = {
                        if (viewState.storeSelectedViewState == StoreSelectedViewState.MAPS) {
                            viewModel.selectedStoreViewStateChange(StoreSelectedViewState.LIST)
                        } else {
                            viewModel.selectedStoreViewStateChange(StoreSelectedViewState.MAPS)
                        }
                    },
                    content = {
                        Icon(
                            painter = painterResource(
                                if (viewState.storeSelectedViewState == StoreSelectedViewState.LIST) R.drawable.ic_navigator_black else R.drawable.ic_store_list
                            ),
                            contentDescription = null,
                        )
                    }
                )
            }
            if (viewState.isViewInfoButton == true) {
                IconButton(
                    onClick = {
                        scope.launch {
                            modalState.show()
                        }
                    },
                    content = ComposableSingletonsStoreScreenTopBarKt.lambda2
                )
            }
            if (viewState.isViewFilterButton == true) {
                IconButton(
                    onClick = {
                        onFilterClick()
                    },
                    content = {
                        Icon(
                            painter = painterResource(
                                if (viewState.isFilterActive) R.drawable.ic_filter_blue else R.drawable.ic_filter
                            ),
                            contentDescription = "Filter",
                        )
                    }
                )
            }
        }
    )
}
