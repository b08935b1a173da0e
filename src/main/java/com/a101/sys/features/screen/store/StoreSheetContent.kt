/*
 * Fills the store bottom sheet with storeInfo, passing it the view model's bearer token and a
 * close action.
 */
package com.a101.sys.features.screen.store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.store.components.storeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.StoreSheetContent(
    viewModel: StoreViewModel,
    scope: CoroutineScope,
    modalState: ModalBottomSheetState,
) {
    storeInfo(
        viewModel.getBearerToken(),
        {
            // The close action is launched on the given scope because hiding the sheet suspends
            // during its animation.
            scope.launch { hideModal(modalState) }
        },
    )
}
