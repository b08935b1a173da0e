/*
 * Runs the audit form. AuditRoute wires the view model's state, its one-off events and the
 * activity results into a bottom-sheet layout around the scaffold, and Content draws the questions
 * and any dialog. A photo can come from the gallery launcher or as a path handed back by the
 * camera screen; the path becomes an AddSelectedGalleryImage event, and the gallery uri goes to
 * addSelectedGalleryImage. Which sheet and which dialog appear is chosen by bottomModalState and
 * dialogType in the view state. System back and the top bar's back both call exitAuditRequest
 * instead of popping.
 */
package com.a101.sys.features.screen.audit

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.isgaudit.audit.component.DismissAuditAlertDialog
import com.a101.sys.features.screen.isgaudit.audit.component.InternetAlertDialog
import com.a101.sys.features.screen.isgaudit.audit.component.RemoteErrorMessageDialog
import com.a101.sys.features.screen.isgaudit.audit.component.SubmitAuditResultDialog
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.launch
import java.io.File

/**
 * Store audit form. The view model reads its store and audit from the route arguments.
 * reloadAuditList is the photo path the camera screen hands back; onReloadData leaves the form,
 * telling whether the audit was completed and its id.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AuditRoute(
    model: AuditViewModel = hiltViewModel(),
    reloadAuditList: String? = null,
    onReloadData: (Boolean, String) -> Unit,
    onCameraClick: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
) {
    // The State object is kept as well as its value, so collectAuditUiEvents can read the latest
    // state inside its long-running collector instead of a value captured once.
    val viewStateDelegate = model.uiState.collectAsState()
    val viewState by viewStateDelegate
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val lazyColumnState = rememberLazyListState()
    // confirmValueChange receives AuditRouteModalState, which decides whether each requested sheet
    // value change is accepted. skipHalfExpanded leaves the sheet only hidden or fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = AuditRouteModalState,
        skipHalfExpanded = true
    )
    // Leaving this way reports the audit as not completed with an empty id; the saved-successfully
    // sheet uses it.
    val navigateBack = { onReloadData(false, "") }

    // A cancelled picker gives a null uri and nothing is added. The add runs in a coroutine on the
    // composition's scope.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { scope.launch { addSelectedGalleryImage(it, context, model) } }
    }

    // A photo taken on the camera screen comes back once, as a file path.
    LaunchedEffect(reloadAuditList) {
        // Keyed on the path, so the same path arriving again does not run twice, and a null path
        // does nothing.
        val path = reloadAuditList ?: return@LaunchedEffect
        // The path is parsed as a Uri and the file is named after its last segment; for example
        // "/a/b/img.jpg" gives "img.jpg".
        val file = convertContentToFile(context, Uri.parse(path), File(path).name, 0.5f)
        model.onTriggerEvent(AuditViewEvent.AddSelectedGalleryImage(file))
    }

    // The collector lives as long as AuditRoute is composed. A null audit id from an event is
    // passed on to onReloadData as "".
    LaunchedEffect(model.uiEvent) {
        collectAuditUiEvents(
            viewModel = model,
            scope = scope,
            navigateBack = { completed, auditId -> onReloadData(completed, auditId.orEmpty()) },
            onUnauthorizedAccess = onUnauthorizedAccess,
            onForbiddenAccess = onForbiddenAccess,
            lazyColumnState = lazyColumnState,
            modalState = modalState,
            viewStateDelegate = viewStateDelegate,
        )
    }

    // System back is intercepted here, so leaving always goes through exitAuditRequest first.
    BackHandler { model.exitAuditRequest() }

    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.bottomModalState) {
                AuditBottomModalState.SELECT_ADD_PHOTO -> SosCameraAndPhotoModal(
                    onPickedCamera = AuditCameraClick(onCameraClick, scope, modalState),
                    openGallery = AuditGalleryPickedClick({ galleryLauncher.launch("image/*") }, scope, modalState)
                )

                // OK on this sheet ends in navigateBack, that is onReloadData(false, "").
                AuditBottomModalState.SAVED_SUCCESSFULLY -> SosModalBottomSheet(
                    title = stringResource(R.string.saved_successfully),
                    message = stringResource(R.string.audit_saved_message),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = AuditDismissModalClick(scope, modalState, navigateBack)
                )

                // OK here calls submitSuccessModalOkClick on the view model instead of leaving
                // directly.
                AuditBottomModalState.SUBMIT_SUCCESSFULLY -> SosModalBottomSheet(
                    title = stringResource(R.string.audit_submit_success_modal_title),
                    message = stringResource(R.string.audit_submit_success_modal_msg),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = AuditSubmitSuccessOkClick(scope, model::submitSuccessModalOkClick, modalState)
                )

                // Title and message come from friendlyMessage and become "" when it or its fields
                // are null.
                AuditBottomModalState.SUBMIT_FAILED -> SosModalBottomSheet(
                    title = viewState.friendlyMessage?.title.orEmpty(),
                    message = viewState.friendlyMessage?.message.orEmpty(),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = AuditModalHideClick(scope, modalState)
                )

                else -> {}
            }
        },
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ) {
        // AuditTopAppBarContent returns a composable lambda that is invoked at once.
        // onDeleteQuestionPhoto below drops the path and passes only the question id.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { AuditTopAppBarContent(viewState, model::exitAuditRequest)() },
            content = {
                AuditScreenBody(
                    viewState = viewState,
                    viewModel = model,
                    onSaveClicked = model::saveAudit,
                    onSubmitClicked = model::submitAuditRequest,
                    onDeletePhoto = model::deletePhoto,
                    onDialogDismiss = model::onDialogDismiss,
                    onDialogPositiveClick = model::onDialogPositiveClick,
                    onAnswer = model::submitAnswer,
                    onDescriptionTextChange = model::onDescriptionTextChange,
                    onAddDescriptionClicked = model::onAddDescriptionClicked,
                    onDeleteQuestionPhoto = { questionId, _ -> model.deleteQuestionPhoto(questionId) },
                    lazyColumnState = lazyColumnState,
                    onAddPhotoClicked = model::addPhotoRequest,
                    scope = scope,
                    modalState = modalState
                )
            }
        )
    }
}

/**
 * The questions with the save and send row below them, plus the dialog the view state asks for.
 */
@Composable
fun Content(
    viewState: AuditViewState,
    viewModel: AuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (Int, Any) -> Unit,
    onDescriptionTextChange: (Int, String) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    lazyColumnState: LazyListState,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Dialogs are drawn only while showDialog is set; dialogType then picks which one.
        if (viewState.showDialog) {
            when (viewState.dialogType) {
                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> DismissAuditAlertDialog(
                    Modifier.fillMaxWidth(),
                    onDialogPositiveClick = onDialogPositiveClick,
                    onDismiss = onDialogDismiss
                )

                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    // With sending disabled, no dialog is drawn for the submit alert;
                    // callFindQuestionIsAnwered runs instead.
                    if (viewState.enableSendButton) {
                        SubmitAuditResultDialog(
                            Modifier.fillMaxWidth(),
                            onDialogPositiveClick = onDialogPositiveClick,
                            onDismiss = onDialogDismiss
                        )
                    } else {
                        // Keyed on Unit, the check runs once each time this branch enters the
                        // composition, and not again on recomposition while the branch stays
                        // shown.
                        LaunchedEffect(Unit) {
                            viewModel.callFindQuestionIsAnwered()
                        }
                    }
                }

                AuditDialogType.NO_CONNECTION_ALERT -> InternetAlertDialog(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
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

        // The item builder is made from the whole question list. Its onAnswer drops null answers,
        // so the view model never receives a null answer.
        val questionItem = AuditQnAItem(
            items = viewState.questions,
            viewState = viewState,
            onAnswer = { question, answer -> if (answer != null) onAnswer(question.id, answer) },
            onAddPhotoClicked = { question -> onAddPhotoClicked(question.id) },
            onAddDescriptionClicked = { question -> onAddDescriptionClicked(question.id) },
            onDescriptionTextChange = { question, text -> onDescriptionTextChange(question.id, text) },
            onDeleteQuestionPhoto = { question, path -> onDeleteQuestionPhoto(question.id, path) },
        )
        LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyColumnState) {
            // Rows are keyed by question id, so a row keeps its state when questions move. The ids
            // must be distinct.
            itemsIndexed(viewState.questions, key = { _, question -> question.id }) { index, _ ->
                questionItem(this, index)
            }
            // The save and send row is one extra item after the last question, so it scrolls with
            // the list.
            item { AuditActionsItem(viewState, onSaveClicked, onSubmitClicked)(this) }
        }
    }
}
