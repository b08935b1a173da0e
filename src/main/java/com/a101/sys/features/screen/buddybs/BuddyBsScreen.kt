/*
 * Builds the proxy-assignment screen: a modal bottom sheet wraps a scaffold whose body is a tab
 * row over a horizontal pager. The view model's uiState drives everything shown here: which sheet
 * content appears, what each tab page renders, and the store list offered for selection. User
 * actions go back as view model method references. One-off events from the view model are
 * collected in an effect that is also handed the sheet state, so that collector can open or close
 * the sheet. The pager reports its current page to the view model, and tab taps animate the pager.
 * A separate confirmation dialog with cancel and confirm buttons is also defined for deletions.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.screen.buddybs.tabscreen.BuddyBsAssignedToMeScreen
import com.a101.sys.features.screen.buddybs.tabscreen.ProxiesScreen
import com.a101.sys.features.screen.buddybs.tabscreen.ProxyEntryScreen
import com.a101.sys.features.screen.buddybs.widget.BuddyBSDateTypeSelectModal
import com.a101.sys.features.screen.buddybs.widget.BuddyBSMultiStoreSelectModal
import com.a101.sys.features.screen.buddybs.widget.BuddyBsSelectRegionalManagersModal
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Holds no feature state of its own beyond the remembered scaffold, coroutine scope and sheet
 * state. The navigation lambdas go either to the event collector or to the back button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuddyBsScreen(
    viewModel: BuddyBsViewModel,
    navigate: (String) -> Unit,
    onNavigateBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val viewState by viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Rejecting HalfExpanded in confirmValueChange and setting skipHalfExpanded together keep the
    // sheet moving only between Hidden and Expanded.
    val modalState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )

    // Stays null while viewState.storeListFlow is null. The flow is wrapped by
    // rememberFlowWithLifecycle before it becomes lazy paging items, and a null here reaches the
    // store modal as an empty list.
    val storesLazyPagingItems = viewState.storeListFlow?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }

    val uiEvent = viewModel.uiEvent

    // Keyed on the uiEvent object, so collection restarts only when the view model exposes a
    // different event source. The context, scaffold state and sheet state are captured when the
    // effect launches.
    LaunchedEffect(uiEvent) {
        launch {
            // Forbidden and Unauthorized leave the screen; the modal, date picker and snackbar
            // events are handled by the shared collector.
            collectBuddyBsUiEvents(
                viewModel, this, context, scaffoldState, onNavigateBack,
                unauthorized, forbidden, navigate, modalState
            )
        }
    }

    // Used as the radius of the sheet's two top corners; the bottom corners stay square.
    val padding = 20.dp

    // Which content the sheet shows comes from viewState.modalState, while whether the sheet is
    // visible comes from the separate sheet state. Changing one does not change the other.
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetContent = {
            when (viewState.modalState) {
                // Offers only the stores already loaded into the paging snapshot, since items
                // excludes placeholders. For example, if 40 stores have been paged in, the modal
                // lists exactly those 40 and nothing beyond them.
                BuddyBSeModalState.STORE_SELECT -> BuddyBSMultiStoreSelectModal(
                    onSaveClick = { selectedStore -> viewModel.onChangeSelectedStoreList(selectedStore) },
                    storeList = storesLazyPagingItems?.itemSnapshotList?.items
                        ?: listOf<StoreData>(),
                    oldSelectedStoreList = viewState.oldSelectedStoreList ?: listOf()
                )

                // The chosen date type goes straight to the view model; this lambda does not hide
                // the sheet.
                BuddyBSeModalState.DATE_PERIOD_SELECT -> BuddyBSDateTypeSelectModal(
                    onSelect = {
                        viewModel.onChangeDateType(it)
                    }
                )

                // When the regional manager list is null, this state renders nothing, leaving the
                // sheet content empty.
                BuddyBSeModalState.REGIONAL_MANAGER_SELECT -> {
                    viewState.buddyBsAssignmentRegionalManagers?.let {
                        BuddyBsSelectRegionalManagersModal(
                            modifier = Modifier,
                            onSaveOnClick = { viewModel.onChangeRegionalManager(it) },
                            regionalManagers = it,
                        )
                    }
                }
                // The button only hides the sheet and leaves viewState.modalState as it is. This
                // content therefore stays selected until the view model sets another state.
                BuddyBSeModalState.SAVED_SUCCESSFULLY -> SosModalBottomSheet(
                    title = "İşlem Başarılı",
                    message = "İzin girişi başarıyla kaydedildi.",
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check
                ) {
                    // hide is a suspending animation, so it runs in the composition-scoped
                    // coroutine scope rather than inside the click lambda.
                    coroutineScope.launch {
                        modalState.hide()
                    }
                }

                // Falls back to the generic resource strings whenever errorMessage or either of
                // its fields is null. The button does not hide the sheet here; it only asks the
                // view model to clear the error.
                BuddyBSeModalState.FAILED -> {
                    SosModalBottomSheet(
                        title = viewState.errorMessage?.title
                            ?: stringResource(R.string.error_message_text_title),
                        message = viewState.errorMessage?.message
                            ?: stringResource(R.string.error_message_text),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error
                    ) {
                        viewModel.onClearErrorMessage()
                    }
                }
                else -> {}
            }
        },
        sheetShape = RoundedCornerShape(
            topStart = padding,
            topEnd = padding,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    ) {
        // Content receives view model method references directly, so each tab's actions call into
        // the view model without going through intermediate state on this screen.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            content = {
                Content(
                    state = viewState,
                    onStoreSelectClick = viewModel::onStoreSelectClick,
                    onPageChange = viewModel::onPageChange,
                    onDateTypeClick = viewModel::onDateTypeClick,
                    onDateClick = viewModel::onDateClick,
                    onStartDateClick = viewModel::onStartDateClick,
                    onEndDateClick = viewModel::onEndDateClick,
                    onRegionalManagersClick = viewModel::onRegionalManagerClick,
                    onAddedPermit = viewModel::onAddedPermit,
                    onSaveOnClick = viewModel::saveBuddyBs,
                    deleteOnClick = viewModel::onDeleteClick,
                    onDeletePopupOkClick = viewModel::onDeletePopupOkClick,
                    onDeletePDismissOkClick = viewModel::onDeletePDismissOkClick,
                    onDeleteLocal = viewModel::onDeleteLocal,
                    onDeleteStoreItemLocal = viewModel::onDeleteStoreItemLocal,
                    onTriggerEvent = viewModel::onTriggerEvent,
                )
            }
        )
    }
}


/**
 * Tab row and pager share one pagerState, which keeps the highlighted tab, the indicator and the
 * visible page in step during both taps and swipes.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun Content(
    state: BuddyBSViewState,
    onStoreSelectClick: () -> Unit,
    onPageChange: (Int) -> Unit,
    onDateTypeClick: () -> Unit,
    onDateClick: () -> Unit,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onRegionalManagersClick: () -> Unit,
    onAddedPermit: () -> Unit,
    onSaveOnClick: () -> Unit,
    deleteOnClick: (String) -> Unit,
    onDeletePopupOkClick: () -> Unit,
    onDeletePDismissOkClick: () -> Unit,
    onDeleteLocal: (Int) -> Unit,
    onDeleteStoreItemLocal: (Int, Int) -> Unit,
    onTriggerEvent: (BuddyBSViewEvent) -> Unit,
) {

    val pagerState = rememberPagerState()
    // The declaration order of BuddyBsTab sets both the tab index and the pager page. The page
    // number sent to onPageChange is therefore the entry's ordinal.
    val tabs = BuddyBsTab.values()
    val coroutineScope = rememberCoroutineScope()

    // snapshotFlow emits the starting page first and then each distinct new page. The view model
    // therefore hears about the initial tab, about swipes and about tap-driven scrolls through
    // this one path.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onPageChange(page)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The indicator offset follows the pager's scroll position, so it slides between tabs
        // during a swipe instead of jumping.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.White,
            modifier = Modifier
                .background(Color.Transparent),
            edgePadding = 0.dp,
            indicator = {
                    tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                    color = MaterialTheme.colors.secondary,
                )
            }

        ) {
            tabs.forEachIndexed { index, buddyBsTab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch {
                            // Tab taps only move the pager; the view model learns of the new page
                            // from the snapshotFlow collector above, not from here.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onSurface,
                    text = { Text(text = stringResource(buddyBsTab.stringRes)) }
                )
            }

        }

        // Page count equals tabs.size, so each page index maps to exactly one BuddyBsTab entry.
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState
        ) { page ->
            when (tabs[page]) {
                // Arguments are positional, so their order must match ProxyEntryScreen's parameter
                // list. Swapping two lambdas of the same type, such as the start and end date
                // clicks, would still compile.
                BuddyBsTab.PROXY_ENTRY -> ProxyEntryScreen(
                    state,
                    onStoreSelectClick,
                    onDateTypeClick,
                    onDateClick,
                    onStartDateClick,
                    onEndDateClick,
                    onRegionalManagersClick,
                    onAddedPermit,
                    onSaveOnClick,
                    onDeleteLocal,
                    onDeleteStoreItemLocal
                )
                // Receives the delete request plus the confirm and dismiss callbacks for its
                // delete popup.
                BuddyBsTab.PROXIES -> ProxiesScreen(
                    state,
                    deleteOnClick,
                    onDeletePopupOkClick,
                    onDeletePDismissOkClick
                )
                // Receives only the generic event dispatcher; its actions reach the view model as
                // BuddyBSViewEvent values.
                BuddyBsTab.ASSIGNED_TO_ME -> BuddyBsAssignedToMeScreen(state, onTriggerEvent)
                else -> {}
            }
        }
    }
}

/**
 * Has no visibility state of its own, so the caller decides when it is shown and must stop showing
 * it after either callback.
 */
@Composable
fun BuddyBsDeleteDialog(
    modifier: Modifier,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This dialog overload has no built-in buttons, so the custom row below supplies them.
    // Cancel and outside dismissal both call onDismiss.
    SosAppDialog(
        modifier = modifier,
        title = stringResource(id = R.string.buddy_bs_dialog_delete_title),
        text = stringResource(id = R.string.buddy_bs_dialog_complete_delete_text),
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = onDismiss,

        ) {
        // Each button has weight 0.5f, so the two split equally whatever width remains after the
        // spacer.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_cancel),
                onClick = onDismiss,
                colors = ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colors.onSurface,
                textStyle = MaterialTheme.typography.button,
                border = BorderStroke(1.dp, MaterialTheme.colors.onSurface),
                shape = MaterialTheme.shapes.medium
            )
            // Padding on an empty Spacer gives it 8 dp on each side, so the gap between the
            // buttons is 16 dp.
            Spacer(modifier = Modifier.padding(8.dp))
            // The filled secondary style marks the confirming action, in contrast to the outlined
            // cancel button.
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_yes_im_sure),
                onClick = { onOKClick() },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.secondary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = MaterialTheme.shapes.medium
            )
        }
    }
}
