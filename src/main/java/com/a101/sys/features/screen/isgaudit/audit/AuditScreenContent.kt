/*
 * Forwards every parameter unchanged to AuditScreenBody and adds no state or logic of its own.
 * Because of this, its parameter list must stay in step with AuditScreenBody's, and any new
 * callback has to be added to both signatures.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * The onDeletePhoto Boolean is passed through as is, so its meaning is set entirely by whoever
 * supplies the callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuditScreenContent(
    viewState: IsgAuditViewState,
    viewModel: IsgAuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onDeletePhoto: (deletePhoto: Boolean) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (questionId: Int, answer: Any) -> Unit,
    onDescriptionTextChange: (questionId: Int, description: String) -> Unit,
    onAddDescriptionClicked: (questionId: Int) -> Unit,
    onDeleteQuestionPhoto: (questionId: Int, photoPath: String) -> Unit,
    lazyColumnState: LazyListState,
    scope: CoroutineScope,
    onAddPhotoClicked: (position: Int) -> Unit,
    modalState: SheetState,
) {
    // Named arguments keep the many same-typed lambdas, such as the several () -> Unit ones, from
    // being silently swapped if either parameter order changes.
    AuditScreenBody(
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
        scope = scope,
        onAddPhotoClicked = onAddPhotoClicked,
        modalState = modalState,
    )
}
