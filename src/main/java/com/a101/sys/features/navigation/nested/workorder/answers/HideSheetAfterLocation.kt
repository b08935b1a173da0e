package com.a101.sys.features.navigation.nested.workorder.answers

import n0.G1_2

/**
 * This suspends on sheetState.c(), so it can only be called from a coroutine.
 */
internal suspend fun hideSheetAfterLocation(sheetState: G1_2) = sheetState.c()
