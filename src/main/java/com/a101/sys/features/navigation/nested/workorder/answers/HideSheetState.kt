package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ExperimentalMaterialApi
import n1.SheetState

/**
 * Suspend function, so it can only be called from a coroutine or another suspend function.
 */
@ExperimentalMaterialApi
internal suspend fun hideSheetState(sheetState: SheetState) = sheetState.hide()
