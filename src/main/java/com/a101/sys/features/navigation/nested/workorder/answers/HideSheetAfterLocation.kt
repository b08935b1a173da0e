package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.ModalBottomSheetState

/**
 * This suspends on sheetState.hide(), so it can only be called from a coroutine.
 */
internal suspend fun hideSheetAfterLocation(sheetState: ModalBottomSheetState) = sheetState.hide()
