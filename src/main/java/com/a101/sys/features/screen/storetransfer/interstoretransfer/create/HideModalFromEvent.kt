package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.compose.material.ModalBottomSheetState

/**
 * Same body as hideModalOnLaunch; both only call modalState.hide() and suspend.
 */
suspend fun hideModalFromEvent(modalState: ModalBottomSheetState) { modalState.hide() }
