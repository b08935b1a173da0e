/*
 * Hosts the Catom audit form in Compose. The entry composable collects the view model's state,
 * wires up camera, gallery, back and UI-event handling, and passes plain callbacks down through a
 * bottom-sheet layout, a scaffold and a list of question cards followed by form buttons. User
 * actions travel down as lambdas that call the view model, and results come back as new state that
 * picks both the sheet content and the dialog to draw. One bottom sheet state and one list state
 * are created at the top and shared by the event observer and the inner screens, so a show, hide
 * or scroll from either side acts on the same objects.
 */
package com.a101.sys.features.screen.catomaudit.audit

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.isgaudit.audit.component.DismissAuditAlertDialog
import com.a101.sys.features.screen.isgaudit.audit.component.InternetAlertDialog
import com.a101.sys.features.screen.isgaudit.audit.component.RemoteErrorMessageDialog
import com.a101.sys.features.screen.isgaudit.audit.component.SubmitAuditResultDialog
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable for the form. The navigateBack parameter is handed only to observeUiEvents. The
 * screen's own back callback is model.exitAuditRequest, so a user-initiated back first goes
 * through the model instead of leaving directly. imageUri is null unless a camera photo is being
 * returned to this screen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CatomAuditFormScreen(
    model: CatomAuditViewModel = hiltViewModel(),
    imageUri: String? = null,
    navigateBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit
) {
    // collectAsState recomposes the whole tree each time the model emits a new
    // CatomAuditViewState.
    val uiState by model.uiState.collectAsState()
    val lazyColumnState: LazyListState = rememberLazyListState()

    val onModalDismiss = model::onBottomSheetDismiss
    // The sheet starts Hidden, and the confirm lambda is remembered against the dismiss reference.
    // skipHalfExpanded means a show() goes straight to fully expanded, with no half-open stop.
    val modalState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = remember(onModalDismiss) {
            { sheetValue: ModalBottomSheetValue ->
                if (sheetValue == ModalBottomSheetValue.Hidden) {
                    onModalDismiss()
                }
                // Returning true for every target value means no sheet transition is ever vetoed.
                // The lambda only adds the dismiss notification for Hidden.
                true
            }
        },
        skipHalfExpanded = true
    )

    // This scope is tied to this composition. It runs the gallery conversion and is also given to
    // the event observer, so that work is cancelled when the screen leaves composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // GetContent hands back null when the user cancels the picker, and in that case nothing is
    // sent to the model.
    val galleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            coroutineScope.launch {
                // The conversion runs inside the launched coroutine, so the picker callback
                // returns at once and the model only gets the event after the file is ready.
                // Quality 0.5f is passed the same as on the camera path.
                val file = convertContentToFile(
                    context,
                    uri = uri,
                    name = uri.lastPathSegment!!,
                    quality = 0.5f
                )
                model.onTriggerEvent(CatomAuditViewEvent.AddSelectedGalleryImage(file))
            }
        }
    }

    // Keyed on Unit, so the camera result in imageUri is read once per entry into composition,
    // and a uri already added is skipped. A later change of imageUri does not re-run this block.
    val handledImageUri = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        if (imageUri != null && imageUri != handledImageUri.value) {
            // File(imageUri).name takes the last path element of the string for the file name. For
            // example, "/data/pics/img_1.jpg" gives "img_1.jpg", while Uri.parse of the same
            // string is what gets read.
            val file = File(imageUri)
            val uri = Uri.parse(imageUri)
            val filePath = convertContentToFile(context, uri, file.name, 0.5f)

            model.onTriggerEvent(CatomAuditViewEvent.AddSelectedGalleryImage(filePath))
            // The uri is marked handled only after the event is sent. Because handledImageUri is
            // saveable, the mark survives recreation, and the same photo is not added twice when
            // the screen is re-entered with an unchanged imageUri.
            handledImageUri.value = imageUri
        }
    }

    // Keyed on model.uiEvent, so the observer restarts only if that object changes. The inner
    // launch runs as a child of this effect and is cancelled with it. The observer also receives
    // the list and sheet states so it can act on the same scroll position and sheet the user sees.
    LaunchedEffect(model.uiEvent) {
        launch {
            observeUiEvents(model, coroutineScope, navigateBack, onUnauthorizedAccess, onForbiddenAccess, lazyColumnState, modalState)
        }
    }

    // System back asks the model to exit the audit. The top-bar back arrow goes through
    // model.exitAuditRequest() instead, so the two back paths can behave differently.
    BackHandler {
        model.exitAuditRequest()
    }

    // The CATOM brand theme wraps the whole tree, so every nested component draws with its styles.
    A101SOSTheme(brand = Brands.CATOM) {
        // The navigateBack given here calls model.exitAuditRequest, the same call the BackHandler
        // makes, so top-bar back and system back reach the model the same way. Each other callback
        // wraps exactly one model call.
        CatomAuditScreen(
            state = uiState,
            model = model,
            modalState = modalState,
            navigateBack = {
                model.exitAuditRequest()
            },
            onSaveClicked = {
                model.saveAudit()
            },
            navigateToCameraScreen = navigateToCameraScreen,
            onPhotoGalleryPicked = {
                galleryLauncher.launch("image/*")
            },
            onSubmitSuccessModalOkClick = {
                model.submitSuccessModalOkClick()
            },
            lazyColumnState = lazyColumnState,
            onSubmitClicked = {
                model.submitAuditRequest()
            },
            onAddPhotoClicked = { questionId ->
                model.addPhotoRequest(questionId)
            },
            onDeletePhoto = { photoIndex ->
                model.deletePhoto(photoIndex)
            },
            onDeleteQuestionPhoto = { questionId, photoIndex ->
                model.deleteQuestionPhoto(questionId, photoIndex)
            },
            onDialogDismiss = {
                model.onDialogDismiss()
            },
            onDialogPositiveClick = {
                model.onDialogPositiveClick()
            },
            onAnswer = { questionId, answer ->
                model.submitAnswer(questionId, answer)
            },
            onDescriptionTextChange = { questionId, text ->
                model.onDescriptionTextChange(questionId, text)
            },
            onAddDescriptionClicked = { questionId ->
                model.onAddDescriptionClicked(questionId)
            }
        )
    }
}

/**
 * Chooses the sheet body from state.bottomModalState and puts the scaffold with the top bar and
 * the question content underneath it. The shared modalState is only shown or hidden here through
 * coroutines, because both operations suspend while they animate.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CatomAuditScreen(
    state: CatomAuditViewState,
    model: CatomAuditViewModel,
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
    // Separate scope for the suspend show() and hide() calls made from click handlers.
    val scope = rememberCoroutineScope()
    // Used as the radius of the sheet's two top corners, so 20.dp rounds topStart and topEnd while
    // the bottom stays square.
    val cardPadding = 20.dp

    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomModalState) {
                // hide() is launched rather than awaited, so navigateBack, which is
                // model.exitAuditRequest here, runs straight away while the sheet animates closed.
                AuditBottomModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.saved_successfully),
                        message = stringResource(id = R.string.audit_saved_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                            navigateBack()
                        }
                    )
                }

                // Both choices start their action first and then launch the hide. The camera route
                // calls navigateToCameraScreen, whose photo later returns through imageUri, and
                // the gallery route opens the GetContent launcher.
                AuditBottomModalState.SELECT_ADD_PHOTO -> {
                    SosCameraAndPhotoModal(
                        onPickedCamera = {
                            navigateToCameraScreen()
                            scope.launch {
                                modalState.hide()
                            }
                        },
                        openGallery = {
                            onPhotoGalleryPicked()
                            scope.launch {
                                modalState.hide()
                            }
                        }
                    )
                }

                // After starting the hide, the OK button hands control to the model through
                // submitSuccessModalOkClick.
                AuditBottomModalState.SUBMIT_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(id = R.string.audit_submit_success_modal_title),
                        message = stringResource(id = R.string.audit_submit_success_modal_msg),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                            onSubmitSuccessModalOkClick()
                        }
                    )
                }

                // Title and message come from state.friendlyMessage. When that is null, orEmpty
                // turns both into empty text, and the button only closes the sheet.
                AuditBottomModalState.SUBMIT_FAILED -> {
                    SosModalBottomSheet(
                        title = state.friendlyMessage?.title.orEmpty(),
                        message = state.friendlyMessage?.message.orEmpty(),
                        buttonText = stringResource(id = R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                        }
                    )
                }

                else ->{}
            }
        },
        sheetState = modalState,
        sheetShape = RoundedCornerShape(topStart = cardPadding, topEnd = cardPadding),
    ) {
        // CatomAuditTopBarContent returns a composable lambda, and the trailing () invokes it
        // inside the topBar slot.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                CatomAuditTopBarContent(state, navigateBack)()
            },
            content = {
                Content(
                    state = state,
                    model = model,
                    onSaveClicked = onSaveClicked,
                    onSubmitClicked = onSubmitClicked,
                    onAddPhotoClicked = { questionId ->
                        onAddPhotoClicked(questionId)
                        // Open the photo source picker after the question is selected
                        scope.launch {
                            modalState.show()
                        }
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
        )
    }
}

/**
 * Thin wrapper that puts the question list in a full-size Column and fixes isIsgAudit to false for
 * this form.
 */
@Composable
internal fun Content(
    state: CatomAuditViewState,
    model: CatomAuditViewModel,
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
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The holder is overwritten on every composition, so the list passed down is always this
        // pass's state.questions and never an older one.
        val questions = remember { mutableStateOf<List<AuditQuestion>?>(null) }

        questions.value = state.questions

        // Read once per composition and passed as type. The dialog choice therefore follows
        // whatever dialogType the current state carries.
        val type = state.dialogType

        IsgAuditQnA(
            uiState = state,
            model = model,
            onSaveClicked = onSaveClicked,
            onSubmitClicked = onSubmitClicked,
            onAddPhotoClicked = onAddPhotoClicked,
            onDeletePhoto = onDeletePhoto,
            type = type,
            onDialogDismiss = onDialogDismiss,
            onDialogPositiveClick = onDialogPositiveClick,
            onAnswer = onAnswer,
            onDescriptionTextChange = onDescriptionTextChange,
            onAddDescriptionClicked = onAddDescriptionClicked,
            onDeleteQuestionPhoto = onDeleteQuestionPhoto,
            lazyColumnState = lazyColumnState,
            questions = questions.value,
            isIsgAudit = false
        )
    }
}

/**
 * Draws at most one dialog on top of the list, chosen by type and shown only while
 * uiState.showDialog is true. It then lays out one item per question plus a final item holding the
 * form buttons.
 */
@Composable
private fun IsgAuditQnA (
    uiState: CatomAuditViewState,
    model: CatomAuditViewModel,
    onSaveClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    onAddPhotoClicked: (Int) -> Unit,
    onDeletePhoto: (Boolean) -> Unit,
    type: AuditDialogType,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onAnswer: (Int, Any) -> Unit,
    onDescriptionTextChange: (Int, String) -> Unit,
    onAddDescriptionClicked: (Int) -> Unit,
    onDeleteQuestionPhoto: (Int, String) -> Unit,
    lazyColumnState: LazyListState = rememberLazyListState(),
    questions: List<AuditQuestion>? = null,
    isIsgAudit: Boolean = false,
) {
    // An explicit list wins. The code falls back to uiState.questions only when the caller passes
    // null, and from Content both refer to the same state.
    val data = questions ?: uiState.questions

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Every dialog fills the width, and only the no-connection alert is also centred in the
        // Box.
        val dialogModifier = Modifier.fillMaxWidth()

        // When showDialog is false, type is ignored and no dialog is drawn, even if it names one.
        if (uiState.showDialog) {
            when (type) {
                AuditDialogType.NONE -> {}

                AuditDialogType.NO_CONNECTION_ALERT -> {
                    InternetAlertDialog(
                        modifier = dialogModifier.align(Alignment.Center),
                        onDialogPositiveClick = onDialogPositiveClick,
                        onDismiss = onDialogDismiss
                    )
                }

                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> {
                    DismissAuditAlertDialog(
                        modifier = dialogModifier,
                        onDialogPositiveClick = onDialogPositiveClick,
                        onDismiss = onDialogDismiss,
                    )
                }

                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    // When sending is disabled, no dialog is drawn. Instead the model call runs
                    // once each time this branch enters composition.
                    if (uiState.enableSendButton) {
                        SubmitAuditResultDialog(
                            modifier = dialogModifier,
                            onDialogPositiveClick = onDialogPositiveClick,
                            onDismiss = onDialogDismiss
                        )
                    } else {
                        LaunchedEffect(Unit) {
                            model.callFindQuestionIsAnwered()
                        }
                    }
                }
                // The remote error dialog shows friendlyMessage, the same source the SUBMIT_FAILED
                // sheet reads.
                AuditDialogType.START_AUDIT_ERROR -> {
                    RemoteErrorMessageDialog(
                        modifier = dialogModifier,
                        message = uiState.friendlyMessage,
                        onDialogPositiveClick = onDialogPositiveClick,
                        onDismiss = onDialogDismiss
                    )
                }

                else -> {}
            }
        }

        // The shared lazyColumnState is used so that scrolling requested from observeUiEvents
        // moves this list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = lazyColumnState
        ) {

            // question.id is the item key, so ids must be unique within data, since LazyColumn
            // rejects duplicate keys. CatomAuditItemContent returns an item-scope lambda that is
            // invoked with this scope and the row index, and the add-photo and description
            // callbacks map a question to its id.
            itemsIndexed(data, key = { _, question -> question.id }) { index, question ->
                CatomAuditItemContent(
                    items = data,
                    onAnswer = onAnswer,
                    onAddPhotoClicked = { q -> onAddPhotoClicked(q.id) },
                    onAddDescriptionClicked = { q -> onAddDescriptionClicked(q.id) },
                    viewState = uiState,
                    onDescriptionTextChange = onDescriptionTextChange,
                    onDeleteQuestionPhoto = onDeleteQuestionPhoto,
                    data = data,
                    isIsgAudit = isIsgAudit
                )(this, index)
            }

            // The buttons form a single trailing item, so they scroll into view only after the
            // last question.
            item {
                CatomAuditFormButtons(
                    viewState = uiState,
                    onSubmitClicked = onSubmitClicked,
                    onSaveClicked = onSaveClicked,
                )(this)
            }
        }
    }
}
