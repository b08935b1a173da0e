/*
 * Routes every UI event from the view model into one VisitationCreateEventHandler that shares this
 * scope, context, bottom sheet state and navigation callbacks.
 */
package com.a101.sys.features.screen.visitation.create

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Declared as returning Nothing, so it never returns normally; only cancellation or an exception
 * ends the collection.
 */
private suspend fun CoroutineScope.collectUiEvents(
    viewModel: VisitationCreateViewModel,
    context: Context,
    modalState: ModalBottomSheetState,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) : Nothing = viewModel.uiEvent.collect(VisitationCreateEventHandler(
    scope = this,
    context = context,
    viewModel = viewModel,
    navigateToBack = navigateToBack,
    unauthorized = unauthorized,
    forbidden = forbidden,
    modalState = modalState
))
