/*
 * Shows the audit screen, which swaps between a loading animation and the audit form whenever the
 * view state's loading flag changes. The class receives the view state, the view model, every
 * user-action callback, the list scroll state, a coroutine scope and the bottom sheet state. It
 * passes almost all of them straight to Content. The add-photo callback is the only one it wraps,
 * so that the bottom sheet is also told to hide.
 */
package com.a101.sys.features.screen.btsaudit.audit

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's state and callbacks, so the caller builds it once and then calls it like a
 * composable function.
 */
internal class AuditScreenContent(
    private val viewState: IsgAuditViewState,
    private val viewModel: IsgAuditViewModel,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit,
    private val onDeletePhoto: (Boolean) -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val onDialogPositiveClick: () -> Unit,
    private val onAnswer: (index: Int, answer: Any) -> Unit,
    private val onDescriptionTextChange: (index: Int, text: String) -> Unit,
    private val onAddDescriptionClicked: (Int) -> Unit,
    private val onDeleteQuestionPhoto: (Int, String) -> Unit,
    private val lazyColumnState: LazyListState,
    private val onAddPhotoClicked: (questionId: Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) {

    /**
     * Because this is an operator invoke, callers can write content(padding) inside a Scaffold
     * body.
     */
    @Composable
    operator fun invoke(
        innerScope: PaddingValues
    ) {
        // The target state is keyed on viewState.loading, so the transition plays only when the
        // flag flips. The lambda's isLoading value is the flag for the content being shown.
        AnimatedContent(
            targetState = viewState.loading,
            label = "viewState.loading"
        ) { isLoading ->
            if (isLoading) {
                // The loading column fills the screen and centers the animation horizontally at
                // the top.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SosLoadingAnimation()
                }
            } else {
                // The state and view model are passed through unchanged. Only onAddPhotoClicked is
                // wrapped.
                Content(
                    state = viewState,
                    model = viewModel,
                    onSaveClicked = onSaveClicked,
                    onSubmitClicked = onSubmitClicked,
                    onAddPhotoClicked = { launcher ->
                        // Close the photo source sheet before handing over the launcher
                        scope.launch {
                            // hide() suspends, so it runs in its own coroutine on scope.
                            // onAddPhotoClicked is therefore called at once, without waiting for
                            // the sheet animation to finish.
                            modalState.hide()
                        }
                        onAddPhotoClicked(launcher)
                    },
                    onDeletePhoto = onDeletePhoto,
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
}
