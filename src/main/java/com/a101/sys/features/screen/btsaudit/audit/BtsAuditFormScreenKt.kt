/*
 * Renders an audit form screen driven by IsgAuditViewModel, connecting its state, a modal bottom
 * sheet, a gallery picker and a returning camera image. BtsAuditFormScreen collects uiState,
 * creates the sheet state and list state, and passes them with view-model method references to
 * AuditScreen. AuditScreen picks sheet content from bottomModalState and shows Content only once
 * questions exist; Content forwards everything to IsgAuditQnA. The same modalState and
 * lazyColumnState feed both the UI and collectUiEvents. A photo arrives through imageUri or the
 * gallery launcher, and either way ends up in the view model as a file path.
 */
package com.a101.sys.features.screen.btsaudit.audit

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewState
import com.a101.sys.features.screen.isgaudit.audit.component.IsgAuditQnA
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.launch
import java.io.File

/**
 * Entry composable that owns the screen-level state objects and routes every user action to the
 * view model. Photos come in two ways: imageUri, supplied when the screen is recomposed with a
 * camera result, and the system content picker.
 */
@Composable
fun BtsAuditFormScreen(
    model: IsgAuditViewModel = hiltViewModel(),
    imageUri: String? = null,
    navigateBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    // Collected as Compose state, so each new uiState emission recomposes the screen with fresh
    // data.
    val state by model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    val onModalDismiss = model::onBottomSheetDismiss
    // confirmValueChange always returns true, so no sheet transition is ever blocked. A move to
    // Hidden, such as a swipe down or a tap outside, also notifies the view model so its modal
    // state stays in step. skipHalfExpanded makes the sheet go straight between hidden and fully
    // expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, confirmValueChange = { sheetValue ->
            if (sheetValue == ModalBottomSheetValue.Hidden) {
                onModalDismiss()
            }
            true
        }, skipHalfExpanded = true
    )

    // GetContent hands back null when the user cancels, and nothing happens then. Otherwise
    // selectGalleryImage runs in the composition's coroutine scope, which is cancelled if the
    // screen leaves composition.
    val galleryLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { galleryUri ->
            galleryUri?.let {
                scope.launch {
                    selectGalleryImage(it, context, model)
                }
            }
        }

    val lazyColumnState: LazyListState = rememberLazyListState()


    // Keyed on Unit, so this runs once per entry into composition and not on recomposition. A null
    // imageUri returns at once.
    LaunchedEffect(Unit) {
        imageUri ?: return@LaunchedEffect

        with(imageUri) {
            // The string is read both as a File, only to take its last path segment as a name, and
            // as a Uri that convertContentToFile reads from; the resulting path is sent as a
            // selected gallery image.
            val file = File(this)
            val uri = Uri.parse(this)
            val path = convertContentToFile(context, uri, file.name, 0.5f)
            model.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(path))
        }

    }


    // Restarts only if the uiEvent object itself changes. The collector gets both modalState and
    // lazyColumnState so view-model events can act on the sheet and the list.
    LaunchedEffect(model.uiEvent) {
        launch {
            collectUiEvents(
                viewModel = model,
                scope = scope,
                navigateBack = navigateBack,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                lazyColumnState = lazyColumnState,
                modalState = modalState
            )
        }
    }

    // System back does not pop the screen directly; it asks the view model via exitAuditRequest.
    // The top bar's back action is wired the same way below, so both take one path.
    BackHandler {
        with(model) { exitAuditRequest() }
    }

    AuditScreen(
        viewState = state,
        viewModel = model,
        modalState = modalState,
        navigateBack = model::exitAuditRequest,
        navigateToCameraScreen = navigateToCameraScreen,
        onPhotoGalleryPicked = {
            galleryLauncher.launch("image/*")
        },
        onSaveClicked = model::saveAudit,
        onSubmitClicked = model::submitAuditRequest,
        onAddPhotoClicked = model::addPhotoRequest,
        onDeletePhoto = model::deletePhoto,
        onDeleteQuestionPhoto = { index, path ->
            model.deleteQuestionPhoto(index, path)
        },
        onDialogDismiss = model::onDialogDismiss,
        onDialogPositiveClick = model::onDialogPositiveClick,
        onAnswer = model::submitAnswer,
        onDescriptionTextChange = model::onDescriptionTextChange,
        onAddDescriptionClicked = model::onAddDescriptionClicked,
        onSubmitSuccessModalOkClick = model::submitSuccessModalOkClick,
        lazyColumnState = lazyColumnState,
    )
}

/**
 * Stateless layout: a bottom sheet wrapping the scaffold, with every action passed in as a
 * callback.
 */
@Composable
fun AuditScreen(
    viewState: IsgAuditViewState,
    viewModel: IsgAuditViewModel,
    modalState: ModalBottomSheetState,
    navigateBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    onPhotoGalleryPicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (Int, Any) -> Unit,
    onDescriptionTextChange: (Int, String) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onSubmitSuccessModalOkClick: () -> Unit,
    lazyColumnState: LazyListState,
) {
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()

    // Sheet content follows bottomModalState; any other value leaves the sheet empty.
    ModalBottomSheetLayout(modifier = Modifier, sheetContent = {
        when (viewState.bottomModalState) {
            AuditBottomModalState.SELECT_ADD_PHOTO -> {
                // Both options get callbacks built from the shared coroutineScope and modalState,
                // so they can control the sheet from a click.
                SosCameraAndPhotoModal(onPickedCamera = HideModalAndOpenCamera(
                        navigateToCameraScreen = navigateToCameraScreen,
                        scope = coroutineScope,
                        modalState = modalState
                    ), openGallery = HideModalAndOpenGallery(
                        onPhotoGalleryPicked = onPhotoGalleryPicked,
                        scope = coroutineScope,
                        modalState = modalState
                    ))
            }

            // The OK action uses navigateBack, which BtsAuditFormScreen sets to exitAuditRequest,
            // so leaving after a save still goes through the view model.
            AuditBottomModalState.SAVED_SUCCESSFULLY -> {
                SosModalBottomSheet(
                    title = stringResource(R.string.saved_successfully),
                    message = stringResource(R.string.audit_saved_message),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = HideModalAndNavigateBack(coroutineScope, modalState, navigateBack),
                )
            }

            AuditBottomModalState.SUBMIT_SUCCESSFULLY -> {
                SosModalBottomSheet(
                    title = stringResource(R.string.audit_submit_success_modal_title),
                    message = stringResource(R.string.audit_submit_success_modal_msg),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = HideModalAndConfirmSubmit(coroutineScope, onSubmitSuccessModalOkClick, modalState),
                )
            }

            // If friendlyMessage is null, the sheet shows an empty title and message rather than
            // failing.
            AuditBottomModalState.SUBMIT_FAILED -> {
                val friendlyErrorMessage = viewState.friendlyMessage
                SosModalBottomSheet(
                    title = friendlyErrorMessage?.title ?: "",
                    message = friendlyErrorMessage?.message ?: "",
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = HideModal(coroutineScope, modalState),
                )
            }

            else -> {}
        }
    }, sheetState = modalState, sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)) {

        // BtsAuditTopBar(...) returns a composable function, and the trailing () invokes it right
        // away inside the topBar slot.
        A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
            BtsAuditTopBar(viewState, navigateBack)()
        }, content = {
            if (viewState.questions.isEmpty()) return@A101SosScaffold

            Content(
                state = viewState,
                model = viewModel,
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
                onAddPhotoClicked = { index ->
                    onAddPhotoClicked(index)
                    coroutineScope.launch { modalState.show() }
                },
            )
        })
    }

}
/**
 * Thin wrapper that places IsgAuditQnA in a full-size column and passes state, callbacks and the
 * question list through.
 */
@Composable
internal fun Content(
    state: IsgAuditViewState,
    model: IsgAuditViewModel,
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
    Column(modifier = Modifier.fillMaxSize()) {
        // Although it is remembered, this is overwritten with state.questions on every
        // composition, so IsgAuditQnA always gets the current list.
        var auditQuestions: List<AuditQuestion>? by remember { mutableStateOf(null) }
        auditQuestions = state.questions
        // Arguments are positional, so their order must match IsgAuditQnA's parameter list
        // exactly. The dialog type comes from the current state rather than a separate callback.
        IsgAuditQnA(
            state,
            model,
            onSaveClicked,
            onSubmitClicked,
            onAddPhotoClicked,
            onDeletePhoto,
            state.dialogType,
            onDialogDismiss,
            onDialogPositiveClick,
            onAnswer,
            onDescriptionTextChange,
            onAddDescriptionClicked,
            onDeleteQuestionPhoto,
            lazyColumnState,
            auditQuestions,
            false
        )
    }
}
