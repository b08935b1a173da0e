/*
 * Hides the bottom sheet, suspending until it finishes, then navigates back.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.material.ModalBottomSheetState

suspend fun hideModalThenNavigateBack(
    modalState: ModalBottomSheetState,
    navigateBack: () -> Unit,
){
    modalState.hide()
    navigateBack()
}
