package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.compose.material.ModalBottomSheetState

/**
 * Calls modalState.hide(), the same call hideModalFromEvent makes, and suspends until it returns.
 */
suspend fun hideModalOnLaunch(modalState: ModalBottomSheetState) { modalState.hide() }
