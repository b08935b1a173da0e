/*
 * Builds the add-work-order form and the bottom sheets it opens, all from one view model's
 * uiState. The view model asks for a sheet by setting addWorkOrderModalType, and an effect answers
 * by loading that sheet's data, navigating the outer NavHost to the matching bottomSheet route,
 * and then calling onModalHandled. A tap on a sheet item reports the choice to the view model and
 * pops the back stack, which closes the sheet. Content draws the dialog, the loading bar, the type
 * header and an inner NavHost for the form body. AddWorkOrderHeader holds no state and only
 * reports which order type was tapped.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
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
import kotlinx.coroutines.launch

/**
 * Hosts the form and every sheet in one outer NavHost whose start route is add_work_order, so each
 * sheet is a destination above the form. The navigate lambdas leave this screen, and imageUri,
 * when given, is turned into a file for the view model once, on first composition.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
fun AddWorkOrderScreen(
    viewModel: AddWorkOrderViewModel = viewModel(),
    imageUri: String? = null,
    navigateToBack: () -> Unit,
    navigateToCameraScreen: () -> Unit,
    navigateToImageDetailScreen: (String?) -> Unit,
    navigateToWorkOrder: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // Recomposes on each uiState emission, and every sheet lambda below reads this value, so an
    // open sheet always shows the latest lists and selections.
    val viewState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // This scope belongs to the composition and is used where suspend calls such as
    // sheetState.hide() must run from plain callbacks.
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // These are remembered here, above the NavHost, so the scroll position, scaffold state and
    // focus requester are not lost while a sheet destination is on top.
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }

    // With skipHalfExpanded set to true, the sheet goes straight between Hidden and Expanded and
    // never stops half open.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // The navigator holds the sheet state that ModalBottomSheetLayout uses for the bottomSheet
    // destinations declared below.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // The controller is built on bottomSheetNavigator, so every bottomSheet route below opens
    // inside the surrounding ModalBottomSheetLayout rather than as a full screen.
    val navController = rememberNavController(bottomSheetNavigator)

    // Back first closes a visible sheet and hides the keyboard, and leaves the screen only when no
    // sheet is shown.
    BackHandler {
        // isVisible is true in every sheet value except Hidden, including while the sheet is
        // animating.
        if (sheetState.isVisible) {
            scope.launch {
                sheetState.hide()
                keyboard?.hide()
            }
        } else {
            navigateToBack()
        }
    }

    // This also runs once at first composition with the initial modal type, which the else branch
    // absorbs. For example, FormModal(TypeVisible) calls setFormModalState(TypeVisible), then
    // navigates to "FormModal", then marks the request handled.
    LaunchedEffect(key1 = viewState.addWorkOrderModalType) {
        val addWorkOrderModalType = viewState.addWorkOrderModalType
        when (addWorkOrderModalType) {
            is AddWorkOrderModalType.FormModal -> {
                // The sheet data is set in the view model before navigating, so the sheet reads a
                // filled viewState when it is first composed.
                viewModel.setFormModalState(addWorkOrderModalType.formTypes)
                navController.navigate("FormModal")
            }

            is AddWorkOrderModalType.SelectableModal -> {
                // The whole modal object is handed over, so the view model takes the sheet's data
                // from it.
                viewModel.setSelectableData(addWorkOrderModalType)
                navController.navigate("SelectableModal")
            }

            is AddWorkOrderModalType.ShowMessageModal -> {
                viewModel.setShowMessageData(addWorkOrderModalType)
                navController.navigate("ShowMessageModal")
            }

            is AddWorkOrderModalType.Regionals -> {
                // The Regionals and StoreByRoleModal routes are opened without a setup call here.
                // Their sheets read viewState or the view model directly.
                navController.navigate("regionals")
            }

            is AddWorkOrderModalType.StoreByRoleModal -> {
                navController.navigate("StoreByRoleModal")
            }

            // These two cases are matched by equality with a single value, not by an is-check on a
            // type.
            AddWorkOrderModalType.PhotoModal -> {
                navController.navigate("PhotoModal")
            }

            AddWorkOrderModalType.SelectablePersonModal ->{
                navController.navigate("SelectablePersonModal")
            }
            else -> Unit
        }
        // This effect reruns only when addWorkOrderModalType changes. It reports the request as
        // handled after every branch, including the else branch, so that asking for the same modal
        // again counts as a new change.
        viewModel.onModalHandled()
    }

    // Keyed on Unit, this runs once per entry into composition. A different imageUri passed later
    // to the same composition is not read.
    LaunchedEffect(key1 = Unit) {
        if (imageUri != null) {
            val file = File(imageUri)
            val uri = Uri.parse(imageUri)

            // The file produced from the content uri is handed to onUpdateImageData, and the view
            // model takes it from there.
            convertContentToFile(
                context = context,
                imageUri = uri,
                imageName = file.name
            ).let { file ->
                viewModel.onUpdateImageData(file)
            }
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Clear focus and hide the keyboard whenever the sheet visibility changes
        snapshotFlow { sheetState.isVisible }
            .collect {
                // snapshotFlow emits the current value when collection starts, so focus and the
                // keyboard are also cleared once at launch. After that, it emits only when
                // isVisible actually flips.
                focusManager.clearFocus()
                keyboard?.hide()
            }
    }

    // This is read on every recomposition, so a new flow instance in the state produces a new
    // paging collection.
    val sorumluKisiFlow = viewState.sorumluKisiFlow

    // This is null when the state has no person flow. The SelectablePersonModal sheet then renders
    // empty instead of failing.
    val rolePersonLazyPagingItems = sorumluKisiFlow?.rememberFlowWithLifecycle()?.collectAsLazyPagingItems()


    // Sheet destinations are drawn over the NavHost content, with only the top two corners
    // rounded.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        // Each route string here must match the one the modal effect above navigates to.
        // NavController.navigate throws IllegalArgumentException for a route the graph lacks.
        NavHost(
            navController = navController,
            startDestination = "add_work_order"
        ) {
            composable(route = "add_work_order") {
                Scaffold(scaffoldState = scaffoldState) {
                    // onOKClick runs onCleared, then navigateToBack, then onDismissForbidden, in
                    // that order. onDismiss only clears the forbidden state and stays on the
                    // screen.
                    Content(
                        viewModel = viewModel,
                        parentNavController = navController,
                        addWorkOrderViewState = viewState,
                        scrollState = scrollState,
                        onSelectedOrderType = viewModel::onSelectedOrderType,
                        onClicked = {
                            when (it) {
                                // Only these form types open a modal, and every other type is
                                // ignored.
                                WorkOrderFormTypes.TypeVisible -> viewModel.openFormModal(formTypes = it)
                                WorkOrderFormTypes.IncidentPhotoVisible -> viewModel.openFormModal(formTypes = it)
                                WorkOrderFormTypes.ImageCountVisible -> viewModel.openFormModal(formTypes = it)
                                WorkOrderFormTypes.StoreNoVisible -> viewModel.openFormModal(formTypes = it)
                                WorkOrderFormTypes.EbaNoVisible -> viewModel.openFormModal(formTypes = it)
                                WorkOrderFormTypes.ResponsibleVisible -> viewModel.openFormModal(formTypes = it)
                                else -> Unit
                            }
                        },
                        onOKClick = {
                            viewModel.onCleared()
                            navigateToBack()
                            viewModel.onDismissForbidden()
                        },
                        onDismiss = viewModel::onDismissForbidden,
                        onHideKeyBoard = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        },
                        focusRequester = focusRequester
                    )
                }
            }
            // selectedItem is typeId only when an item with that id exists in the list. With
            // typeId 5 and no entry whose id is 5, nothing shows as selected.
            bottomSheet(route = "FormModal") {
                FormSelectableContent(
                    items = viewState.typeDataList,
                    onClicked = {
                        viewModel.onSelectedTypeId(it)
                        navController.popBackStack()
                    },
                    selectedItem = viewState.typeDataList?.find { it.id == viewState.typeId }?.id
                )
            }
            // The sheet gets the coroutine scope and the outer controller, so it can close itself.
            bottomSheet(route = "SelectableModal") {
                SelectableContent(
                    selectableData = viewState.selectableData, scope, navController
                )
            }
            // EbaNoPager receives the whole view model rather than a list, and popping after
            // onSelectedEbaNo closes the sheet.
            bottomSheet(route = "regionals") {
                EbaNoPager(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = viewModel,
                    onClicked = {
                        viewModel.onSelectedEbaNo(it)
                        navController.popBackStack()
                    }
                )
            }

            // Confirming first pops this sheet and then leaves the screen for the work order list
            // through navigateToWorkOrder.
            bottomSheet(route = "ShowMessageModal") {
                ShowFormMessageContent(
                    data = viewState.showFormMessage, onConfirm = {
                        navController.popBackStack()
                        navigateToWorkOrder()
                    }
                )
            }

            // As in the form sheet, the selected store is matched by its no, and it stays null
            // when storeNo is not in storeList.
            bottomSheet(route = "StoreByRoleModal") {
                SelectableStoreContent(items = viewState.storeList, onClicked = {
                    viewModel.onSelectedStoreNo(it)
                    navController.popBackStack()
                },
                    selectedItem = viewState.storeList?.find { it.no == viewState.storeNo }?.no)
                // The spinner is drawn over the store list in the same sheet, so the sheet stays
                // open while stores load.
                if (viewState.isVisibleStoreLoading) {
                    // The overlay fills the sheet and centres the spinner, so it covers the list
                    // below.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }

            bottomSheet(
                route = "PhotoModal"
            ) {
                // This sheet does not pop itself. Taking a photo leaves the screen through
                // navigateToCameraScreen, and image changes reach the view model through
                // updateImageList.
                AddImageDataModal(
                    navigateToCameraScreen = navigateToCameraScreen,
                    navigateToImageDetailScreen = {
                        navigateToImageDetailScreen(it)
                    },
                    updateImageList = viewModel::updateImageList
                )
            }
            bottomSheet(route = "SelectablePersonModal"){
                // Both a text change and a search icon tap update the view model first and then
                // call refresh, so every reload starts after the query is set.
                rolePersonLazyPagingItems?.let { sorumluKisiListItem ->
                SorumlukisiContent(sorumluktişi = sorumluKisiListItem, searchQueryValue = viewState.searchQueryValue.text, onDataClicked = {
                    viewModel.onSelectedRolePerson(it)
                    navController.popBackStack()
                }, updateQueryValue = {
                    viewModel.onSearchQueryValueChanged(it)
                    rolePersonLazyPagingItems.refresh()
                }, searchIconClicked = {
                    viewModel.onSearchIconClicked()
                    rolePersonLazyPagingItems.refresh()
                })

                }
            }

        }
    }
}

/**
 * Lays out, top to bottom in one column, the forbidden dialog, the loading bar, the order type
 * header and the form body. It reads state only from addWorkOrderViewState, and user actions go
 * back out through the lambdas.
 */
@Composable
internal fun Content(
    viewModel: AddWorkOrderViewModel,
    parentNavController: NavController,
    addWorkOrderViewState: AddWorkOrderViewState,
    scrollState: ScrollState,
    onSelectedOrderType: (addWorkOrderType: AddWorkOrderType) -> Unit,
    onClicked: (WorkOrderFormTypes) -> Unit,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
    onHideKeyBoard: () -> Unit,
    focusRequester: FocusRequester
) {
    // This inner controller only switches the form body under the header. Sheets and leaving the
    // form go through parentNavController.
    val navController = rememberNavController()

    // A 16 dp horizontal padding applies to every child, including the header and the form body.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .pointerInput(Unit) {
                // A tap on any free part of the form hides the keyboard and drops focus. Taps that
                // a child consumes do not reach here.
                detectTapGestures(
                    onTap = {
                        onHideKeyBoard()
                    }
                )
            }
    ) {
        // The dialog stays composed for as long as isDisplay is true. Its OK and dismiss handlers
        // must clear that flag to close it.
        if (addWorkOrderViewState.isDisplay) {
            // PageDialog gets the screen's callbacks unchanged, so OK leaves the screen and
            // dismiss stays on it.
            PageDialog(modifier = Modifier, onOKClick = onOKClick, onDismiss = onDismiss)
        }

        // The bar follows isLoading, which the view model sets.
        SosLoadingBar(
            isLoading = addWorkOrderViewState.isLoading
        )
        // The header is stateless: the radio marks come from addWorkOrderType, and a tap only
        // calls onSelectedOrderType.
        AddWorkOrderHeader(
            onSelectedOrderType = onSelectedOrderType,
            independentVisible = addWorkOrderViewState.isIndependentWorkOrderVisible,
            standardVisible = addWorkOrderViewState.isVisibleStandardWorkOrder,
            addWorkOrderType = addWorkOrderViewState.addWorkOrderType
        )

        // The inner host always starts on "independent", whatever the state holds. The effect
        // below then navigates to match the order type.
        NavHost(navController = navController, startDestination = "independent") {
            composable(route = "independent") {
                IndependentWorkOrderContent(
                    uiState = addWorkOrderViewState,
                    focusRequester = focusRequester,
                    modal = onClicked
                )
            }
        }

        // This reruns on each change of order type and navigates the inner host to match. Any
        // value other than the two listed leaves the current body in place.
        LaunchedEffect(key1 = addWorkOrderViewState.addWorkOrderType) {
            // Each navigate call adds a new back-stack entry, since no popUpTo or launchSingleTop
            // option is given. The first run therefore pushes "independent" on top of the start
            // entry.
            if (addWorkOrderViewState.addWorkOrderType == AddWorkOrderType.INDEPENDENT) {
                navController.navigate("independent")
            } else if (addWorkOrderViewState.addWorkOrderType == AddWorkOrderType.STANDARD) {
                navController.navigate("standard")
            }
        }

    }
}

/**
 * Shows a caption and up to two radio-style options that are drawn from the given flags and the
 * current type. Selection is left to the caller through onSelectedOrderType.
 */
@Composable
fun AddWorkOrderHeader(
    onSelectedOrderType: (addWorkOrderType: AddWorkOrderType) -> Unit,
    independentVisible: Boolean,
    standardVisible: Boolean,
    addWorkOrderType: AddWorkOrderType,
) {
    Column {
        // The caption uses the theme's primary colour and the captionMedium style.
        SosText(
            text = stringResource(id = R.string.add_work_order_type),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.captionMedium(),
        )
        Row(modifier = Modifier.padding(top = 8.dp)) {
            // Each option is laid out only when its visibility flag is set. The spacer below keeps
            // the standard option apart from the independent one.
            if (independentVisible) {
                // Only the radio image is clickable. The text beside it does not respond to taps.
                Image(
                    painter = painterResource(
                        id =
                        when (addWorkOrderType) {
                            // Any value other than INDEPENDENT draws this option as unselected.
                            AddWorkOrderType.INDEPENDENT -> R.drawable.ic_selected_radio_button
                            else -> R.drawable.ic_un_selected_radio_button
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // The tap reports INDEPENDENT even when it is already selected, and the
                        // caller decides whether that changes anything.
                        onSelectedOrderType(
                            AddWorkOrderType.INDEPENDENT
                        )
                    }
                )
                SosText(
                    text = stringResource(id = R.string.add_work_order_independent_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.body2
                )

                // This 20 dp gap exists only when the independent option is shown, so a lone
                // standard option starts at the row's left edge.
                Spacer(modifier = Modifier.width(20.dp))
            }
            if (standardVisible) {
                Image(
                    painter = painterResource(
                        id =
                        when (addWorkOrderType) {
                            // When the independent option is hidden, the standard button always
                            // draws as selected. It is then the only choice shown, whatever
                            // addWorkOrderType holds.
                            AddWorkOrderType.STANDARD -> R.drawable.ic_selected_radio_button
                            else -> if (independentVisible) {
                                // For example, with both options shown and the type INDEPENDENT,
                                // this branch draws the standard option as unselected.
                                R.drawable.ic_un_selected_radio_button
                            } else {
                                R.drawable.ic_selected_radio_button
                            }
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Like the independent option, this reports STANDARD on every tap.
                        onSelectedOrderType(
                            AddWorkOrderType.STANDARD
                        )
                    }
                )
                SosText(
                    text = stringResource(id = R.string.add_work_order_standard_text),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.body2
                )

            }
        }
    }
}
