package com.a101.sys.features.screen.login

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until modalState.hide() returns.
 */
private suspend fun showBottomSheet(modalState: ModalBottomSheetState) { modalState.hide() }
