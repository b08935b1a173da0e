package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.compose.material.ModalBottomSheetState

/**
 * Calls modalState.show() and suspends until it returns; it adds no other step.
 */
suspend fun showModalOnLaunch(modalState: ModalBottomSheetState) { modalState.show() }
