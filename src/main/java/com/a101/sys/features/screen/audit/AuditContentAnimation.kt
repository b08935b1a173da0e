/*
 * Draws the body of the audit screen for one state of an animated transition. When visible is
 * true, it shows only a loading animation in a column that fills the screen and is aligned to the
 * top. Otherwise it composes Content and passes it the view state, the view model, the list state
 * and the stored callbacks. Two callbacks are wrapped before they are passed on: add-photo and
 * delete-photo. This class keeps scope and modalState for itself and does not pass them on, so
 * only this class opens the bottom sheet.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.SosLoadingAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuditContentAnimation(
    private val viewState: AuditViewState,
    private val viewModel: AuditViewModel,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit,
    private val onDeletePhoto: (Boolean) -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val onDialogPositiveClick: () -> Unit,
    private val onAnswer: (questionId: Int, answer: Any) -> Unit,
    private val onDescriptionTextChange: (questionId: Int, description: String) -> Unit,
    private val onAddDescriptionClicked: (Int) -> Unit,
    private val onDeleteQuestionPhoto: (questionId: Int, imagePath: String) -> Unit,
    private val lazyColumnState: LazyListState,
    private val onAddPhotoClicked: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, visible: Boolean) {
        // When this branch is taken, no wrappers are built and Content is not composed.
        if (visible) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SosLoadingAnimation()
            }
        } else {
            // Because remember is keyed on onDeletePhoto, every recomposition gets back the same
            // wrapper object until a different onDeletePhoto instance is passed in.
            val onDeleteHandler = remember(onDeletePhoto) {
                fun(imagePagerSelected: Boolean) {
                    onDeletePhoto(imagePagerSelected)
                }
            }

            // This wrapper is not remembered, so each recomposition of this branch creates a new
            // one. When called, it forwards the question id first and then launches show on the
            // sheet, so onAddPhotoClicked runs before the sheet starts to open.
            val onAddPhoto = fun(questionId: Int) {
                onAddPhotoClicked(questionId)
                scope.launch { modalState.show() }
            }

            // Only onAddPhotoClicked and onDeletePhoto are replaced with the local wrappers; all
            // other arguments are passed through as given.
            Content(
                viewState = viewState,
                viewModel = viewModel,
                onSaveClicked = onSaveClicked,
                onSubmitClicked = onSubmitClicked,
                onAddPhotoClicked = onAddPhoto,
                onDeletePhoto = onDeleteHandler,
                onDialogDismiss = onDialogDismiss,
                onDialogPositiveClick = onDialogPositiveClick,
                onAnswer = onAnswer,
                onDescriptionTextChange = onDescriptionTextChange,
                onAddDescriptionClicked = onAddDescriptionClicked,
                onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                lazyColumnState = lazyColumnState
            )
        }
    }
}
