/*
 * Builds the add-work-order screen: one navigation host inside a modal bottom sheet layout shows
 * either the freestyle flow (for AddWorkOrderType.INDEPENDENT) or the standard flow, and two
 * selection views let the user pick a role's stores or responsible people. AddWorkOrderScreenYigit
 * owns a single NavController built on a BottomSheetNavigator and passes it to WorkOrderFreestyle
 * or WorkOrderStandard. Both graphs start at "home", and their screens switch between the two
 * through the addWorkOrderTypeSelected callback. Each graph resolves one view model and hands it
 * to all of its destinations, so they share state. The screen closes through onBackClicked, called
 * either from onGoBack or when the sheet becomes hidden, and a flag keeps the two paths from both
 * firing.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.component.RolePersonList
import com.a101.sys.features.component.SearchBar
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.TitleRow
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.ParentViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Hosts both work-order graphs on one NavController, hides the keyboard on every destination
 * change, and calls onBackClicked when the user leaves through onGoBack or when a shown sheet is
 * hidden.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun AddWorkOrderScreenYigit(
    onBackClicked: () -> Unit = {}
) {
    // Bottom sheet state tanımlandı.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Remembered so the navigator and its sheet state survive recomposition, because rebuilding it
    // would detach it from the controller created below.
    val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
    // Bottom sheet content navigationcontroller'ı oluşturuluyor.
    val navController = rememberNavController(bottomSheetNavigator)

    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // Klavye için listener: hedef değiştiğinde klavye kapatılır
    DisposableEffect(navController, keyboard) {
        // The controller can be null, so hide is only attempted when one is available.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            keyboard?.hide()
        }
        navController.addOnDestinationChangedListener(listener)
        // Removing the listener on dispose stops it from outliving the composition; a new
        // controller or keyboard controller re-registers it through the effect keys.
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }

    // Starts as INDEPENDENT, so the freestyle graph shows first; changing it swaps the graph
    // hosted on the same controller.
    var stateWorkOrderType by remember {
        mutableStateOf(AddWorkOrderType.INDEPENDENT)
    }
    // Set only by onGoBack, so hiding the sheet as part of that path does not call onBackClicked a
    // second time.
    var backHandled by remember { mutableStateOf(false) }
    A101SOSTheme {
        // Null while the back stack is empty. The effect below captures this value when it is
        // entered and does not read it again at disposal.
        val navBackRoute = navController.currentBackStackEntry?.destination?.route

        // While the sheet is not hidden this effect stays in composition; once the sheet reaches
        // Hidden it leaves, and onDispose calls onBackClicked unless it was already called. Hiding
        // the sheet therefore closes the whole screen, but only if a route was present.
        if (bottomSheetNavigator.navigatorSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            // Keyed on Unit, so it starts once each time the sheet leaves Hidden. At disposal it
            // reads the current value of backHandled, because that delegated state is read through
            // its holder, while navBackRoute is the value captured earlier.
            DisposableEffect(Unit) {
                onDispose {
                    if (navBackRoute != null && !backHandled) {
                        onBackClicked()
                    }
                }
            }
        }

        ModalBottomSheetLayout(
            bottomSheetNavigator,
            sheetShape = shapesOnlyTopRightAndTopLeft
        ) {
            Column {
                // The hide is launched without waiting, and backHandled is set at once. When the
                // sheet reaches Hidden, the effect above then skips its call, and onBackClicked
                // runs here exactly once.
                val onGoBack: () -> Unit = {
                    scope.launch { sheetState.hide() }
                    backHandled = true
                    onBackClicked()
                }
                // Both branches get the same controller and the same onGoBack, so the back
                // behaviour matches whichever graph is shown.
                if (stateWorkOrderType == AddWorkOrderType.INDEPENDENT) {
                    WorkOrderFreestyle(
                        navController = navController,
                        onGoBack = onGoBack,
                        addWorkOrderTypeSelected = { stateWorkOrderType = it }
                    )
                } else {
                    WorkOrderStandard(
                        navController = navController,
                        onGoBack = onGoBack,
                        addWorkOrderTypeSelected = { stateWorkOrderType = it }
                    )
                }
            }
        }
    }
}

/**
 * Connects a role's paged store list to SelectRolunMagazalariView: it sets the role on the view
 * model, gives the view model the currently loaded items, and passes the view's selection, search
 * and paging events back to the view model.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun SelectRolunMagazalari(
    vm: SelectRolunMagazalariViewModel,
    viewState: SelectRolunMagazalariViewModel.RolViewState,
    rol: Role,
    function: (List<StoreData>, Boolean) -> Unit
) {
    // Runs again each time rol changes, so the view model is told about the new role before it
    // serves that role's stores.
    LaunchedEffect(rol) {
        vm.setRole(rol)
    }

    // Null when the view state has no store flow, and then the derived list below is empty.
    val myStoresLazyPagingItems = viewState.storeListFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }

    // Uses only the items loaded so far and leaves placeholders out: with 20 of 100 rows loaded,
    // the list holds those 20. It is recomputed when the paging items object changes or when the
    // snapshot state it reads changes.
    val storeList by remember(myStoresLazyPagingItems) {
        derivedStateOf {
            val list = mutableListOf<RoleWithStores>()
            myStoresLazyPagingItems?.itemSnapshotList?.items?.forEach { stores ->
                list.add(stores)
            }
            list.toList()
        }
    }
    // Called on every recomposition of this function, so the view model receives the loaded items
    // as they grow.
    vm.setDataToList(storeList)

    // The view shows viewState.storeList and filteredStoreList, not the local list. On send, it
    // passes the selected stores together with the isAllSelected flag from the latest view state.
    SelectRolunMagazalariView(
        viewState,
        { vm.onSelectAll() },
        { vm.deselectAll() },
        onClickSend = { selectedStores ->
            function.invoke(selectedStores, viewState.isAllSelected)
        },
        onSearch = { text ->
            vm.onSearch(text)
        },
        onLoadMore = {
            vm.onLoadMore()
        },
        searchTextValue = viewState.searchQuery ?: "",
        selectFromId = { employee ->
            vm.selectFromId(employee)
        },
        isDataSelected = { storeCode ->
            vm.dataIsSelected(storeCode)
        },
        storeList = viewState.storeList,
        filteredList = viewState.filteredStoreList,
        isAllSelected = viewState.isAllSelected,
        isPartialSelected = viewState.isPartialSelected
    )
}

/**
 * Shows a sheet listing the people for a role. The list starts from an already chosen set, and on
 * send the chosen people and the select-all flag go to the function callback.
 */
@Composable
fun SelectSorumluKisiler(
    vm: SelectSorumluKisilerViewModel = hiltViewModel(),
    rol: Role,
    selectedSorumluKisiler: Set<SorumluKisi>,
    function: (Set<SorumluKisi>, Boolean) -> Unit,
    isAllSelected: Boolean
) {
    LaunchedEffect(rol) {
        vm.setRole(rol)
    }
    // Keyed only on the selected set, so isAllSelected is read only when that set changes. The
    // preset selection is applied first, and select-all then runs on top of it.
    LaunchedEffect(selectedSorumluKisiler) {
        vm.setAlreadySelectedSorumluKisiler(selectedSorumluKisiler)
        if (isAllSelected) {
            vm.onSelectAll()
        }
    }

    // Every change to the view model's UI state recomposes the title, the search bar, the list and
    // the button enablement.
    val uiState by vm.uiStates.collectAsState()

    SosModalBase {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // A tap on the title row is passed straight to the view model's onSelectAll.
                TitleRow(uiState.isAllSelected) {
                    vm.onSelectAll()
                }
                Spacer(modifier = Modifier.height(16.dp))
                SearchBar(uiState.searchQuery) {
                    vm.onSearch(it)
                }
                // The weighted boxes let the list take the remaining height, which keeps the send
                // button and bottom spacer below it on screen.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .navigationBarsPadding()
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        ) {
                            // The list is given the ids of the selected people, not the people
                            // themselves, to decide which rows are selected.
                            RolePersonList(
                                uiState.peopleData,
                                uiState.selectedPeople.map { it.id }.toSet(),
                                { vm.onPersonSelected(it) },
                                uiState.isAllSelected
                            )
                        }
                        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // The send button is enabled only when saveEnabled is true. Comparing
                            // with true treats any value other than true as false.
                            SosButton(
                                Modifier.fillMaxWidth(),
                                stringResource(R.string.send),
                                onClick = {
                                    function(uiState.selectedPeople.toSet(), uiState.isAllSelected == true)
                                },
                                backgroundColor = MaterialTheme.colors.primary,
                                enabled = uiState.saveEnabled
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Freestyle work-order graph: every destination shares one FreestyleViewModel, and routes the view
 * model sends through its channel are navigated to on the shared controller.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
internal fun ColumnScope.WorkOrderFreestyle(
    navController: NavHostController,
    freestyleViewModel: FreestyleViewModel = hiltViewModel(),
    onGoBack: () -> Unit,
    addWorkOrderTypeSelected: (AddWorkOrderType) -> Unit
) {
    // Each route received from the channel is passed to navigate. The collection restarts only if
    // the view model instance changes and stops when this composable leaves composition.
    LaunchedEffect(freestyleViewModel) {
        freestyleViewModel.navChannel.receiveAsFlow().collectLatest { route ->
            navController.navigate(route)
        }
    }

    // Integer path arguments such as questionIndex and index are typed IntType, so a route with a
    // non-numeric value there does not match these destinations.
    NavHost(navController, "home") {
        bottomSheet("SuccessPopup") {
            SuccessPopup(onGoBack)
        }
        composable("home") {
            // The explicit receiver passes this function's ColumnScope on to FreestyleHome inside
            // the NavHost lambda.
            this@WorkOrderFreestyle.FreestyleHome(freestyleViewModel, navController, addWorkOrderTypeSelected)
        }
        composable(
            "question-photo-detail/{questionIndex}",
            arguments = listOf(navArgument("questionIndex") { type = NavType.IntType })
        ) {
            QuestionPhotoDetail(freestyleViewModel, navController, it)
        }
        // Shown as a dialog, not a sheet, and the route carries two string arguments that tell the
        // picker which form and which date bound it is editing.
        dialog(
            "datePicker/{free-or-standard}/{start-or-end}",
            arguments = listOf(
                navArgument("free-or-standard") { type = NavType.StringType },
                navArgument("start-or-end") { type = NavType.StringType }
            )
        ) {
            WorkOrderDatePicker(freestyleViewModel, navController, it)
        }
        bottomSheet(
            "sorumlu-unvan/type/{type}",
            arguments = listOf(navArgument("type") { type = NavType.StringType })
        ) {
            SelectSorumluUnvan(freestyleViewModel, navController, it)
        }
        bottomSheet("gonderim-tipi") {
            SelectGonderimTipi(freestyleViewModel, navController)
        }
        bottomSheet(
            "select-question-type/{index}",
            arguments = listOf(navArgument("index") { type = NavType.IntType })
        ) {
            SelectQuestionType(freestyleViewModel, navController, it)
        }
        bottomSheet(
            "add-question-photo/{index}",
            arguments = listOf(navArgument("index") { type = NavType.IntType })
        ) {
            AddQuestionPhoto(freestyleViewModel, navController, it)
        }
        composable(
            "camera/{questionIndex}",
            arguments = listOf(navArgument("questionIndex") { type = NavType.IntType })
        ) {
            // The camera is a full composable destination, not a sheet, and it gets the
            // controller, the shared view model and the back stack entry that holds questionIndex.
            QuestionCamera(navController, freestyleViewModel, it)
        }
        bottomSheet("select-sorumlu-unvan-magazalari") {
            SelectSorumluUnvanMagazalari(freestyleViewModel, navController)
        }
        bottomSheet("select-sorumlu-kisiler") {
            SelectFreestyleSorumluKisiler(freestyleViewModel, navController)
        }
    }
}

/**
 * Standard work-order graph: the type selection home, region, form and store-and-employee choice
 * all share one ParentViewModel.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
internal fun WorkOrderStandard(
    navController: NavHostController,
    onGoBack: () -> Unit = {},
    addWorkOrderTypeSelected: (AddWorkOrderType) -> Unit
) {
    // Resolved once here, outside the NavHost, so every destination below receives the same
    // instance and not one scoped to its own back stack entry.
    val parentViewModel: ParentViewModel = hiltViewModel()

    NavHost(navController, "home") {
        bottomSheet("SuccessPopup") {
            // Receives the same onGoBack as the freestyle graph, so closing the success popup also
            // closes the whole screen.
            SuccessPopup(onGoBack)
        }
        composable("home") {
            WorkOrderTypeSelectionView(parentViewModel, navController, addWorkOrderTypeSelected)
        }
        bottomSheet("regionals") {
            SelectRegional(parentViewModel, navController)
        }
        bottomSheet("FormModal") {
            ChooseForm(parentViewModel, navController)
        }
        // Mağazaların gösterildiği sayfa
        bottomSheet("StandardStores") {
            ChooseStoresAndEmployees(parentViewModel)
        }
    }
}
