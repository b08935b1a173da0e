/*
 * Hides a Material modal bottom sheet, suspending the calling coroutine while the sheet animates
 * closed.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun hideSheetState(sheetState: ModalBottomSheetState) = sheetState.hide()
