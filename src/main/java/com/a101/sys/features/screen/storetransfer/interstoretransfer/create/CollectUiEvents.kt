/*
 * Collects uiEvent until the flow ends or the caller is cancelled. ShowModal and HideModal launch
 * the sheet's show or hide on scope, so collection keeps going. NavigateToBack calls
 * navigateToBack inline, and any other event is ignored.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

suspend fun collectUiEvents(viewModel: CreateStoreTransferViewModel, scope: CoroutineScope, navigateToBack: () -> Unit, modalState: ModalBottomSheetState) { viewModel.uiEvent.collect { if (it is CreateStoreTransferViewEvent.ShowModal) { scope.launch { showModalOnLaunch(modalState) } } else if (it is CreateStoreTransferViewEvent.HideModal) scope.launch { hideModalFromEvent(modalState) } else if (it is CreateStoreTransferViewEvent.NavigateToBack) navigateToBack() } }
