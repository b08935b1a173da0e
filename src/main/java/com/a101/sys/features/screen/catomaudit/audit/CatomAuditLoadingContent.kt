/*
 * Gathers the screen state, view model, coroutine scope, bottom-sheet state and callbacks, so one
 * invoke call with the scaffold padding can render the audit body. Depending on the loading flag,
 * it shows either a full-size animation or Content. Content receives the same values, plus a photo
 * action built from the add-photo callback, the scope and the sheet state.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.component.SosLoadingAnimation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

// Shows the loading animation while the audit loads, otherwise the audit form.
internal class CatomAuditLoadingContent(
    private val viewState: CatomAuditViewState,
    private val viewModel: CatomAuditViewModel,
    private val onSaveClicked: () -> Unit,
    private val onSubmitClicked: () -> Unit,
    private val onDeletePhoto: (Boolean) -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val onDialogPositiveClick: () -> Unit,
    private val onAnswer: (questionId: Int, answer: Any) -> Unit,
    private val onDescriptionTextChange: (questionId: Int, description: String) -> Unit,
    private val onAddDescriptionClicked: (questionId: Int) -> Unit,
    private val onDeleteQuestionPhoto: (questionId: Int, photoPath: String) -> Unit,
    private val lazyColumnState: LazyListState,
    private val onAddPhotoClicked: (questionId: Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The branch tests the lambda's loading parameter rather than viewState.loading. While the
        // transition runs, the outgoing and incoming content therefore each keep the state they
        // were drawn for.
        AnimatedContent(targetState = viewState.loading, label = "viewState.loading") { loading ->
            if (loading) {
                Column(modifier = Modifier.fillMaxSize()) { SosLoadingAnimation() }
            } else {
                // The delete-photo wrapper is remembered with onDeletePhoto as its key, so Content
                // gets the same lambda instance across recompositions until a different callback
                // arrives. The photo action, by contrast, is built anew on each composition.
                Content(
                    state = viewState,
                    model = viewModel,
                    onSaveClicked = onSaveClicked,
                    onSubmitClicked = onSubmitClicked,
                    onAddPhotoClicked = PhotoAddAction(onAddPhotoClicked, scope, modalState),
                    onDeletePhoto = remember(onDeletePhoto) { { deleted: Boolean -> onDeletePhoto(deleted) } },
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
