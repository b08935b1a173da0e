/*
 * Renders the audit screen body by forwarding every state object, callback, list state, coroutine
 * scope and bottom-sheet state it receives to AuditContentAnimation inside AnimatedContent. It
 * keeps no state of its own, and every user action flows back out through the passed lambdas.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.audit.AuditViewState
import kotlinx.coroutines.CoroutineScope

/**
 * OptIn is needed because ModalBottomSheetState is experimental Material API; Suppress silences
 * the long-method and long-parameter-list checks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongMethod", "LongParameterList")
fun AuditScreenBody(
    viewState: AuditViewState,
    viewModel: AuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (Int, Any) -> Unit,
    onDescriptionTextChange: (Int, String) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    lazyColumnState: LazyListState,
    onAddPhotoClicked: (Int) -> Unit,
    scope: CoroutineScope,
    modalState: ModalBottomSheetState
) {
    // Keyed only on viewState.loading, so a transition runs just when loading flips, such as false
    // to true; other state changes recompose without animating.
    AnimatedContent(
        targetState = viewState.loading,
        label = "viewState.loading"
    ) {
        // The call returns a lambda that is invoked at once with the AnimatedContent scope (this)
        // and the target loading value (it).
        AuditContentAnimation(
            viewState = viewState,
            viewModel = viewModel,
            onSaveClicked = onSaveClicked,
            onSubmitClicked = onSubmitClicked,
            onDeletePhoto = onDeletePhoto,
            onDialogDismiss = onDialogDismiss,
            onDialogPositiveClick = onDialogPositiveClick,
            onAnswer = onAnswer,
            onDescriptionTextChange = onDescriptionTextChange,
            onAddDescriptionClicked = onAddDescriptionClicked,
            onDeleteQuestionPhoto = onDeleteQuestionPhoto,
            lazyColumnState = lazyColumnState,
            onAddPhotoClicked = onAddPhotoClicked,
            scope = scope,
            modalState = modalState
        )(this, it)
    }
}
