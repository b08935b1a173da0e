/*
 * Function value that closes the filters bottom sheet when invoked.
 */
package com.a101.sys.features.screen.store

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class HideFiltersSheet(
    private val scope: CoroutineScope,
    private val filtersModalState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs in a coroutine launched on the
        // given scope and invoke returns at once.
        scope.launch { hideFiltersModal(filtersModalState) }
    }
}
