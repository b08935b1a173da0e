/*
 * Builds the audit screen for the isgaudit feature and wires it to IsgAuditViewModel.
 * IsgAuditRoute collects the view model's uiState, owns the bottom sheet, gallery launcher and
 * list scroll state, and maps every screen callback to a view model call. AuditScreen wraps a
 * scaffold in a ModalBottomSheetLayout whose content is picked from viewState.bottomModalState.
 * Content stacks the tab menu over the question list. Photos from the gallery, or from the camera
 * via imageUri, are converted to files and sent to the view model as AddSelectedGalleryImage
 * events.
 */
package com.a101.sys.features.screen.isgaudit.audit

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.btsaudit.audit.collectUiEvents
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.screen.isgaudit.audit.component.IsgAuditQnA
import com.a101.sys.features.screen.isgaudit.audit.component.TabMenu
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Holds no audit state of its own: it renders viewState and passes each user action up through a
 * callback. Sheet visibility lives in modalState, which the caller creates, while the sheet's
 * content depends only on viewState.bottomModalState.
 */
@OptIn(ExperimentalMaterialApi::class)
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
    lazyColumnState: LazyListState
) {
    // ModalBottomSheetState.show and hide are suspend functions, so click handlers launch them in
    // this composition-bound scope. Content also receives this scope for tab scrolling.
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()

    // The sheet content and its visibility are set separately. The add-photo click below shows the
    // sheet, and the view model's state picks which of these branches fills it. Any state not
    // listed here leaves the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.bottomModalState) {
                // Both choices first fire their callback and then hide the sheet. The camera or
                // gallery flow is therefore started before the sheet finishes closing.
                AuditBottomModalState.SELECT_ADD_PHOTO ->
                    SosCameraAndPhotoModal(
                        onPickedCamera = {
                            navigateToCameraScreen()
                            scope.launch { modalState.hide() }
                        },
                        openGallery = {
                            onPhotoGalleryPicked()
                            scope.launch { modalState.hide() }
                        }
                    )
                // Purely informational: the button only hides the sheet and sends nothing to the
                // view model.
                AuditBottomModalState.ADD_PHOTO_MAX_COUNT -> SosModalBottomSheet(
                    title = stringResource(id = R.string.title_isg_audit_max_photo_count_exceed),
                    message = stringResource(id = R.string.description_isg_audit_max_photo_count_exceed),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = { scope.launch { modalState.hide() } }
                )
                // The text comes from the view model's friendlyMessage. When it or one of its
                // fields is null, the title or message shows as an empty string.
                AuditBottomModalState.SUBMIT_FAILED -> {
                    SosModalBottomSheet(
                        title = viewState.friendlyMessage?.title ?: "",
                        message = viewState.friendlyMessage?.message ?: "",
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = { scope.launch { modalState.hide() } }
                    )
                }
                // Uses fixed string resources, unlike the failure sheet, which shows a message
                // supplied at runtime.
                AuditBottomModalState.SUBMIT_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(R.string.audit_submit_success_modal_title),
                        message = stringResource(R.string.audit_submit_success_modal_msg),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                // Runs inside the coroutine before hide is called, so the view
                                // model is notified at once and is not held up by the closing
                                // animation.
                                onSubmitSuccessModalOkClick()
                                modalState.hide()
                            }
                        }
                    )
                }
                // Here the order is reversed compared with the submit sheet: the hide finishes
                // first, then navigateBack runs. In IsgAuditRoute that callback is
                // exitAuditRequest, not a direct pop.
                AuditBottomModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(R.string.saved_successfully),
                        message = stringResource(R.string.audit_saved_message),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                // hide suspends, so navigateBack is reached only after hide
                                // returns. If the scope is cancelled first, it is never reached.
                                modalState.hide()
                                navigateBack()
                            }
                        }
                    )
                }
                else -> Unit
            }
        },
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    ) {
        // AuditScreenTopBar(viewState, navigateBack) returns a composable lambda that is invoked
        // at once inside topBar. Back navigation from the bar therefore goes through the same
        // callback as the sheets.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                AuditScreenTopBar(viewState, navigateBack)()
            },
            content = {
                Content(
                    viewState,
                    viewModel,
                    onSaveClicked,
                    onSubmitClicked,
                    { index ->
                        onAddPhotoClicked(index)
                        // the view model decides which sheet content is shown
                        scope.launch { modalState.show() }
                    },
                    onDeletePhoto,
                    onDialogDismiss,
                    onDialogPositiveClick,
                    onAnswer,
                    onDescriptionTextChange,
                    onAddDescriptionClicked,
                    onDeleteQuestionPhoto,
                    lazyColumnState,
                    scope
                )
            }
        )
    }
}

/**
 * Shares the LazyListState with the route, so tab changes here and the event collector in
 * IsgAuditRoute act on the same scroll position.
 */
@Composable
internal fun Content(
    viewState: IsgAuditViewState,
    viewModel: IsgAuditViewModel,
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
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // With an empty tab list no menu is drawn, and the question list takes the whole column.
        if (viewState.tabs.isNotEmpty()) {
            TabMenu(
                viewState.tabs, viewState.selectedMenuTab, viewState.highlightedTabIndexes,
                onClickMenuTab = {
                    scope.launch {
                        // This is launched rather than awaited, so setSelectedTabIndex runs right
                        // away while the scroll to the first item animates.
                        lazyColumnState.animateScrollToItem(0)
                    }
                    viewModel.setSelectedTabIndex(it)
                }
            )
        }
        // Only the questions of the selected tab are passed as the list data. The full viewState
        // and viewModel also go through for the dialogs and callbacks inside.
        IsgAuditQnA(
            viewState, viewModel, onSaveClicked, onSubmitClicked, onAddPhotoClicked, onDeletePhoto,
            viewState.dialogType, onDialogDismiss, onDialogPositiveClick, onAnswer,
            onDescriptionTextChange, onAddDescriptionClicked, onDeleteQuestionPhoto,
            lazyColumnState,
            viewState.selectedTabQuestions,true
        )
    }
}

/**
 * The entry point for navigation. imageUri carries a photo taken on the camera screen, and the two
 * access callbacks are handed only to collectUiEvents.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IsgAuditRoute(
    model: IsgAuditViewModel = hiltViewModel(),
    imageUri: String? = null,
    navigateBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    // Each new uiState value triggers recomposition of everything below.
    val viewState by model.uiState.collectAsState()
    val lazyColumnState = rememberLazyListState()

    val onModalDismiss = model::onBottomSheetDismiss
    // The confirm lambda is remembered per onModalDismiss. It always returns true, so no sheet
    // change is ever vetoed. When the target is Hidden, whether reached by swipe, scrim tap or
    // hide(), the view model is told through onBottomSheetDismiss. With skipHalfExpanded set, the
    // sheet moves only between Hidden and Expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(onModalDismiss) {
            { sheetValue: ModalBottomSheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    onModalDismiss()
                }
                true
            }
        },
        skipHalfExpanded = true
    )

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // A cancelled pick gives a null uri and nothing happens. Otherwise the file name is the last
    // path segment of the uri string. The conversion runs in the route's scope, and its result is
    // sent as an AddSelectedGalleryImage event.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) {
        it?.let { uri ->
            scope.launch {
                val file =
                    convertContentToFile(context, uri, File(uri.toString()).name, 0.5F)
                model.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(file))
            }
        }
    }
    // Keyed on Unit, this runs when the route enters composition and not on recomposition. The
    // handled URI is kept in saved state, so a camera photo passed in imageUri is added only once.
    var handledImageUri by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        // Skips a null imageUri, and also a URI already recorded in saved state, for example after
        // recreation when the same imageUri is passed again.
        imageUri?.takeIf { it != handledImageUri }?.let { uri ->
            val file = File(uri)
            val currentPhotoPath = file.name
            val path =
                convertContentToFile(context, Uri.parse(uri), currentPhotoPath, 0.5F)
            model.onTriggerEvent(IsgAuditViewEvent.AddSelectedGalleryImage(path))
            // The URI is recorded only after the event has been triggered. If the conversion
            // throws, it stays unhandled and is tried again the next time this effect runs.
            handledImageUri = uri
        }
    }

    // Keyed on the questions list, so each time it changes the current selectedMenuTab is applied
    // again through setSelectedTabIndex.
    LaunchedEffect(viewState.questions) {
        model.setSelectedTabIndex(viewState.selectedMenuTab)
    }
    // Restarts only when model.uiEvent is a different object. The collector runs in a child
    // coroutine of this effect and is cancelled when the route leaves composition.
    LaunchedEffect(model.uiEvent) {
        launch {
            collectUiEvents(model, scope, navigateBack, onUnauthorizedAccess, onForbiddenAccess, lazyColumnState, modalState)
        }
    }

    // The system back press is intercepted and passed to the view model, the same as the back
    // callback handed to AuditScreen below. The screen never pops itself directly here.
    BackHandler {
        model.exitAuditRequest()
    }

    // The positional navigateBack argument is exitAuditRequest, not the route's navigateBack. The
    // real navigateBack reaches only collectUiEvents.
    AuditScreen(
        viewState,
        model,
        modalState,
        { model.exitAuditRequest() },
        navigateToCameraScreen,
        onPhotoGalleryPicked = {
            galleryLauncher.launch(
                "image/*"
            )
        },
        onSaveClicked = {
            model.saveAudit()
        },
        onSubmitClicked = {
            model.submitAuditRequest()
        },
        onAddPhotoClicked = {
            model.addPhotoRequest(it)
        },
        onDeletePhoto = {
            model.deletePhoto(it)
        },
        onDeleteQuestionPhoto = {
            i, s ->
            model.deleteQuestionPhoto(i, s)
        },
        onDialogDismiss = {
            model.onDialogDismiss()
        },
        onDialogPositiveClick = {
            model.onDialogPositiveClick()
        },
        onAnswer = { index, answer ->
            model.submitAnswer(index, answer)
        },
        onDescriptionTextChange = { questionId, text ->
            model.onDescriptionTextChange(questionId, text)
        },
        onAddDescriptionClicked = {
            model.onAddDescriptionClicked(it)
        },
        onSubmitSuccessModalOkClick = {
            model.submitSuccessModalOkClick()
        },
        lazyColumnState = lazyColumnState
    )
}

/**
 * Renders the screen with an empty question list and no-op callbacks. The sheet starts hidden, so
 * only the scaffold and top bar are drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PreviewAuditScreen() {
    // Wrapped in the app theme so that the string resources and shapes resolve as they do at
    // runtime.
    A101SOSTheme {
        AuditScreen(
            viewState = IsgAuditViewState(
                loading = false,
                questions = listOf(),
                enableSendButton = true
            ),
            viewModel = hiltViewModel(),
            modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
            navigateBack = { },
            navigateToCameraScreen = {

            },
            onPhotoGalleryPicked = {

            },
            onSaveClicked = {

            },
            onSubmitClicked = {

            },
            onAddPhotoClicked = {

            },
            onDeletePhoto = {
                            },
            onDeleteQuestionPhoto = {
                index, id ->
            },
            onDialogDismiss = {

            },
            onDialogPositiveClick = {

            },
            onAnswer = {
                index, answer ->
            },
            onDescriptionTextChange = {
                index, description ->
            },
            onAddDescriptionClicked = {

            },
            onSubmitSuccessModalOkClick = {

            },
            lazyColumnState = rememberLazyListState(),
        )
    }
}
