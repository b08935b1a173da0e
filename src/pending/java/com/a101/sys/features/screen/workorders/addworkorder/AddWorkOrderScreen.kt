/*
 * Builds the add-work-order screen as one Compose tree: the form page plus a set of bottom sheets,
 * all hosted by a navigation graph that uses a bottom sheet navigator. The view model's uiState
 * drives everything. When its addWorkOrderModalType changes, an effect prepares any data the sheet
 * needs, navigates to the matching sheet route and then calls onModalHandled. Each sheet reports
 * its result back through view model calls and pops itself, and a dismissal resets the modal type
 * to None. Content draws the form body: a header for choosing the order type, and a nested NavHost
 * whose destination follows that type. An image URI passed to the screen is converted to a file
 * once, when the screen first enters composition.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. The navigation lambdas are the only ways out of it, and
 * unauthorized and forbidden are not called anywhere in this body. Sheets open only through
 * state.addWorkOrderModalType, never by navigating directly from the UI, so a click only has to
 * send an event to the view model.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddWorkOrderScreen(
    viewModel: AddWorkOrderViewModel = viewModel(),
    imageUri: String? = null,
    navigateToBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    navigateToImageDetailScreen: (String) -> Unit,
    navigateToWorkOrder: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    // Remembered so it survives recomposition; it is passed only to the Scaffold of the form
    // route.
    val scaffoldState = rememberScaffoldState()
    // Every route below reads this one snapshot. The sheet routes cast addWorkOrderModalType, so
    // each sheet expects the modal type to still hold its own subtype while it composes.
    val state by viewModel.uiState.collectAsState()
    // Can be null when no keyboard controller is available, which is why every use goes through ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Shared with IndependentWorkOrder so the form fields can request focus through the same
    // instance.
    val focusRequester = remember { FocusRequester() }

    // With skipHalfExpanded, this state moves only between Hidden and Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Tied to this composition and cancelled when the screen leaves it. It is used to hide the
    // sheet and is also handed to the regional sheet.
    val coroutineScope = rememberCoroutineScope()

    // Needed to resolve the incoming image URI through the content resolver extension.
    val context = LocalContext.current
    // Hoisted here so the form and the regional sheet share the same scroll position.
    val scrollState = rememberScrollState()

    // The layout and the nav controller must use this same navigator instance, or bottomSheet
    // destinations would have nowhere to render.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // Built with the bottom sheet navigator so that bottomSheet routes below render inside
    // ModalBottomSheetLayout over the form.
    val navHostController = rememberNavController(bottomSheetNavigator)

    // Back closes an open sheet first, otherwise leaves the screen
    BackHandler {
        // Any value other than Hidden counts as open, so Back always closes the sheet first.
        if (bottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // hide() suspends until the animation ends, so it needs a coroutine. The keyboard is
            // hidden after the sheet is gone.
            coroutineScope.launch {
                bottomSheetState.hide()
                keyboardController?.hide()
            }
        } else {
            // Reached only when no sheet is showing.
            navigateToBack()
        }
    }

    // Opens the sheet route that matches the requested modal type
    LaunchedEffect(key1 = state.addWorkOrderModalType) {
        // Binding the value to modalType lets the smart casts in the branches read each subtype's
        // fields.
        when (val modalType = state.addWorkOrderModalType) {
            is AddWorkOrderModalType.FormModal -> {
                // Runs before navigate, so the form sheet's first composition reads the prepared
                // state.
                viewModel.setFormModalState(modalType.formTypes)
                // Each route string must match a bottomSheet route declared below exactly;
                // Navigation throws on a route the graph does not contain.
                navHostController.navigate("FormModal")
            }

            // The photo sheet carries no payload, so the effect prepares nothing before
            // navigating.
            AddWorkOrderModalType.PhotoModal -> {
                navHostController.navigate("PhotoModal")
            }

            is AddWorkOrderModalType.SelectableModal -> {
                // Stores the selectable data before the route opens, for the same reason as the
                // form modal.
                viewModel.setSelectableData(modalType)
                navHostController.navigate("SelectableModal")
            }

            // The person sheet reads currentRolePersonSelectableList and rolePersonLazyPagingItems
            // itself, so there is nothing to set up here.
            AddWorkOrderModalType.SelectablePersonModal -> {
                navHostController.navigate("SelectablePersonModal")
            }

            is AddWorkOrderModalType.Regionals -> {
                // The regional sheet reads multiRegionalList straight from the view model.
                navHostController.navigate("regionals")
            }

            is AddWorkOrderModalType.StoreByRoleModal -> {
                // The store sheet takes its paging flow from the modal type when it composes, so
                // it is not copied into the view model first.
                navHostController.navigate("StoreByRoleModal")
            }

            is AddWorkOrderModalType.ShowMessageModal -> {
                // Sent to the view model before navigating, while the sheet itself reads
                // messageResId from the modal type.
                viewModel.setShowMessageData(modalType)
                navHostController.navigate("ShowMessageModal")
            }

            else -> {
                // This branch covers None and any other value. It clears the request without
                // navigating, so setting None from a sheet callback never opens a route here.
                viewModel.onModalHandled()
                return@LaunchedEffect
            }
        }
        // Runs only after a route was opened. The early return above keeps the else branch from
        // clearing the request twice.
        viewModel.onModalHandled()
    }

    // Keyed on Unit, so this runs once when the screen enters composition. A later change to
    // imageUri does not rerun it.
    LaunchedEffect(Unit) {
        // A null imageUri skips the effect completely.
        if (imageUri != null) {
            // File is used only to take the last path segment as the name for the converted file.
            val file = File(imageUri)
            // The same string is parsed as a Uri so that the converter can open it through the
            // context.
            val uri = Uri.parse(imageUri)
            // The converted file is handed to the view model through onUpdateImageData.
            val imageFile = context.convertContentToFile(uri, file.name)
            viewModel.onUpdateImageData(
                imageFile
            )
        }
    }

    // Kept apart from the image effect because collect never returns while the screen stays
    // composed.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the initial value and then every distinct change. The keyboard is
        // hidden and focus cleared once at start and again whenever the sheet changes state.
        snapshotFlow { bottomSheetState.currentValue }.collect {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }

    // Null until the state holds a person flow. The person sheet then receives null paging items.
    val rolePersonLazyPagingItems = state.sorumluKisiFlow?.let { flow ->
        rememberFlowWithLifecycle(flow).collectAsLazyPagingItems()
    }

    // Draws whatever sheet sits on top of the navigator's back stack over the NavHost content,
    // using a shape that rounds only the top corners.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // The form is the start destination and every other route is a bottomSheet. Navigating
        // therefore opens a sheet while the form stays composed underneath.
        NavHost(
            navController = navHostController,
            startDestination = "add_work_order"
        ) {
            // The form page, and the only full-screen destination in this graph.
            composable(route = "add_work_order") {
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    scaffoldState = scaffoldState
                ) { padding ->
                    Content(
                        viewModel = viewModel,
                        parentNavController = navHostController,
                        state = state,
                        scrollState = scrollState,
                        onSelectedOrderType = { type ->
                            viewModel.setAddWorkOrderType(type)
                        },
                        onClicked = { route ->
                            viewModel.onTriggerEvent(UiEvent.Success.AddWorkOrderEvent.BottomSheetModalType(route = route))
                        },
                        onOKClick = {
                            viewModel.onTriggerEvent(
                                UiEvent.Success.AddWorkOrderEvent.AddWorkOrder(
                                    navigateToWorkOrder = {
                                        CoroutineScope(Dispatchers.Main)
                                            .launch {
                                                // The view model may call this callback from any
                                                // thread. Launching it on Dispatchers.Main moves the
                                                // navigation onto the main thread.
                                                navigateToWorkOrder.invoke()
                                            }
                                    }
                                )
                            )
                        },
                        onDismiss = {
                            viewModel.setIsDisplay(false)
                        },
                        onHideKeyBoard = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                        focusRequester = focusRequester
                    )
                }
            }
            // Form picker sheet. It composes only after the effect has called setFormModalState
            // with the same formTypes.
            bottomSheet(route = "FormModal") {
                // hierarchyForm is chosen from the view model's current hasDefectRecordForm, which
                // the previous confirm set.
                FormSelectionBottomSheet(
                    formTypes = (state.addWorkOrderModalType as AddWorkOrderModalType.FormModal).formTypes,
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                    onConfirm = { form ->
                        form.takeIf { it is FormType.DefectRecordForm }?.also {
                            // Each confirm sets both flags. For example, confirming a
                            // ClientRequestForm gives hasDefectRecordForm = false and
                            // hasRequestForm = true, and any other form type sets both to false.
                            viewModel.setHasDefectRecordForm(true)
                        } ?: viewModel.setHasDefectRecordForm(false)

                        form.takeIf { it is FormType.ClientRequestForm }?.also {
                            // Same pattern as above, this time for ClientRequestForm.
                            viewModel.setHasRequestForm(true)
                        } ?: run {
                            viewModel.setHasRequestForm(false)
                        }
                        viewModel.setSelectedFormType(form)
                        navHostController.popBackStack()
                    },
                    selectedForm = state.selectedFormType,
                    hierarchyForm = if (viewModel.hasDefectRecordForm) viewModel.defectRecordForm else viewModel.existingProblemForm
                )
            }

            // The camera choice leaves the screen through navigateToCameraScreen without popping
            // the sheet or resetting the modal type.
            bottomSheet(route = "PhotoModal") {
                // Read inside the sheet's own composition and passed to the gallery picker.
                val context = LocalContext.current
                PhotoSelectionBottomSheet(
                    onCameraClick = navigateToCameraScreen,
                    onGalleryClick = {
                        viewModel.pickImageFromGallery(
                            context = context,
                            onImagePickedAction = { uri ->
                                uri?.let { currentUri ->
                                    val uri = Uri.parse(currentUri)
                                    // The pick time in milliseconds is used as the image id, so
                                    // later picks get larger ids.
                                    val freeId = System.currentTimeMillis()
                                    // The size is read from the content URI before the event is
                                    // built and travels with it.
                                    val imageSize =
                                        context.convertContentUriToByteArraySize(uri)
                                    // Built only when the picker returns a non-null uri. A null
                                    // result builds nothing, skips the also block and leaves the
                                    // sheet open.
                                    UiEvent.Success.AddWorkOrderEvent.UpdateImageData(
                                        uri = Uri.parse(currentUri),
                                        imageSize = imageSize,
                                        imageId = freeId,
                                    )
                                }?.also { event ->
                                    viewModel.onTriggerEvent(event)
                                    // The sheet is popped only after the update event has been
                                    // sent.
                                    navHostController.popBackStack()
                                }
                            }
                        )
                    },
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                )
            }
            // Generic list picker. Its data was stored by setSelectableData before navigation.
            bottomSheet(route = "SelectableModal") {
                // The cast keeps the whole sheet tied to the item kind and pagination flag of the
                // current SelectableModal.
                val selectableModal = state.addWorkOrderModalType as AddWorkOrderModalType.SelectableModal
                // loadMore always pages through departmentPagingRequest, whatever the item kind.
                // When that request or its nextPage is null, nothing loads.
                SelectableBottomSheet(
                    searchText = state.searchText,
                    onSearchTextChanged = { searchText ->
                        viewModel.onTriggerEvent(
                            UiEvent.Success.AddWorkOrderEvent.SearchTextChanged(
                                searchText
                            )
                        )
                    },
                    isPaginationEnable = selectableModal.isPaginationEnable,
                    selectableItem = selectableModal.selectableItem,
                    list = when (selectableModal.selectableItem) {
                        // The when has no else branch, so it must cover every SelectableItems
                        // entry. A new entry needs its own list here.
                        SelectableState.SelectableItems.DEPARTMENT -> viewModel.departmentSelectableList
                        SelectableState.SelectableItems.INFORMATION_SOURCE -> viewModel.informationSourceSelectableList
                        SelectableState.SelectableItems.STORE -> viewModel.storeSelectableList
                        SelectableState.SelectableItems.PROBLEM -> viewModel.problemSelectableList
                        SelectableState.SelectableItems.SUB_PROBLEM -> viewModel.subProblemSelectableList
                        SelectableState.SelectableItems.RESPONSIBLE_ROLE -> viewModel.responsibleRoleList
                        SelectableState.SelectableItems.PERSON_LIST -> viewModel.personSelectableList
                        SelectableState.SelectableItems.ACTIVATED_ON -> viewModel.activatedOnList
                        SelectableState.SelectableItems.AFTER_USING -> viewModel.afterUsingList
                        SelectableState.SelectableItems.RE_PRODUCTION -> viewModel.reProductionList
                        SelectableState.SelectableItems.MEDIA_USAGE -> viewModel.mediaUsageList
                        SelectableState.SelectableItems.VISUAL_FEATURES -> viewModel.visualFeaturesList
                        // This item uses responsiblePersonModelList, a different list from the
                        // personSelectableList used by PERSON_LIST.
                        SelectableState.SelectableItems.RESPONSIBLE_PERSON_LIST -> viewModel.responsiblePersonModelList
                    },
                    onChange = { selectable, position ->
                        viewModel.onChangeSelectableItem(
                            selectableItem = selectableModal.selectableItem,
                            selectable = selectable,
                            position = position
                        )
                        navHostController.popBackStack()
                    },
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                    loadMore = {
                        viewModel.departmentPagingRequest?.nextPage()
                            ?.let { nextPage ->
                                viewModel.getDepartmentList(request = nextPage)
                            }
                    }
                )
            }
            // Person picker. Selecting a person and deleting a chip both pop the sheet after the
            // view model has been updated.
            bottomSheet(route = "SelectablePersonModal") {
                // rolePersonLazyPagingItems is null until the state holds sorumluKisiFlow.
                RolePersonSelectionBottomSheet(
                    currentRolePersonSelectableList = viewModel.currentRolePersonSelectableList,
                    rolePersonLazyPagingItems = rolePersonLazyPagingItems,
                    onSearchTextChanged = { text ->
                        viewModel.onTriggerEvent(event = UiEvent.Success.AddWorkOrderEvent.RolePersonSearchTextChanged(searchText = text))
                    },
                    onRolePersonSelected = { itemState, position ->
                        viewModel.onChangeSelectableItem(
                            selectableItem = itemState.selectableItems,
                            selectable = itemState,
                            position = position
                        )
                        navHostController.popBackStack()
                    },
                    onChipDeleted = { itemState, position ->
                        viewModel.onRemoveSelectableItem(
                            selectableItem = itemState.selectableItems,
                            selectable = itemState,
                            position = position
                        )
                        navHostController.popBackStack()
                    },
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                )
            }
            // Store picker that pages through the modal type's flow. It composes that flow here,
            // so paging starts only while the sheet is shown.
            bottomSheet(route = "StoreByRoleModal") {
                // onConfirm always records the choice as STORE and then resets the store query to
                // UserRole.ALL. The next store search therefore starts without a role filter.
                SelectableStoreSelectionBottomSheet(
                    isPaginationEnable = true,
                    paging = (state.addWorkOrderModalType as AddWorkOrderModalType.StoreByRoleModal).paging?.collectAsLazyPagingItems(),
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                    onConfirm = { selectable, index ->
                        viewModel.onChangeSelectableItem(
                            selectableItem = SelectableState.SelectableItems.STORE,
                            selectable = selectable!!,
                            position = index
                        )
                        viewModel.updateStoreRequestQuery(UserRole.ALL)
                        navHostController.popBackStack()
                    },
                )
            }

            // Regional picker. Every callback calls the view model first and then pops, so any
            // single change closes the sheet.
            bottomSheet(route = "regionals") {
                // Gets the screen's scrollState and coroutineScope, so it can drive the form's
                // scroll position.
                RegionalSelectionBottomSheet(
                    scrollState = scrollState,
                    coroutineScope = coroutineScope,
                    multiRegionalList = viewModel.multiRegionalList,
                    onRemoveSelectableItem = { selectableItem, selectable, position ->
                        viewModel.onRemoveSelectableItem(
                            selectableItem = selectableItem,
                            selectable = selectable,
                            position = position
                        )
                        navHostController.popBackStack()
                    },
                    onMultiRegionalCheckedChange = { isChecked, entire ->
                        viewModel.onMultiRegionalCheckedChange(
                            isChecked,
                            entire
                        )
                        navHostController.popBackStack()
                    },
                    onRegionalCheckedChange = { isRegionalChecked, entire, regional ->
                        viewModel.onRegionalCheckedChange(
                            isRegionalChecked,
                            entire,
                            regional
                        )
                        navHostController.popBackStack()
                    },
                    onRegionSelectable = { selectableItem, selectable, position ->
                        viewModel.onChangeSelectableItem(
                            selectableItem = selectableItem,
                            selectable = selectable,
                            position = position
                        )
                        navHostController.popBackStack()
                    },
                    onUncheckedAllRegional = { isChecked, entire ->
                        viewModel.onUncheckedAllRegional(isChecked, entire)
                        navHostController.popBackStack()
                    },
                    onRemoveAllRegionChange = {
                        viewModel.onRemoveAllRegionChange()
                        navHostController.popBackStack()
                    },
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    }
                )
            }
            // Message sheet. It shows messageResId from the current ShowMessageModal.
            bottomSheet(route = "ShowMessageModal") {
                // OK and dismiss do the same thing: reset the modal type to None and pop.
                ShowMessageBottomSheet(
                    messageResId = (state.addWorkOrderModalType as AddWorkOrderModalType.ShowMessageModal).messageResId,
                    onDismiss = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    },
                    onOkClick = {
                        viewModel.setModalType(AddWorkOrderModalType.None)
                        navHostController.popBackStack()
                    }
                )
            }
        }
    }
}

/**
 * Form body on the form route. Its own nested NavHost swaps the order-type body, while
 * parentNavController is the outer graph that opens sheets.
 */
@Composable
internal fun Content(
    viewModel: AddWorkOrderViewModel,
    parentNavController: NavController?,
    state: AddWorkOrderViewState,
    scrollState: ScrollState,
    onSelectedOrderType: (AddWorkOrderType) -> Unit,
    onClicked: (String?) -> Unit,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
    onHideKeyBoard: () -> Unit,
    focusRequester: FocusRequester
) {
    // The tap detector sits on the whole column, so a tap on empty space hides the keyboard and
    // clears focus. Taps consumed by child fields do not reach it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    onHideKeyBoard()
                })
            }
    ) {

        // The dialog stays until onDismiss sets isDisplay to false, or until onOKClick triggers
        // the add event.
        if (state.isDisplay) {
            // Both callbacks come from the screen. onDismiss clears isDisplay, and onOKClick sends
            // the add event to the view model.
            PageDialog(Modifier, onOKClick, onDismiss)
        }

        // The bar is always composed, and isLoading only controls whether it shows.
        SosLoadingBar(isLoading = state.isLoading)


        // The header reads visibility and the selected type from state, and each tap goes back
        // through onSelectedOrderType to setAddWorkOrderType.
        AddWorkOrderHeader(
            onSelectedOrderType = onSelectedOrderType,
            independentVisible = state.isIndependentWorkOrderVisible,
            standardVisible = state.isVisibleStandardWorkOrder,
            addWorkOrderType = state.addWorkOrderType
        )

        // This controller is separate from parentNavController. It swaps only the order-type body
        // below the header.
        val navController = rememberNavController()

        // Its start destination is independent, so that body appears before the effect below runs.
        NavHost(
            navController = navController,
            startDestination = "independent"
        ) {
            // The shared focusRequester and the onClicked route callback reach the form fields
            // here.
            composable(route = "independent") {
                IndependentWorkOrder(state, focusRequester, onClicked)
            }
        }

        // Runs on first composition and whenever addWorkOrderType changes. Other types leave the
        // current destination as it is.
        LaunchedEffect(key1 = state.addWorkOrderType) {
            // Each run calls navigate, and navigate adds a new entry to this nested back stack.
            when (state.addWorkOrderType) {
                AddWorkOrderType.INDEPENDENT -> {
                    navController.navigate("independent")
                }

                AddWorkOrderType.STANDARD -> {
                    navController.navigate("standard")
                }

                else -> {}
            }
        }

    }
}


/**
 * A radio-style choice between the two order types, and either option can be hidden.
 * onSelectedOrderType only reports the tap; the selected look comes from addWorkOrderType.
 */
@Composable
fun AddWorkOrderHeader(
    onSelectedOrderType: (AddWorkOrderType) -> Unit,
    independentVisible: Boolean,
    standardVisible: Boolean,
    addWorkOrderType: AddWorkOrderType
) {
    // Caption above a row of radio-style options.
    Column(modifier = Modifier) {
        SosText(
            text = stringResource(R.string.add_work_order_type),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.captionMedium()
        )

        // The options are laid out left to right, starting at the left edge.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When hidden, the independent option and its trailing gap are not composed at all.
            if (independentVisible) {
                // The icon shows as selected only when addWorkOrderType is INDEPENDENT.
                Image(
                    painter = painterResource(id = if (addWorkOrderType == AddWorkOrderType.INDEPENDENT) R.drawable.ic_selected_radio_button else R.drawable.ic_un_selected_radio_button),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Only reports the choice; the icon changes once the caller updates
                        // addWorkOrderType.
                        onSelectedOrderType.invoke(AddWorkOrderType.INDEPENDENT)
                    }
                )

                // The label itself is not clickable; only the icon reacts to taps.
                SosText(
                    text = stringResource(id = R.string.add_work_order_independent_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.body2
                )
                // The gap is added only after the independent option, so a lone standard option
                // starts at the left edge.
                Spacer(modifier = Modifier.width(20.dp))
            }

            // When hidden, the standard option is not composed and cannot be tapped.
            if (standardVisible) {
                Image(
                    painter = painterResource(id = if (addWorkOrderType == AddWorkOrderType.STANDARD) R.drawable.ic_selected_radio_button else {
                        // When STANDARD is not the selected type, its icon still shows as selected
                        // if the independent option is hidden. For example, with
                        // independentVisible = false and addWorkOrderType = INDEPENDENT, the lone
                        // standard option looks selected.
                        if (independentVisible) R.drawable.ic_un_selected_radio_button else R.drawable.ic_selected_radio_button
                    }),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Reports STANDARD even when the icon already looks selected.
                        onSelectedOrderType.invoke(AddWorkOrderType.STANDARD)
                    }
                )

                // The standard label is not clickable either; only the icon is.
                SosText(
                    text = stringResource(id = R.string.add_work_order_standard_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
