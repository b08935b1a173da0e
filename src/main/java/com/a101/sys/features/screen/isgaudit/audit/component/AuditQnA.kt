/*
 * Draws an audit question-and-answer screen in two variants. The variants differ only in the view
 * state type they read and the composable used for each question. Each variant picks its question
 * list and, when the view state flags a dialog, shows at most one dialog chosen by the dialog
 * type. It then lays the questions out in a scrolling list followed by a save/submit bar. Answers,
 * photos, descriptions and dialog clicks are all forwarded to the caller's lambdas. The view model
 * is called directly in only one place: when a submit alert is requested while sending is
 * disabled.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState

/**
 * Reads an AuditViewState, which supplies both the dialog flags and the fallback list.
 * lazyColumnState defaults to a remembered state, so the scroll position survives recomposition
 * unless the caller passes its own state to control scrolling.
 */
@Composable
fun AuditQnA(
    viewState: AuditViewState,
    viewModel: IsgAuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    auditDialogType: AuditDialogType,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (index: Int, value: Any) -> Unit,
    onDescriptionTextChange: (index: Int, value: String) -> Unit,
    onAddDescriptionClicked: (index: Int) -> Unit,
    onDeleteQuestionPhoto: (index: Int, photoPath: String) -> Unit,
    lazyColumnState: LazyListState = rememberLazyListState(),
    questions: List<AuditQuestion>? = null,
    isIsgAudit: Boolean = false
) {

    // Falls back to the view state's questions when none are passed in
    val auditQuestionList = questions ?: viewState.questions

    Box(modifier = Modifier.fillMaxSize()) {
        // The dialog type alone shows nothing; dialogs appear only while showDialog is true. Types
        // not listed below fall to the empty branch and draw nothing.
        if (viewState.showDialog) {
            when (auditDialogType) {
                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> DismissAuditAlertDialog(
                    Modifier.fillMaxWidth(),
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                // Example: showDialog is true, the type is SUBMIT_ANSWERS_ALERT and
                // enableSendButton is false, so no dialog appears and the effect fires. If
                // enableSendButton then turns true, the confirmation dialog replaces the effect.
                // If it later falls back to false, the effect leaves and re-enters composition and
                // fires again.
                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    if (viewState.enableSendButton) {
                        SubmitAuditResultDialog(
                            Modifier.fillMaxWidth(),
                            onDialogPositiveClick = onDialogPositiveClick,
                            onDismiss = onDialogDismiss
                        )
                    } else {
                        // While the send button is disabled, no dialog is drawn and the view model
                        // is called instead, once each time this branch enters composition.
                        LaunchedEffect(Unit) {
                            // The effect is keyed on Unit, so recompositions from new view states
                            // do not repeat the call while this branch stays shown.
                            viewModel.callFindQuestionIsAnwered()
                        }
                    }
                }

                // Only this dialog is explicitly centred in the Box; the other dialogs get the
                // Box's default top-start placement.
                AuditDialogType.NO_CONNECTION_ALERT -> InternetAlertDialog(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                // Shows whatever friendlyMessage the view state holds at this composition.
                AuditDialogType.START_AUDIT_ERROR -> RemoteErrorMessageDialog(
                    modifier = Modifier.fillMaxWidth(),
                    message = viewState.friendlyMessage,
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                else -> {}
            }
        }

        // Fills the Box whatever the dialog state, so the questions stay composed while a dialog
        // is up.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyColumnState
        ) {
            // Keys are list positions, so any composition state an item holds follows its index,
            // not its question. For example, if a question is inserted at position 0, the state
            // that belonged under key 0 now goes with the new first question. Each item also
            // receives the whole list alongside its own question.
            itemsIndexed(auditQuestionList, key = { index, _ -> index }) { index, question ->
                AuditQnAItem(
                    index = index,
                    question = question,
                    viewState = viewState,
                    onAnswer = onAnswer,
                    onAddPhotoClicked = onAddPhotoClicked,
                    onAddDescriptionClicked = onAddDescriptionClicked,
                    onDescriptionTextChange = onDescriptionTextChange,
                    onDeletePhoto = onDeleteQuestionPhoto,
                    isIsgAudit = isIsgAudit,
                    dataList = auditQuestionList
                )
            }
            // The bar is the last list item, so it scrolls with the questions and is reached only
            // after the final question. With an empty list it is the only item.
            item {
                AuditQnABottomBar(
                    viewState = viewState,
                    onSaveClicked = onSaveClicked,
                    onSubmitClicked = onSubmitClicked
                )
            }
        }

    }
}

/**
 * Repeats AuditQnA step for step, but reads an IsgAuditViewState and renders each question with
 * IsgAuditQnAItem. To keep the two screens' dialog and list behaviour matching, edit both
 * functions.
 */
@Composable
fun IsgAuditQnA(
    viewState: IsgAuditViewState,
    viewModel: IsgAuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    auditDialogType: AuditDialogType,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (index: Int, value: Any) -> Unit,
    onDescriptionTextChange: (index: Int, value: String) -> Unit,
    onAddDescriptionClicked: (index: Int) -> Unit,
    onDeleteQuestionPhoto: (index: Int, photoPath: String) -> Unit,
    lazyColumnState: LazyListState = rememberLazyListState(),
    questions: List<AuditQuestion>? = null,
    isIsgAudit: Boolean = false
) {

    // Falls back to the view state's questions when none are passed in
    val auditQuestionList = questions ?: viewState.questions

    Box(modifier = Modifier.fillMaxSize()) {
        if (viewState.showDialog) {
            when (auditDialogType) {
                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> DismissAuditAlertDialog(
                    Modifier.fillMaxWidth(),
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                // The same enabled/disabled split as in AuditQnA, driven here by
                // IsgAuditViewState.enableSendButton.
                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    if (viewState.enableSendButton) {
                        SubmitAuditResultDialog(
                            Modifier.fillMaxWidth(),
                            onDialogPositiveClick = onDialogPositiveClick,
                            onDismiss = onDialogDismiss
                        )
                    } else {
                        // While sending is disabled, this view model call replaces the dialog. It
                        // runs once each time this branch enters composition.
                        LaunchedEffect(Unit) {
                            viewModel.callFindQuestionIsAnwered()
                        }
                    }
                }

                AuditDialogType.NO_CONNECTION_ALERT -> InternetAlertDialog(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                AuditDialogType.START_AUDIT_ERROR -> RemoteErrorMessageDialog(
                    modifier = Modifier.fillMaxWidth(),
                    message = viewState.friendlyMessage,
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                else -> {}
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyColumnState
        ) {
            // Uses positional keys as in AuditQnA. The same list is passed to each item twice, as
            // items and as data.
            itemsIndexed(auditQuestionList, key = { index, _ -> index }) { index, question ->
                IsgAuditQnAItem(
                    index = index,
                    items = auditQuestionList,
                    viewState = viewState,
                    onAnswer = onAnswer,
                    onAddPhotoClicked = onAddPhotoClicked,
                    onAddDescriptionClicked = onAddDescriptionClicked,
                    onDescriptionTextChange = onDescriptionTextChange,
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    isIsgAudit = isIsgAudit,
                    data = auditQuestionList
                )
            }
            // AuditQnABottomBar is called here with an IsgAuditViewState and above with an
            // AuditViewState, so any change to its parameter type must keep both calls compiling.
            item {
                AuditQnABottomBar(
                    viewState = viewState,
                    onSaveClicked = onSaveClicked,
                    onSubmitClicked = onSubmitClicked
                )
            }
        }

    }
}
