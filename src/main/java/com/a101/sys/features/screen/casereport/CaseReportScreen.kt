/*
 * Shows the case report screen as Compose UI: a tab row and pager over two paged lists (active and
 * done cases), a bottom sheet for row actions or errors, and a confirm dialog. CaseReportScreen
 * collects the view model's state, turns each optional paging flow into LazyPagingItems, reacts to
 * one-off events and passes everything to Content, which draws the loading bar, the dialog and
 * either an empty body or the tabs. A row's more action records the selection, sets the modal type
 * to EDIT and opens the sheet. Picking complete or delete there hides the sheet and sets the
 * dialog type, and confirming the dialog calls the matching view model action. CaseReportViewState
 * is the shared state: caseReportModalType picks the sheet body, caseReportDialogType picks the
 * dialog text and the confirm action, and isDisplay decides whether the dialog is drawn.
 */
package com.a101.sys.features.screen.casereport

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.a101.sys.R
import com.a101.sys.data.model.casereport.CaseReportDTO
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import com.a101.sys.domain.datastate.casereport.CaseReportViewState
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosBottomSheet
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosSelectableModal
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.casereport.activecases.ActiveCasesScreen
import com.a101.sys.features.screen.casereport.completedcases.CompletedCasesScreen
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Confirm dialog for one case report action; title and body text both follow the same dialog type,
 * and cancel calls the same onDismiss as dismissing from outside.
 */
@Composable
fun CaseReportPageDialog(
    modifier: Modifier,
    caseReportDialogType: CaseReportDialogType,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Both when expressions have no else, so they must cover every CaseReportDialogType value;
    // adding a value means adding a branch to each or the code will not compile.
    val title = when (caseReportDialogType) {
        CaseReportDialogType.COMPLETE -> stringResource(R.string.case_report_dialog_complete_title)
        CaseReportDialogType.DELETE -> stringResource(R.string.case_report_dialog_delete_title)
    }
    val content = when (caseReportDialogType) {
        CaseReportDialogType.COMPLETE -> stringResource(R.string.case_report_dialog_complete_content_text)
        CaseReportDialogType.DELETE -> stringResource(R.string.case_report_dialog_delete_content_text)
    }
    SosAppDialog(
        modifier = modifier,
        title = title,
        text = content,
        onDismiss = onDismiss,
        iconRes = R.drawable.ic_rectangle_question,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons take weight 0.5f, so they split the row width left after the 8dp
                // spacer evenly.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_cancel),
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.secondary,
                    textStyle = MaterialTheme.typography.body1,
                    border = BorderStroke(1.dp, MaterialTheme.colors.secondary),
                    shape = MaterialTheme.shapes.medium
                )
                Spacer(Modifier.width(8.dp))
                // The dialog does not close itself on confirm; it disappears only when the
                // caller's onOKClick turns state.isDisplay off.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.button_yes_im_sure),
                    onClick = onOKClick,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.primary),
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.body1,
                    shape = MaterialTheme.shapes.medium
                )
            }
        },
    )
}

/**
 * Stateful entry point that wires view model state, events and navigation callbacks to the
 * stateless Content; isReloadData asks for a refresh when the screen first enters composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun CaseReportScreen(
    viewModel: CaseReportViewModel,
    navigateToBack: () -> Unit,
    navigateToNewCaseReport: () -> Unit,
    navigateCaseChatScreen: (String) -> Unit,
    isReloadData: Boolean = false,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val state by viewModel.uiState.collectAsState()
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // These are plain locals rebuilt on every composition; each stays null while the matching flow
    // in state is null, and the child screens receive that null.
    var activeCaseReports: LazyPagingItems<CaseReportDTO>? = null
    state.activeCaseReports?.let {
        activeCaseReports = rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    var doneCaseReports: LazyPagingItems<CaseReportDTO>? = null
    state.doneCaseReports?.let {
        doneCaseReports = rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }

    // True while either list is refreshing or the view model reports loading
    val isListLoading by derivedStateOf {
        activeCaseReports?.loadState?.refresh == LoadState.Loading ||
            doneCaseReports?.loadState?.refresh == LoadState.Loading ||
            state.isLoading
    }

    // Runs during composition rather than in an effect, so it is called again on every
    // recomposition, and it inspects only the active list's load state, not the done list's.
    viewModel.checkErrorState(activeCaseReports.loadStateInvalidTokenError())

    // Keyed on the uiEvent object, so collection restarts only if that object changes. ShowMessage
    // only opens the sheet; what the sheet shows depends on whatever caseReportModalType holds at
    // that moment.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is CaseReportViewEvent.ShowMessage -> scope.launch { sheetState.show() }
                is CaseReportViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is CaseReportViewEvent.Forbidden -> {
                    forbidden()
                }
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition, and isReloadData is read only on
    // that first run.
    LaunchedEffect(Unit) {
        if (isReloadData) {
            viewModel.getRefreshPageData()
        }
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                navigationIcon = { SosNavigateBack(onClick = navigateToBack) },
                title = "Vaka Bildirimi",
                centerTitle = false,
                actions = {
                    if (state.isCanCreate) {
                        // The add action is drawn only while state.isCanCreate is true.
                        IconButton(onClick = { navigateToNewCaseReport() }) {
                            Icon(imageVector = Icons.Default.Add, contentDescription = null)
                        }
                    }
                }
            )
        }
    ) {
        // The sheet body is picked from state.caseReportModalType; any type other than EDIT or
        // ERROR renders an empty sheet.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = shapesOnlyTopRightAndTopLeft,
            sheetContent = {
                when (state.caseReportModalType) {
                    // The complete entry gets null when the selected report is already done, or
                    // when the user has neither complete rights nor the creator's name. For
                    // example, selectedIsDone false, isCanComplete false and isEqualCreatorName
                    // true still yields the complete text. The delete entry needs isCanDelete or
                    // isEqualCreatorName.
                    CaseReportModalType.EDIT -> SosSelectableModal(
                        title = stringResource(R.string.case_report_modal_title),
                        firstTitle = if (!state.selectedIsDone) if (state.isCanComplete || state.isEqualCreatorName) stringResource(R.string.case_report_modal_complete_text) else null else null,
                        secondTitle = if (state.isCanDelete || state.isEqualCreatorName) stringResource(R.string.case_report_modal_delete_text) else null,
                        onFirstClicked = {
                            scope.launch { sheetState.hide() }
                            viewModel.onUpdateDialogType(CaseReportDialogType.COMPLETE)
                        },
                        onSecondClicked = {
                            scope.launch { sheetState.hide() }
                            viewModel.onUpdateDialogType(CaseReportDialogType.DELETE)
                        },
                        firstIcon = R.drawable.ic_check_one,
                        secondIcon = R.drawable.ic_delete
                    )

                    // Falls back to the generic error string when errorMessage or its message is
                    // null.
                    CaseReportModalType.ERROR -> SosBottomSheet(message = state.errorMessage?.message
                        ?: stringResource(R.string.error_message_text),
                        textButton = stringResource(R.string.button_ok),
                        onClick = { scope.launch { sheetState.hide() } }
                    )

                    else -> Unit
                }

            }) {
            // In onClickEditMore the selection and modal type are set before the sheet opens, so
            // the sheet builds the EDIT options for the chosen report. onOKClick deletes only for
            // DELETE; any other dialog type completes the report, and in both cases it then turns
            // the dialog off.
            Content(
                state = state,
                activeCaseReports = activeCaseReports,
                doneCaseReports = doneCaseReports,
                isLoading = isListLoading,
                navigateCaseChatScreen = navigateCaseChatScreen,
                onClickEditMore = { isDone, creatorName, id ->
                    viewModel.selectedCaseReportId(id, isDone, creatorName)
                    viewModel.onUpdateModalType(CaseReportModalType.EDIT)
                    scope.launch { sheetState.show() }
                },
                onDismiss = { viewModel.onChangeDisplayValue(false) },
                onOKClick = {
                    if (state.caseReportDialogType == CaseReportDialogType.DELETE)
                        viewModel.deleteCaseReport()
                    else
                        viewModel.completeCaseReport()
                    viewModel.onChangeDisplayValue(false)
                }
            )
        }
    }
}

/**
 * Stateless layout: a Box stacking the loading bar, the optional dialog and then either the empty
 * body or the tabbed lists.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    state: CaseReportViewState,
    activeCaseReports: LazyPagingItems<CaseReportDTO>?,
    doneCaseReports: LazyPagingItems<CaseReportDTO>?,
    isLoading: Boolean,
    navigateCaseChatScreen: (String) -> Unit,
    onClickEditMore: (Boolean, String, String) -> Unit,
    onDismiss: () -> Unit,
    onOKClick: () -> Unit
) {
    // The tab row and the pager share this state, so swiping moves the tab indicator and tapping a
    // tab scrolls the pager.
    val pagerState = rememberPagerState()
    val tabTitles = listOf(
        stringResource(R.string.case_report_active_cases),
        stringResource(R.string.case_report_done_cases)
    )
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first in the Box, so the dialog and the lists are painted above it.
        SosLoadingBar(isDisplayed = isLoading)
        // Pinned to the top centre with 16dp padding above it, drawn only while state.isDisplay is
        // true.
        if (state.isDisplay) {
            CaseReportPageDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp),
                caseReportDialogType = state.caseReportDialogType,
                onOKClick = onOKClick,
                onDismiss = onDismiss,
            )
        }
        // While the view model reports loading, neither the empty body nor the tabs are drawn,
        // only the loading bar; a paging refresh alone does not hide them.
        if (!state.isLoading) {
            // The empty body is chosen when both lists are empty and both refreshes have finished.
            // orZero turns a null count into 0. A null list still fails its NotLoading check, so
            // the tabs are shown instead.
            if (activeCaseReports?.itemCount.orZero() == 0 &&
                activeCaseReports?.loadState?.refresh is LoadState.NotLoading &&
                doneCaseReports?.itemCount.orZero() == 0 &&
                doneCaseReports?.loadState?.refresh is LoadState.NotLoading
            ) {
                // Its onClick is an empty lambda, so the button triggers nothing here.
                SosEmptyScreenBody(
                    imageRes = R.drawable.ic_circle_documents_blue,
                    title = stringResource(R.string.case_report_empty_page_title),
                    descText = stringResource(R.string.case_report_empty_page_description),
                    buttonText = stringResource(R.string.case_report_empty_page_button_text),
                    onClick = { }
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // selectedTabIndex follows pagerState.currentPage, so the highlighted tab
                    // changes with every page change, including swipes.
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.background(color = Color.Transparent, shape = RectangleShape),
                        backgroundColor = Color.White,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                                color = MaterialTheme.colors.primary
                            )
                        }
                    ) {
                        // Each tab's index is the pager page it scrolls to, so the order of
                        // tabTitles must match the page branches below.
                        tabTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                text = { Text(title) },
                                selectedContentColor = MaterialTheme.colors.primary,
                                unselectedContentColor = MaterialTheme.colors.secondary
                            )
                        }
                    }
                    // Page count comes from tabTitles.size (2); the when has no else, so a page
                    // outside 0 and 1 would render nothing.
                    HorizontalPager(
                        count = tabTitles.size,
                        modifier = Modifier.fillMaxSize(),
                        state = pagerState,
                        verticalAlignment = Alignment.Top
                    ) { page ->
                        when (page) {
                            // A null userName becomes an empty string. Both pages share the same
                            // onClickEditMore callback, which receives the done flag, creator name
                            // and id from the child screen.
                            0 -> ActiveCasesScreen(
                                caseReports = activeCaseReports,
                                navigateCaseChatScreen = navigateCaseChatScreen,
                                onClickEditMore = onClickEditMore,
                                username = state.userName ?: "",
                                isVisibleEditMore = state.isVisibleEditMore
                            )

                            1 -> CompletedCasesScreen(
                                caseReports = doneCaseReports,
                                navigateCaseChatScreen = navigateCaseChatScreen,
                                onClickEditMore = onClickEditMore,
                                username = state.userName ?: "",
                                isVisibleEditMore = state.isVisibleEditMore
                            )
                        }
                    }
                }
            }
        }
    }
}
