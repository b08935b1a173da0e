/*
 * Switches the audit screen between a full-size loading animation and the main content, animating
 * the change whenever viewState.loading flips. Caller state and callbacks pass straight through to
 * Content, except that adding a photo also opens the bottom sheet.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.features.component.SosLoadingAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * modalState is not given to Content. It is used here only to show the sheet after
 * onAddPhotoClicked runs, and it is launched on the caller's scope because show() suspends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuditScreenBody(
    viewState: IsgAuditViewState,
    viewModel: IsgAuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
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
    // targetState is the Boolean alone, so the transition runs only when loading changes, not on
    // other viewState updates. The lambda's loading parameter picks the branch, so outgoing and
    // incoming content stay distinct while they animate.
    AnimatedContent(
        label = "viewState.loading",
        targetState = viewState.loading
    ) { loading ->
        if (loading) {
            Column(modifier = Modifier.fillMaxSize()) {
                SosLoadingAnimation()
            }
        } else {
            // The add-photo callback is wrapped so the caller's handler runs first with the
            // position. The sheet is then shown in a new coroutine, so the handler's work always
            // comes before the sheet opens.
            Content(
                viewState = viewState,
                viewModel = viewModel,
                onSaveClicked = onSaveClicked,
                onSubmitClicked = onSubmitClicked,
                onAddPhotoClicked = { position: Int ->
                    onAddPhotoClicked(position)
                    scope.launch { modalState.show() }
                },
                onDeletePhoto = { onDeletePhoto(it) },
                onDialogDismiss = onDialogDismiss,
                onDialogPositiveClick = onDialogPositiveClick,
                onAnswer = onAnswer,
                onDescriptionTextChange = onDescriptionTextChange,
                onAddDescriptionClicked = onAddDescriptionClicked,
                onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                lazyColumnState = lazyColumnState,
                scope = scope
            )
        }
    }
}
