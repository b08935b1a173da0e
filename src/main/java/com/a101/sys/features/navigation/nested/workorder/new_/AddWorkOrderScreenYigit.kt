/*
 * Builds the screen for creating an independent work order: a form drawn by WorkOrderFreestyle,
 * wrapped in a modal bottom sheet whose content is picked from FreestyleViewModel's
 * bottomSheetType. The form's buttons only change bottomSheetType, and the sheet then shows or
 * hides to match it. Each sheet reports a selection back to the same view model.
 * questionIndexState is one State object shared by the sheet openers and the selection handlers,
 * so every question-level action targets the question that was last opened. A camera photo comes
 * back through the current back-stack entry's savedStateHandle. SelectRolunMagazalari and
 * SelectSorumluKisiler are the store and people pickers for the chosen role.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.store.RoleWithStores
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderType
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.domain.usecase.role.returnRole
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.component.RolePersonList
import com.a101.sys.features.component.SearchBar
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.TitleRow
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import com.a101.sys.features.navigation.nested.workorder.new_.components.WorkOrderFreestyle
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.a101.sys.features.navigation.nested.workorder.add.util.toIcon
import com.a101.sys.features.navigation.nested.workorder.add.util.toUiName
import com.a101.sys.features.screen.workorders.addworkorder.components.AddWorkOrderHeader
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlinx.coroutines.launch
import androidx.compose.material3.ButtonDefaults
import kotlin.collections.ArrayList

/**
 * Hosts the whole add-work-order flow. onBackClicked is the only exit this code calls, used by the
 * top-bar arrow and by the success sheet's button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWorkOrderScreenYigit(
    onBackClicked : () -> Unit = {},
    navController: NavController,
){

    val keyboard = LocalSoftwareKeyboardController.current
    val freestyleViewModel : FreestyleViewModel = hiltViewModel()
    // Starts as null until the flow emits. It is used only as a key for the remembered title list,
    // so a new user rebuilds that list.
    val user by freestyleViewModel.currentUser().collectAsState(initial = null)
    val context = LocalContext.current
    // The State object itself is kept as well as the delegated value. OpenDatePicker receives the
    // holder, so it can read the current state when it runs instead of a value copied at
    // composition.
    val viewStateHolder = freestyleViewModel.uiState.collectAsState()
    val viewState by viewStateHolder
    // Kept as a State holder rather than only a delegate so the opener and handler functions can
    // write the index that this screen reads. It starts at 0, so the question-type title shows
    // question 1 until something changes it.
    val questionIndexState = remember { mutableIntStateOf(0) }
    var questionIndex by questionIndexState
    val selectViewModel :SelectRolunMagazalariViewModel = hiltViewModel()
    val selectViewState by selectViewModel.uiState.collectAsState()

    // These two keys are read again on every recomposition. They are set by the camera destination
    // when it returns here.
    val capturedPhoto = navController.currentBackStackEntry?.savedStateHandle?.get<String?>("capturedPhotoUri")
    val capturedIndex = navController.currentBackStackEntry?.savedStateHandle?.get<Int?>("capturedPhotoIndex")
    // Runs only when both values are present. Removing both keys after use means that a later
    // composition of this screen does not deliver the same photo to the view model again.
    LaunchedEffect(capturedPhoto, capturedIndex) {
        if (capturedPhoto != null && capturedIndex != null) {
            freestyleViewModel.onImageCaptured(capturedIndex,Uri.parse(capturedPhoto))
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("capturedPhotoUri")
            navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("capturedPhotoIndex")
        }
    }


    // With skipHalfExpanded, the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // The sheet's visibility follows the view model: any value other than NONE shows it, and NONE
    // hides it. Opening a sheet therefore only means setting the type.
    LaunchedEffect(viewState.bottomSheetType) {
        if (viewState.bottomSheetType != BottomSheetAddType.NONE) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
    // This handler is always enabled while the screen is composed, so a system back press never
    // leaves the screen. It only clears the sheet type and hides the sheet, even when no sheet is
    // open.
    BackHandler {
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
        // hide() is a suspend call, so it needs a coroutine. The effect keyed on bottomSheetType
        // would also hide the sheet once the type becomes NONE.
        scope.launch {
            sheetState.hide()
        }
    }
    ModalBottomSheetLayout(
        modifier = Modifier.imePadding(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetContent = {
            when (viewState.bottomSheetType) {
                // Shown after a save. Its button leaves the screen through onBackClicked rather
                // than just closing the sheet.
                BottomSheetAddType.SUCCESS -> {
                    SosModalBottomSheet(
                        title = stringResource(R.string.saved_successfully_dot),
                        message = stringResource(R.string.work_order_saved_successfully),
                        buttonText = stringResource(R.string.alrighty),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = onBackClicked
                    )
                }

                BottomSheetAddType.UNVAN -> {
                        // This is called during composition, so it runs again on every
                        // recomposition of this branch, not once per opening.
                        keyboard?.hide()
                        // Recomputed only when user or roles change. A null roles list gives an
                        // empty dropdown, and each entry's roleTypeCode may be null before it goes
                        // to returnRole.
                        val unvanList = remember(user, viewState.roles) {
                            viewState.roles.orEmpty().map {
                                returnRole(it?.roleTypeCode)
                            }
                        }
                        SosDropDownModalWithAdapter(
                            items = unvanList,
                            { it.toUiName() },
                            onItemSelected = AddWorkOrderScreenYigitRoleSelected(freestyleViewModel),
                        )

                }


                BottomSheetAddType.SEND_TYPE -> {

                        keyboard?.hide()
                        // Send types come straight from the view model's list, each shown with a
                        // display name and an icon.
                        SosDropDownModalWithAdapter(
                            items = viewState.gonderimTipiListe,
                            { it.toUiName() },
                            { it.toIcon() },
                            onItemSelected = AddWorkOrderScreenYigitSendTypeSelected(freestyleViewModel),
                            dropdownTitle = stringResource(R.string.work_order_select_send_type),
                        )

                }

                BottomSheetAddType.RESPONSIBLE_PEOPLE -> {
                   keyboard?.hide()
                   // If no title has been chosen yet, this branch draws nothing, and the open
                   // sheet is left with no content.
                   viewState.sorumluUnvan?.let {
                        SelectSorumluKisiler(
                            rol = it,
                            selectedSorumluKisiler = viewState.alreadySelectedSorumluKisiler,
                            function = AddWorkOrderScreenYigitSorumluSelected(freestyleViewModel),
                            isAllSelected = viewState.isAllSelected,

                            )
                    }

                }

                BottomSheetAddType.RESPONSIBLE_STORES -> {
                    keyboard?.hide()
                    // The store view model was obtained at screen level and its state was already
                    // collected above. The picker only receives both, and the confirm callback
                    // goes to the work-order view model.
                    viewState.sorumluUnvan?.let {
                      SelectRolunMagazalari(
                          vm = selectViewModel,
                          viewState = selectViewState,
                          rol = it,
                          function = AddWorkOrderScreenYigitStoreSelected(freestyleViewModel)
                      )
                    }


                }

                BottomSheetAddType.QUESTION_TYPE -> {
                    // Use questionIndex to identify which question is being edited
                    val soruTipiListe = remember {
                        listOf(
                            QuestionType.Sayisal,
                            QuestionType.Metin,
                            QuestionType.Ondalik,
                            QuestionType.Tarih,
                            QuestionType.EvetHayir,
                            QuestionType.Fotograf,
                            QuestionType.Multiple,
                            QuestionType.Location
                        )
                    }
                    // The title shows a one-based question number, so questionIndex 2 is shown as
                    // question 3.
                    SosDropDownModalWithAdapter(
                        items = soruTipiListe,
                        { it.title },
                        onItemSelected = AddWorkOrderScreenYigitQuestionSelected(freestyleViewModel, questionIndexState),
                        dropdownTitle = "Soru ${questionIndex + 1} için cevap türü"
                    )
                }

                BottomSheetAddType.ADD_PHOTO -> {

                    // The launcher is registered during composition because activity-result
                    // launchers have to be. A null uri, as when the picker is cancelled, is
                    // ignored.
                    val galleryScope = rememberCoroutineScope()
                    val newPhotoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                        if (uri != null) {
                            galleryScope.launch {
                                // questionIndex is a delegated local, so this reads the index
                                // current when the picker returns, not the one captured when the
                                // lambda was created.
                                freestyleViewModel.onImageCaptured(questionIndex, uri)
                            }
                        }
                    }
                        // The camera option navigates away. Its result comes back through the
                        // savedStateHandle keys handled at the top of this screen.
                        SosCameraAndPhotoModal(
                            onPickedCamera = AddWorkOrderScreenYigitCameraNavigate(freestyleViewModel, navController, questionIndexState),
                            openGallery = {newPhotoLauncher.launch("image/*")}
                        )

                }

                // NONE and any other value leave the sheet content empty. The effect above keeps a
                // NONE sheet hidden.
                BottomSheetAddType.NONE -> { }

                else -> { /* Nothing or an empty sheet */ }
            }
        }
    ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize()
            ) {

                SosTopAppBar(
                    title = stringResource(R.string.add_work_order_title),
                    navigationIcon = {
                        IconButton(onClick = onBackClicked) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SosColors.white)
                        .padding(16.dp, 8.dp)
                ) {

                    // The header gets an empty callback and a fixed INDEPENDENT type. Only the
                    // visibility of the standard option depends on state.
                    AddWorkOrderHeader({}, true, standardVisible = viewState.isAddStandardVisible, addWorkOrderType = AddWorkOrderType.INDEPENDENT)
                }
                // The form receives the view model, the current state and one opener per sheet.
                // Each opener changes bottomSheetType, and the two question-level openers also set
                // the shared question index.
                WorkOrderFreestyle(
                    freestyleViewModel,
                    uiState = viewState,
                    openUnvan = ShowTitleBottomSheet(freestyleViewModel),
                    openSendType = ShowSendTypeBottomSheet(freestyleViewModel),
                    responsiblePeople = ShowResponsiblePeopleBottomSheet(freestyleViewModel),
                    responsibleStores = ShowResponsibleStoresBottomSheet(freestyleViewModel),
                    openDatePicker = OpenDatePicker(keyboard, context, viewStateHolder, freestyleViewModel),
                    selectQuestionType = OpenQuestionTypeSheet(questionIndexState, freestyleViewModel),
                    addPhotoClicked = OpenAddPhotoSheet(questionIndexState, freestyleViewModel)
                )
            }

    }
}

/**
 * Store picker for a role. It passes the role to its view model, mirrors the loaded page items
 * into the view model, and renders the list from the view model's state. The confirm callback gets
 * the chosen stores plus the all-selected flag.
 */
@Composable
fun SelectRolunMagazalari(
    vm: SelectRolunMagazalariViewModel,
    viewState : SelectRolunMagazalariViewModel.RolViewState,
    rol: Role,
    function: (List<StoreData> , Boolean) -> Unit
) {
    // setRole runs once per distinct role, not on every recomposition.
    LaunchedEffect(rol) {
        vm.setRole(rol)
    }
    // When storeListFlow is null, storeList stays null and no paging collection starts.
    val storeList = viewState.storeListFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    // Copies only the items loaded so far, without placeholders, into a new list. It recomputes
    // when the paging snapshot changes and gives an empty list when storeList is null.
    val listStoreRole by remember(storeList){
        derivedStateOf {
            val yedek = ArrayList<RoleWithStores>()
            storeList.let {data->
                data?.itemSnapshotList?.items?.forEach { yedek.add(it) }
            }
            yedek.toList()
        }
    }

    // This call sits in the composable body, not in an effect, so the view model gets the current
    // list on every recomposition.
    vm.setDataToList(listStoreRole)

    // The rendered lists come from the view model's state, not from the paging items directly.
    // onConfirm adds isAllSelected as of the last composition to the stores the content passes up.
    SelectRolunMagazalariContent(
        viewState = viewState,
        onSelectAll = vm::onSelectAll,
        onDeselectAll = vm::deselectAll,
        onConfirm = { function(
            it,
            viewState.isAllSelected
        ) },
        onSearch = vm::onSearch,
        onLoadMore = vm::onLoadMore,
        searchQuery = viewState.searchQuery ?: "",
        onSelectEmployee = vm::selectFromId,
        onStoreClick = vm::dataIsSelected,
        storeList = viewState.storeList,
        filteredStoreList = viewState.filteredStoreList,
        isAllSelected = viewState.isAllSelected,
        isPartialSelected = viewState.isPartialSelected
    )
}

/**
 * People picker for a role. It gives the view model the role and the people already chosen, then
 * renders a select-all row, a search bar, the person list and a send button. The send button
 * reports the selection and the all-selected flag.
 */
@Composable
fun SelectSorumluKisiler(
    vm: SelectSorumluKisilerViewModel = hiltViewModel(),
    rol: Role,
    selectedSorumluKisiler: Set<SorumluKisi>,
    function: (Set<SorumluKisi>, Boolean) -> Unit,
    isAllSelected: Boolean
) {

    // Runs once per distinct role, like the store picker.
    LaunchedEffect(rol) {
        vm.setRole(rol)
    }

    // Re-runs only when the incoming set changes. isAllSelected is not a key, so a change to it
    // alone does not re-apply select-all.
    LaunchedEffect(selectedSorumluKisiler) {
        vm.setAlreadySelectedSorumluKisiler(selectedSorumluKisiler)
        if (isAllSelected) {
            vm.onSelectAll()
        }
    }

    // The list, search text, checks and button state are all read from this view model state.
    val uiState by vm.uiStates.collectAsState()
    SosModalBase(
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                    ,
                ) {
                    // The title row's select-all checkbox reflects the view model's flag and sends
                    // clicks to onSelectAll.
                    TitleRow(
                        isAllSelected = uiState.isAllSelected,
                        onSelectAllClick = vm::onSelectAll
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Each change to the search text goes to queryChanged in the view model.
                    SearchBar(
                        searchText = uiState.searchQuery,
                        onSearchQueryChange = vm::queryChanged
                    )

                    // weight(1f) lets this area take the height left below the search bar, so the
                    // send button stays at the bottom.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .imePadding()
                        ) {
                            // The list takes the remaining height, leaving room for the button and
                            // the spacer below it.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            ) {
                                // Checks are matched by id, so the checked set is rebuilt from
                                // selectedPeople on each recomposition.
                                RolePersonList(
                                    responsiblePeople = uiState.peopleData,
                                    checkedSet = uiState.selectedPeople.map { it.id }.toSet(),
                                    onSelected = vm::onSelected,
                                    isAllSelected = uiState.isAllSelected
                                )
                            }

                            Box(
                                modifier = Modifier.padding(horizontal = 16.dp)
                            ) {
                                // The button is enabled only when the view model's saveEnabled is
                                // true. A click passes the selected people and the all-selected
                                // flag as they were at the last composition.
                                SosButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(R.string.send),
                                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                                    enabled = uiState.saveEnabled,
                                    onClick = {
                                        function(uiState.selectedPeople, uiState.isAllSelected)
                                    }
                                )
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    )
}
