/*
 * Builds the compose screen for creating an announcement, with photos, title, description, a
 * responsible title, responsible people and start and end dates. The view model's uiState drives
 * everything, and user actions go back to it either as AnnouncementCreateUpEvent values or as
 * direct view model calls. One modal bottom sheet shows whichever panel uiState.modalState names:
 * save result, title picker, paged people picker or photo source. collectUiEvents consumes the
 * view model's uiEvent stream and gets the scaffold, scope, focus manager and sheet state to act
 * on. Images reach the view model as files, from the gallery picker or from the imageUri handed
 * back after the camera screen.
 */
package com.a101.sys.features.screen.announcement

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.usecase.user.getFullName
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SelectPeopleModalPagedType
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.component.SosSelectPeopleModalPaged
import com.a101.sys.features.component.SosSelectPictureAndTakePhotoContainer
import com.a101.sys.features.component.SosSelectTitleModal
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import java.io.File
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnnouncementCreateScreen(
    viewModel: AnnouncementCreateViewModel,
    imageUri: String? = null,
    navigateToBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {

    // collectAsState recomposes the screen on each new uiState, so every panel, field and button
    // below reads the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // A bound reference is taken once per composition so it can serve as the remember key below.
    val onModalDismiss = viewModel::onBottomSheetDismiss
    // The sheet reports every move to Hidden back to the view model, so a swipe down or a scrim
    // tap resets the modal state the same way the buttons do. Returning true always lets the sheet
    // close. With skipHalfExpanded the sheet is only ever hidden or fully expanded. The check is remembered
    // against the dismiss reference: a new one would make a new, hidden sheet state.
    val modalState =
        rememberModalBottomSheetState(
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
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // This is null until the view model exposes sorumluKisiFlow, and the people picker then gets
    // null items. rememberFlowWithLifecycle wraps the flow before the paging collector subscribes
    // to it.
    val rolePersonLazyPagingItems =
        uiState.sorumluKisiFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    // GetContent returns a Uri, or null when the user backs out of the picker, in which case
    // nothing is added.
    val galleryLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent()
        ) { uri: Uri? ->

            uri?.let {

                // The conversion runs in a coroutine on the screen scope rather than inside the
                // result callback.
                scope.launch {
                    val file = convertContentToFile(
                        context, it,
                        File(it.toString()).name
                    )
                    viewModel.addSelectedGalleryImage(file)
                }

            }
        }

    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. It adds the photo that the camera screen passed back as imageUri.
    LaunchedEffect(Unit) {
        imageUri?.let {
            // The File is built only to take its name; the content itself is read through the
            // parsed Uri.
            val file = File(imageUri)

            val convertedContentToFile = convertContentToFile(
                context, Uri.parse(imageUri),
                file.name
            )
            viewModel.addSelectedGalleryImage(convertedContentToFile)
        }
    }

    // System back goes to onExitRequest instead of popping the screen, so it behaves the same as
    // the top bar back arrow.
    BackHandler { viewModel.onExitRequest() }

    val sideEffect = viewModel.uiEvent
    // The effect restarts only if the uiEvent reference changes. The child launch is cancelled
    // with it when the screen leaves composition.
    LaunchedEffect(key1 = sideEffect) {
        launch {
            collectUiEvents(viewModel, context, scaffoldState, scope, navigateToBack, unauthorized, forbidden, focusManager, modalState)
        }
    }

    // Shown or hidden by uiState.loading alone, independent of the sheet and scaffold below.
    SosLoadingBar(isDisplayed = uiState.loading)

    val shapes = shapesOnlyTopRightAndTopLeft
    ModalBottomSheetLayout(
        modifier = Modifier,
        sheetState = modalState,
        sheetShape = shapes,
        sheetContent = {
            when (uiState.modalState) {
                // The OK button hides the sheet in a coroutine and, without waiting for that
                // animation, clears the modal state in the view model.
                AnnouncementModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(title = stringResource(id = R.string.saved_successfully),
                        message = stringResource(id = R.string.announcement_successfully_saved_modal_message),
                        buttonText = stringResource(id = R.string.button_ok),
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                            viewModel.onBottomSheetDismiss()
                        },
                        icon = R.drawable.ic_rectangle_check)
                }

                // This only hides the sheet. Reporting the dismissal to the view model is left to
                // the sheet's confirmValueChange check above.
                AnnouncementModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(title = stringResource(id = R.string.an_error_occured),
                        message = stringResource(id = R.string.error_message_text),
                        buttonText = stringResource(id = R.string.button_ok),
                        onClick = {
                            scope.launch {
                                modalState.hide()
                            }
                        },
                        icon = R.drawable.ic_rectangle_error)
                }

                // Both steps run in order in one coroutine, so the view model has the chosen title
                // before the hide animation starts.
                AnnouncementModalState.SELECT_RESPONSIBLE_TITLE -> {
                    SosSelectTitleModal(
                        titleList = uiState.responsibleTitleOptions,
                        onClick = {
                            scope.launch {
                                // It is the coroutine's first step, so the selection is recorded
                                // even if the animation is interrupted.
                                viewModel.onResponsibleTitleSelect(it)
                                modalState.hide()
                            }
                        }
                    )
                }

                // The checked people are reduced to an id set, so the picker can test each row by
                // id.
                AnnouncementModalState.SELECT_RESPONSIBLE_PEOPLE -> {
                    // Building a Set also drops duplicate ids if the same person is checked twice.
                    val selectedIds =
                        uiState.sorumluKisiCheckedIds.map { it.id }.toSet()

                    SosSelectPeopleModalPaged(
                        modifier = Modifier,
                        isAllSelected = uiState.isAllSelected,
                        onSelectAllClick = { viewModel.rolePersonOnSelectAllClick() },
                        totalCount = TotalResponsiblePersonCountProvider(viewModel),
                        onSaveOnClick = { viewModel.onPeopleSaveClicked() },
                        checkedPeopleIdSet = selectedIds,
                        sorumluKisiLazyPagingItems = rolePersonLazyPagingItems,
                        searchText = uiState.rolePersonSearchText,
                        onSearchQueryChange = { viewModel.onSearchQueryChange(it) },
                        onSelect = { viewModel.onSelectPerson(it) },
                        selectPeopleModalPagedType = SelectPeopleModalPagedType.ANNOUNCEMENT_CREATE
                    )
                }

                // In both branches the hide is launched and not awaited, so navigation or the
                // gallery picker starts while the sheet is still animating out.
                AnnouncementModalState.SELECT_PHOTO -> {
                    SosCameraAndPhotoModal(onPickedCamera = {
                        scope.launch {
                            modalState.hide()
                        }
                        navigateToCameraScreen()
                    }, openGallery = {
                        scope.launch {
                            modalState.hide()
                        }
                        galleryLauncher.launch("image/*")
                    })
                }

                else ->
                    SosText(
                        text = ""
                    )
            }
        }
    ) {
        // The scaffold is the body under the sheet. The top bar's back arrow uses the same exit
        // path as BackHandler.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopBar(onBackClick = { viewModel.onExitRequest() })
            }
        ) {
            // Field edits and clicks go through viewModel::onEvent. Dialog answers and photo
            // removal call the view model directly, and the keyboard is hidden locally through the
            // focus manager.
            Content(state = uiState,
                onEvent = viewModel::onEvent,
                onDialogClickNegative = { viewModel.onDialogClickNegative() },
                onDialogClickPositive = { viewModel.onDialogClickPositive() },
                onHideKeyboard = { focusManager.clearFocus() },
                onClearPhoto = { viewModel.onClearPhoto(it) })
        }
    }
}

/**
 * Stateless form body. It reads only the given state and reports every change through the
 * callbacks, so it can be reused or previewed without a view model.
 */
@Composable
internal fun Content(
    state: AnnouncementCreateViewState,
    onEvent: (AnnouncementCreateUpEvent) -> Unit,
    onDialogClickNegative: () -> Unit,
    onDialogClickPositive: () -> Unit,
    onHideKeyboard: () -> Unit,
    onClearPhoto: (Int) -> Unit
) {
    // The dialog is only composed while showDialog is true; its icon and text come from
    // dialogState.
    if (state.showDialog) {
        ShowAlertDialog(
            state = state.dialogState,
            onClickPositive = onDialogClickPositive,
            onClickNegative = onDialogClickNegative
        )
    }

    // SpaceBetween keeps the inputs at the top and pushes the save button to the bottom of the
    // full-height column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            // Tapping outside the inputs hides the keyboard
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so the tap detector is set up once and not
                // restarted on recomposition.
                detectTapGestures(onTap = { onHideKeyboard() })
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The inner column groups every input so that, under SpaceBetween, they stay together at
        // the top.
        Column {
            // Tapping a photo does nothing here. Clearing passes the photo's Int straight to
            // onClearPhoto.
            SosSelectPictureAndTakePhotoContainer(
                modifier = Modifier,
                imageList = state.imageList,
                addPhotoOnClick = {
                    onEvent(AnnouncementCreateUpEvent.OnAddPhotoClick)
                }, onPhotoDetailClick = {}, onClearPhoto = onClearPhoto
            )

            // The title field gets a limit of 45 and the description field below gets 300. The
            // Next IME action asks the keyboard to move on from the field.
            SosInputWithTitleField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.title),
                value = state.title,
                onValueChange = {
                    onEvent(AnnouncementCreateUpEvent.OnTitleTextChange(it))
                },
                maxLength = 45,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
            )

            SosInputWithTitleField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.add_case_report_input),
                value = state.description,
                onValueChange = {
                    onEvent(AnnouncementCreateUpEvent.OnDescriptionTextChange(it))
                },
                maxLength = 300,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
            )

            // The dropdown gets no items and no-op selection callbacks, so it only displays the
            // chosen title and opens the sheet picker through OnResponsibleTitleClick.
            SosDropDown(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.responsible_title),
                items = emptyList(),
                selectedText = state.responsibleTitle?.displayName ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                onItemSelected = {},
                onDismissRequest = {},
                menuOnClick = { onEvent(AnnouncementCreateUpEvent.OnResponsibleTitleClick) })

            // The selected people are shown by full name. Whether the field can be tapped comes
            // only from isResponsiblePeopleEnabled in the state.
            SosMultipleSelectContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.responsible_people),
                selectedText = state.savedRolePeople.map { it.getFullName() },
                enabled = state.isResponsiblePeopleEnabled,
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                menuOnClick = { onEvent(AnnouncementCreateUpEvent.OnResponsiblePeopleClick) }
            )

            // Start and end dates share one row, each at half the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With weight 0.5 on each, the two pickers split the row evenly. Outer padding is
                // 16 and inner padding 8, which leaves 16 between them, matching the other fields.
                SosDropDown(modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 16.dp, top = 16.dp, end = 8.dp),
                    title = stringResource(id = R.string.start_date),
                    items = emptyList(),
                    selectedText = state.startDate ?: "",
                    hintText = stringResource(id = R.string.add_case_report_input_hint),
                    onItemSelected = {},
                    onDismissRequest = {},
                    menuOnClick = { onEvent(AnnouncementCreateUpEvent.OnStartDateClick) })

                SosDropDown(modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 8.dp, top = 16.dp, end = 16.dp),
                    title = stringResource(id = R.string.end_date),
                    items = emptyList(),
                    selectedText = state.endDate ?: "",
                    hintText = stringResource(id = R.string.add_case_report_input_hint),
                    onItemSelected = {},
                    onDismissRequest = {},
                    menuOnClick = { onEvent(AnnouncementCreateUpEvent.OnEndDateClick) })
            }
        }

        // The button is enabled only when isSaveButtonEnabled is true in the state. It sends
        // OnSaveClick and does not check the fields itself.
        SosButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            text = stringResource(id = R.string.button_save),
            textColor = Color.White,
            enabled = state.isSaveButtonEnabled,
            onClick = { onEvent(AnnouncementCreateUpEvent.OnSaveClick) }
        )
    }
}

/**
 * Two-button confirmation dialog. Cancel and dismissing the dialog both call onDismiss, so the
 * caller cannot tell them apart.
 */
@Composable
private fun PageDialog(
    modifier: Modifier,
    title: String,
    message: String,
    iconRes: Int,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit
) {
    SosAppDialog(
        modifier = modifier,
        title = title,
        text = message,
        iconRes = iconRes,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // An outlined cancel button, drawn in the primary color with a 1 dp primary
                // border.
                SosButton(
                    modifier = Modifier
                        .weight(0.5f),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.primary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                    shape = MaterialTheme.shapes.medium
                )
                // Together with the 0.5 weights, this 8 dp gap gives both buttons the same width.
                Spacer(modifier = Modifier.width(8.dp))
                // The confirm button uses the theme's error color, marking it as the choice that
                // goes ahead.
                SosButton(
                    modifier = Modifier
                        .weight(0.5f),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.error),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = MaterialTheme.shapes.medium
                )
            }
        }
    )
}

/**
 * Previews only an empty scaffold; the form itself is not rendered here.
 */
@Preview
@Composable
private fun PreviewAnnouncementCreateScreen() {
    A101SosScaffold {

    }
}

/**
 * Maps the dialog enum to an icon, a title and a message, then shows them with PageDialog, where
 * cancel is the negative answer and confirm the positive one.
 */
@Composable
private fun ShowAlertDialog(
    state: AnnouncementDialogState,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit,
) {
    // Each when here is an expression over the enum, so adding a new AnnouncementDialogState will
    // not compile until every one of these three mappings handles it.
    val icon = when (state) {
        AnnouncementDialogState.NONE -> {
            R.drawable.delete_card
        }

        AnnouncementDialogState.ANNOUNCEMENT_NOT_SAVED -> {
            R.drawable.ic_rectangle_question
        }
    }

    val title = when (state) {
        // NONE still yields a dialog, with empty texts and the delete_card icon, if showDialog is
        // true while dialogState is NONE.
        AnnouncementDialogState.NONE -> ""
        AnnouncementDialogState.ANNOUNCEMENT_NOT_SAVED -> stringResource(id = R.string.announcement_create_exit_error_title)
    }

    val message = when (state) {
        AnnouncementDialogState.NONE -> ""
        AnnouncementDialogState.ANNOUNCEMENT_NOT_SAVED -> stringResource(id = R.string.announcement_create_exit_error_message)
    }
    PageDialog(
        modifier = Modifier,
        title = title,
        message = message,
        iconRes = icon,
        onOKClick = onClickPositive,
        onDismiss = onClickNegative
    )
}
