/*
 * Renders the store screen top bar from the current view state, wiring both navigation callbacks
 * and an action that opens the filters sheet.
 */
package com.a101.sys.features.screen.store

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.screen.store.components.StoreScreenTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StoreTopBarContent(
    viewModel: StoreViewModel,
    viewState: State<StoreViewState>,
    navigateToBack: () -> Unit,
    navigateToOrganizationList: () -> Unit,
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
    filtersModalState: ModalBottomSheetState,
) {
    StoreScreenTopBar(
        viewModel,
        viewState.value,
        navigateToBack,
        navigateToOrganizationList,
        {
            // show() suspends while animating, so it is launched on the given scope; scope and
            // modalState are passed on unchanged.
            scope.launch { filtersModalState.show() }
        },
        scope,
        modalState,
    );
}
