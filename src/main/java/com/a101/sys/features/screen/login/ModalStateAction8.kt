/*
 * Suspends while hiding the given bottom sheet and returns when hide() returns.
 */
package com.a101.sys.features.screen.login

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBottomSheetVisibleTextField(modalState: ModalBottomSheetState) { modalState.hide() }
