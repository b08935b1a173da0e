/*
 * Suspending helpers that hide a modal bottom sheet; both call hide() and differ only in which
 * sheet state callers pass.
 */
package com.a101.sys.features.screen.store

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideFiltersModal(filtersModalState: ModalBottomSheetState) {
    filtersModalState.hide()
}

@OptIn(ExperimentalMaterialApi::class)
suspend fun hideModal(modalState: ModalBottomSheetState) {
    modalState.hide()
}
