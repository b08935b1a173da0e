/*
 * Builds the form for adding a case report: a photo strip, a 300-character explanation field, a
 * store picker and a save button, all drawn from the view model's uiState, with user actions
 * reported back to it. One modal bottom sheet serves several purposes, and its content is chosen
 * by addCaseReportModalState, so callers set that state before showing the sheet. Images come
 * either from the imageUri argument, converted once when the screen first composes, or from the
 * gallery launcher, and both paths hand the result to the view model. One-shot events from uiEvent
 * drive navigation, sheet opening and auth failures. The store picker asks for location permission
 * and location settings before it shows nearby and paged store lists.
 */
package com.a101.sys.features.screen.casereport.addcase

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.IconButton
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.addcasereport.AddCaseReportModalState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSelectStoreModal
import com.a101.sys.features.component.SosSelectPictureAndTakePhotoContainer
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.domain.datastate.imagedetail.ImageDetailInitialData
import com.a101.sys.utils.Utility
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.utils.location.NeedLocationEnabled
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.keyboardAsState
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File

/**
 * Stateful entry point: it wires the sheet, the launchers and the event collection around the
 * stateless Content. navigateToBack receives true after a successful save and false when leaving
 * through the top bar.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
fun AddCaseReportScreen(
    viewModel: AddCaseReportViewModel,
    navigateToBack: (Boolean) -> Unit,
    navigateToCameraScreen: () -> Unit,
    navigateToImageDetailScreen: (imageData: String) -> Unit,
    imageUri: String? = null,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {

    /*
    * View state of the screen, collected from the view model
    * */
    val viewState by viewModel.uiState.collectAsState()

    // Context for converting picked images
    val context = LocalContext.current

    /*
    * Show keyboard or not
    * */
    var showKeyboard by remember { mutableStateOf(true) }

    /*
    * Keyboard state
    * */
    val keyboard = LocalSoftwareKeyboardController.current

    /*
    * Focus manager for keyboard
    * */
    val focusManager = LocalFocusManager.current

    /*
    * Focus requester for keyboard
    * */
    val focusRequester: FocusRequester = remember { FocusRequester() }

    /*
    * State for modal
    * */
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    /*
    * Scaffold state
    * */
    val scaffoldState = rememberScaffoldState()

    /*
    * Coroutine scope for modal
    * */
    val scope = rememberCoroutineScope()

    /*
    * Location permission state
    * */
    val locationPermissionState = rememberPermissionState(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /*
    * Result of the location settings dialog
    * */
    val settingResultRequest =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Reached only when the settings dialog started through checkLocationSetting
                // returns RESULT_OK; a cancelled dialog leaves isLocationEnabled unchanged, so
                // NeedLocationEnabled stays on screen.
                viewModel.locationEnabled()
            }
        }

    // GetContent hands back null when the user leaves the picker without choosing, and that case
    // is ignored.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // The conversion runs in the composition's coroutine scope, so it is cancelled if the
            // screen leaves composition before it finishes.
            scope.launch {
                AddCaseReportGalleryLambda(
                    uri, context, viewModel
                ).run()
            }
        }
    }

    LaunchedEffect(Unit) {
        if (imageUri != null) {
            // File is used only to take the last path segment of imageUri as the file name; for
            // example, a path ending in "/x.jpg" gives "x.jpg".
            val convertUriFromString = File(imageUri)
            val convertToUri = Uri.parse(imageUri)
            val multipartBodyPart = convertContentToFile(
                context, convertToUri, convertUriFromString.name
            )
            // The converted result from convertContentToFile is handed to the view model as the
            // image name.
            viewModel.onUpdateImageData(imageName = multipartBodyPart)
        }
        // Covers the case where permission was granted earlier, so the store list can open without
        // asking again.
        if (locationPermissionState.status == PermissionStatus.Granted) viewModel.locationEnabled()
        // Hide the keyboard while the modal is visible
        snapshotFlow { state.isVisible }.collect { isVisible ->
            if (isVisible) {
                // collect suspends for as long as this effect lives, so the sheet-visibility
                // collection must stay the last step of the block; the steps above it run only
                // once, before collection starts. The add-photo path relies on this to hide the
                // keyboard when the sheet opens.
                keyboard?.hide()
                focusManager.clearFocus()
            }
        }
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different uiEvent flow.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is AddCaseReportViewEvent.AddCaseReportSuccess -> navigateToBack(true)
                is AddCaseReportViewEvent.NavigateToImageDetail -> navigateToImageDetailScreen(Utility.toJson(ImageDetailInitialData(event.image)))
                // show() suspends until the sheet animation ends, so it is launched separately and
                // the event collector can go on receiving events. The sheet shows whatever
                // addCaseReportModalState the view state already holds.
                AddCaseReportViewEvent.ShowModal -> scope.launch { state.show() }
                AddCaseReportViewEvent.Unauthorized -> unauthorized()
                AddCaseReportViewEvent.Forbidden -> forbidden()
            }
        }
    }

    // Stays null until the view state provides a store flow; SosSelectStoreModal then receives
    // null for its all-store list.
    var allStorePagingItems: LazyPagingItems<StoreData>? = null
    val allStoreList = viewState.allStoreList
    // When the list is null, the loadStateInvalidTokenError call below runs on a null receiver,
    // which the nullable-receiver call syntax requires that extension to accept.
    if (allStoreList != null) {
        // The cast is unchecked and only holds if the view state's allStoreList really is a Flow
        // of PagingData of StoreData.
        @Suppress("UNCHECKED_CAST")
        allStorePagingItems = rememberFlowWithLifecycle(allStoreList as Flow<PagingData<StoreData>>).collectAsLazyPagingItems()
    }
    // Error handling for repositories
    viewModel.checkErrorState(allStorePagingItems.loadStateInvalidTokenError())

    // All sheet modes share the single state object, so hiding or showing it from any branch
    // affects whichever content is selected at that moment.
    ModalBottomSheetLayout(
        sheetContent = {
            // Modal for camera and gallery operations
            when (viewState.addCaseReportModalState) {
                // Show camera and gallery modal
                AddCaseReportModalState.SELECT_PHOTO -> SosCameraAndPhotoModal(
                    onPickedCamera = {
                        // On camera click, close the modal and navigate to camera screen
                        scope.launch { state.hide() }
                        navigateToCameraScreen()
                    }, openGallery = {
                        // On gallery click, close the modal and pick an image from gallery
                        scope.launch { state.hide() }
                        galleryLauncher.launch("image/*")
                    }
                )

                // Show select store list modal
                AddCaseReportModalState.SELECT_STORE_LIST -> FeatureThatRequiresLocationPermission(
                    {
                        // The request sits in an effect so that it fires when this branch enters
                        // composition, not on every recomposition.
                        LaunchedEffect(locationPermissionState) {
                            locationPermissionState.launchPermissionRequest()
                        }
                    },
                    {
                        if (viewState.isLocationEnabled) {
                            // Runs each time this branch enters composition, for example when
                            // isLocationEnabled turns true after the settings dialog, so nearby
                            // stores are fetched again at that point.
                            LaunchedEffect(Unit) { viewModel.getNearByStores() }
                            // Save only hides the sheet; store selection itself goes through the
                            // selection lambdas into the view model.
                            SosSelectStoreModal(
                                modifier = Modifier,
                                searchValue = viewState.searchText,
                                onSearchValueChange = AddCaseReportScreenSearchLambda(viewModel),
                                onNearByItemSelected = AddCaseReportScreenNearBySelectLambda(viewModel),
                                onAllStoreSelected = AddCaseReportScreenStoreSelectLambda(viewModel),
                                nearByStoreList = viewState.nearByStoreList,
                                allStoreList = allStorePagingItems,
                                onSaveOnClick = { scope.launch { state.hide() } }
                            )
                        } else NeedLocationEnabled {
                            // The lambda wraps the settings launcher above, so the outcome of the
                            // system dialog comes back through its result callback.
                            viewModel.checkLocationSetting(context, AddCaseReportScreenSettingLambda(settingResultRequest))
                        }
                    }
                )

                // Each text falls back to a string resource when errorMessage or that field is
                // null. On OK, the error is cleared first and then the sheet is hidden.
                AddCaseReportModalState.DEFAULT_MODAL -> SosModalBottomSheet(
                    title = viewState.errorMessage?.title
                        ?: stringResource(id = R.string.error_message_text_title),
                    message = viewState.errorMessage?.message
                        ?: stringResource(id = R.string.add_case_report_error_message),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = {
                        viewModel.onClearErrorMessage()
                        scope.launch { state.hide() }
                    }
                )

                AddCaseReportModalState.NOT_SELECTED -> SosCameraAndPhotoModal(
                    onPickedCamera = {
                        galleryLauncher.launch("image/*")
                    }, openGallery = {}
                )

                else -> Unit
            }
        },
        sheetState = state,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The back icon navigates only when getExitButton returns true; otherwise the tap does
        // nothing here.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.add_case_report_title),
                    navigationIcon = {
                        IconButton(onClick = { if (viewModel.getExitButton()) navigateToBack(false) }) { AddCaseReportIconLambda() }
                    }
                )
            }
        ) {
            // addPhotoOnClick and onStoreListClick both set the modal state before showing the
            // sheet, so the sheet opens with matching content. onDismiss gives focus back to the
            // explanation field, shows the keyboard and turns the dialog off through
            // onChangeDisplayValue(false).
            Content(
                onPhotoDetailScreen = {
                    viewModel.onPhotoDetailScreen(it)
                },
                addPhotoOnClick = {
                    showKeyboard = false
                    viewModel.selectModalState(AddCaseReportModalState.SELECT_PHOTO)
                    scope.launch { state.show() }
                },
                onClearPhoto = {
                    viewModel.onClearPhoto(it)
                },
                selectedStoreItem = viewState.selectedStoreItem,
                onStoreListClick = {
                    showKeyboard = false
                    focusManager.clearFocus()
                    keyboard?.hide()
                    viewModel.selectModalState(AddCaseReportModalState.SELECT_STORE_LIST)
                    scope.launch { state.show() }
                },
                explanationText = viewState.explanation,
                onExplanationTextChange = {
                    OnExplanationChange(viewModel)(it)
                },
                onSaveClick = {
                    focusManager.clearFocus()
                    keyboard?.hide()
                    viewModel.addCaseReport()
                },
                isEnabled = viewState.isButtonEnable,
                isDisplay = viewState.isDisplay,
                isLoading = viewState.isLoading,
                onOKClick = {
                    CloseAction(viewModel, navigateToBack)()
                },
                focusRequester = focusRequester,
                onDismiss = {
                    keyboard?.show()
                    showKeyboard = true
                    focusRequester.requestFocus()
                    viewModel.onChangeDisplayValue(false)
                },
                imageList = viewState.imageList
            )
        }
    }
}

/**
 * Stateless body: every value comes in as a parameter and every action goes out as a callback, so
 * it can be recomposed freely from the view state.
 */
@Composable
private fun Content(
    addPhotoOnClick: () -> Unit,
    onClearPhoto: (Int) -> Unit,
    onPhotoDetailScreen: (Int) -> Unit,
    onStoreListClick: () -> Unit,
    selectedStoreItem: String?,
    explanationText: String?,
    imageList: List<String>,
    onExplanationTextChange: (String) -> Unit,
    onSaveClick: () -> Unit,
    focusRequester: FocusRequester,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
    isEnabled: Boolean = false,
    isDisplay: Boolean = false,
    isLoading: Boolean = false
) {
    // Children of a Box are drawn in order, so the save button added last sits on top of the form
    // column.
    Box(modifier = Modifier.fillMaxSize()) {
        if (isDisplay) {
            // isDisplay comes from viewState.isDisplay. Cancel and dismissal both call onDismiss,
            // and only the confirm button calls onOKClick.
            SosAppDialog(onDismiss = onDismiss, onOKClick = onOKClick)
        }

        // Loading bar
        SosLoadingBar(isDisplayed = isLoading)

        // A null explanation is shown as empty text, and the input is limited to 300 characters by
        // maxLength.
        Column(modifier = Modifier.fillMaxSize()) {
            // Camera and pick an image from gallery container
            SosSelectPictureAndTakePhotoContainer(
                modifier = Modifier,
                imageList = imageList,
                addPhotoOnClick = { addPhotoOnClick() },
                onPhotoDetailClick = onPhotoDetailScreen,
                onClearPhoto = onClearPhoto
            )

            // Explanation input field
            SosInputWithTitleField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .focusRequester(focusRequester),
                title = stringResource(R.string.add_case_report_input),
                value = explanationText ?: "",
                onValueChange = onExplanationTextChange,
                maxLength = 300
            )

            // Store selection drop-down
            SosDropDown(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(R.string.add_case_report_store),
                items = listOf("A", "B", "C", "D"),
                expanded = false,
                selectedText = selectedStoreItem ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = { onStoreListClick() })
        }

        /*
        * Save button is shown only while the keyboard is hidden
        * */
        val showKeyboard by keyboardAsState(LocalView.current)
        // keyboardAsState reads the current view, so the button reappears as soon as the keyboard
        // closes, whichever path closed it.
        if (!showKeyboard) {
            // Fills the whole parent and aligns to the bottom, so the button floats over the lower
            // edge of the form instead of taking room in the column.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // enabled follows viewState.isButtonEnable, so a disabled button ignores taps and
                // addCaseReport is not called.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    text = stringResource(R.string.button_save),
                    onClick = onSaveClick,
                    textColor = MaterialTheme.colors.primary,
                    enabled = isEnabled
                )
            }
        }
    }
}

/**
 * Private wrapper with the same name as the shared component; the call inside resolves to the
 * imported SosAppDialog because it passes title, text, iconRes and content, which this wrapper
 * does not declare.
 */
@Composable
private fun SosAppDialog(
    onDismiss: () -> Unit,
    onOKClick: () -> Unit
) {
    SosAppDialog(modifier = Modifier,
        title = stringResource(R.string.add_case_report_dialog_title),
        text = stringResource(R.string.add_case_report_dialog_desc),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons have weight 0.5f, so they split the row width equally around the 8
                // dp spacer.
                SosButton(modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.onPrimary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.onPrimary),
                    shape = MaterialTheme.shapes.medium)
                Spacer(modifier = Modifier.width(8.dp))
                // The confirm button is the only path to onOKClick, which the screen passes to
                // CloseAction together with navigateToBack.
                SosButton(modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.background),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = MaterialTheme.shapes.medium)
            }
        })
}
