/*
 * Builds the work-order landing screen: a modal bottom sheet wraps a column holding a loading bar,
 * a tab bar header, and then either an empty view or a search field, two tabs and the selected
 * tab's list. WorkOrdersLandingPageViewModel holds the screen-level state (selected tab, search
 * text, filter, help and add flags). It is written to directly through its filterType and
 * searchedText fields and its uiChannel. AssignedToMeViewModel and AssignedByMeViewModel are both
 * scoped to the passed navBackStackEntry and supply the two work-order lists and their loading
 * flags. The sheet shows help or filter content depending on a remembered BottomSheetType, which
 * each header click sets before opening the sheet, and the screen is left only through the
 * callback parameters.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ButtonDefaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeNavEvent
import com.a101.sys.features.navigation.nested.workorder.AssignedToMeViewModel
import com.a101.sys.features.navigation.nested.workorder.FilterType
import com.a101.sys.features.navigation.nested.workorder.LandingPageUiEvent
import com.a101.sys.features.navigation.nested.workorder.SosWorkOrderEmpty
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel
import com.a101.sys.features.navigation.nested.workorder.header.SosWorkOrderSearch
import com.a101.sys.features.navigation.nested.workorder.header.SosWorkOrderTabBar
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetType
import com.a101.sys.features.navigation.nested.workorder.tabs.WorkOrdersResultsTab
import com.a101.sys.features.navigation.nested.workorder.tabs.WorkOrdersToBeAnsweredTab
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Filter picker shown in the bottom sheet; type is the current filter, with null meaning none, and
 * picking or clearing is only reported through the callbacks, which own the actual state change.
 */
@Composable
private fun FilterBottomSheetContent(
    type: FilterType?,
    onFilterSelected: (FilterType) -> Unit,
    onClearFilter: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 16.dp),
    ) {
        Spacer(Modifier.height(8.dp))
        SosText(
            text = "Filtre Seçin",
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // Each option is marked selected by an is-check on the current type, so with type null
        // neither option is highlighted; clicking an already selected option still calls
        // onFilterSelected with the same value.
        FilterOption(
            title = stringResource(FilterType.Standard.title),
            isSelected = type is FilterType.Standard,
            onClick = { onFilterSelected(FilterType.Standard) }
        )
        Spacer(Modifier.height(12.dp))
        FilterOption(
            title = stringResource(FilterType.Free.title),
            isSelected = type is FilterType.Free,
            onClick = { onFilterSelected(FilterType.Free) }
        )
        Spacer(Modifier.height(16.dp))
        // The clear button appears only while a filter is set, so with no filter the sheet shows
        // just the two options.
        if (type != null) {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Filtreyi Temizle",
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                shape = MaterialTheme.shapes.medium,
                onClick = {
                    onClearFilter()
                },
            )
        }
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * One selectable row of the filter list; when isSelected is true it gets the light blue background
 * and a check icon, otherwise a white background and the title alone.
 */
@Composable
private fun FilterOption(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before background and padding, so the tap area and the highlight both cover
    // the full row including its 16 dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (isSelected) SosColors.Order.lightBlue else Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SosText(
            text = title,
            style = MaterialTheme.typography.body1,
        )
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check_blue),
                contentDescription = "Seçili",
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

/**
 * Entry composable for the landing screen; the ExperimentalMaterialApi opt-in covers the Material
 * modal bottom sheet state and layout used below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkOrdersLandingPageContent(
    navBackStackEntry: NavBackStackEntry,
    onNavigateBack: () -> Unit,
    onNavigateToAddWorkOrder: () -> Unit,
    onNavigateToWorkOrderDetail: (String, String) -> Unit,
    onNavigateToWorkOrderGozlemle: (String, String) -> Unit,
) {
    // Scoped to the current composition's default ViewModel store owner, unlike the two list
    // models below, which are tied to navBackStackEntry and so are shared with anything else
    // resolving them from that same back-stack entry.
    val landingViewModel: WorkOrdersLandingPageViewModel = hiltViewModel()
    val assignedToMeViewModel: AssignedToMeViewModel = hiltViewModel(navBackStackEntry)
    val model3: AssignedByMeViewModel = hiltViewModel(navBackStackEntry)
    // Each collectAsState makes this composable recompose when the matching flow emits, so every
    // .value read below reflects the latest state.
    val uiState = landingViewModel.states.collectAsState()
    val toMeUiState = assignedToMeViewModel.uiState.collectAsState()
    val byMeUiState = model3.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() open the sheet fully instead of stopping at a half-expanded
    // position.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Chooses which content the sheet renders; it is not reset when the sheet hides, so the last
    // chosen content stays in place while the sheet animates out.
    var bottomSheetType: MutableState<BottomSheetType> =
        remember { mutableStateOf(BottomSheetType.NONE) }

    // Keyed on Unit, the effect starts once when the screen enters composition and keeps
    // collecting until it leaves; only NavigateToWorkOrder is acted on and every other event kind
    // is dropped.
    LaunchedEffect(Unit) {
        // receiveAsFlow hands each sent event to a single collector, so an event is consumed once
        // and not replayed when the screen recomposes.
        assignedToMeViewModel.navChannel.receiveAsFlow().collect { action ->
            when (action) {
                is AssignedToMeNavEvent.NavigateToWorkOrder -> {
                    onNavigateToWorkOrderDetail(action.order.id, action.order.name)
                }

                else -> {}
            }
        }

    }


    ModalBottomSheetLayout(
        sheetContent = {
            when (bottomSheetType.value) {
                // getBearerToken() is called again each time this branch recomposes, and its
                // result is passed with the fixed screen name to the web view dialog.
                BottomSheetType.HELP -> {
                    SosWebViewBottomDialog(
                        token = landingViewModel.getBearerToken(),
                        screenName = "İsEmirleri"
                    )
                }

                BottomSheetType.FILTER -> {
                    // Selecting or clearing writes the landing model's filterType directly and
                    // then hides the sheet inside a coroutine, because hide() is a suspending
                    // animation.
                    FilterBottomSheetContent(
                        type = uiState.value.filterType,
                        onFilterSelected = { selectedFilter ->
                            landingViewModel.filterType.value = selectedFilter
                            scope.launch {
                                bottomSheetState.hide()
                            }
                        },
                        onClearFilter = {
                            landingViewModel.filterType.value = null
                            scope.launch {
                                bottomSheetState.hide()
                            }
                        }
                    )
                }

                // Before any header button is pressed, the sheet holds only a zero-height,
                // full-width spacer.
                BottomSheetType.NONE -> {
                    Spacer(Modifier.fillMaxWidth())
                }

                else -> {

                }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The bar shows while either list is loading.
            SosLoadingBar(toMeUiState.value.loading || byMeUiState.value.loading)
            // emptyCheck is true when at least one list has items; for example 0 assigned-to-me
            // and 3 assigned-by-me orders give true, so search and tabs show, while 0 and 0 switch
            // to the empty view.
            val emptyCheck =
                toMeUiState.value.workOrders.itemCount > 0 || byMeUiState.value.workOrders.itemCount > 0
            println("HHHHHH ${toMeUiState.value.loading} - ${byMeUiState.value.loading}")
            // Help and filter clicks set bottomSheetType before launching show(), so the sheet
            // opens with the matching content already chosen; the add click checks isAddEnabled
            // again when pressed.
            SosWorkOrderTabBar(
                onNavigateBack = onNavigateBack,
                hasWorkOrders = emptyCheck,
                helpEnabled = uiState.value.isHelpEnabled,
                addEnabled = uiState.value.isAddEnabled,
                hasFilter = uiState.value.filterType != null,
                onHelpClick = {
                    bottomSheetType.value = BottomSheetType.HELP
                    scope.launch {
                        bottomSheetState.show()
                    }
                },
                onFilterClick = {
                    bottomSheetType.value = BottomSheetType.FILTER
                    scope.launch {
                        bottomSheetState.show()
                    }
                },
                onAddClick = {
                    if (uiState.value.isAddEnabled) onNavigateToAddWorkOrder()
                }

            )

            // The empty view offers add only when isAddEnabled is true, and its click reads the
            // latest uiState value again before navigating.
            if (!emptyCheck) {
                SosWorkOrderEmpty(
                    info = stringResource(R.string.work_orders_empty_desc),
                    isAddAvailable = uiState.value.isAddEnabled,
                    onAddClick = {
                        if (uiState.value.isAddEnabled) onNavigateToAddWorkOrder()
                    }
                )
            } else {
                // Typed text goes straight into the landing model's searchedText and the field
                // shows it back from uiState, so the field displays what the model emits.
                SosWorkOrderSearch(
                    text = uiState.value.searchedText,
                    onValueChange = {
                        landingViewModel.searchedText.value = it
                    }
                )

                // Tab index 0 is the by-me list and 1 is the to-me list; this mapping has to match
                // the when block below.
                TabRow(
                    selectedTabIndex = uiState.value.selectedTabIndex,
                    modifier = Modifier.background(Color.Transparent),
                    backgroundColor = Color.White
                ) {
                    // Switching tabs clears filter and search, sends the chosen tab through
                    // uiChannel, and refreshes that tab's list unless it is already loading;
                    // trySend does not suspend and its result is ignored, so the event is dropped
                    // if the channel cannot accept it.
                    Tab(
                        selected = uiState.value.selectedTabIndex == 0,
                        onClick = {
                            landingViewModel.filterType.value = null
                            landingViewModel.searchedText.value = null
                            landingViewModel.uiChannel.trySend(LandingPageUiEvent.TabSelected.BenimAtadiklarim)
                            if (!byMeUiState.value.loading) byMeUiState.value.workOrders.refresh()
                        },
                        text = {
                            Text(text = stringResource(R.string.work_order_tab_benim_atadiklarim))
                        }
                    )
                    // Same sequence for the to-me tab, refreshing the AssignedToMeViewModel list
                    // instead.
                    Tab(
                        selected = uiState.value.selectedTabIndex == 1,
                        onClick = {
                            landingViewModel.filterType.value = null
                            landingViewModel.searchedText.value = null
                            landingViewModel.uiChannel.trySend(LandingPageUiEvent.TabSelected.BanaAtananlar)
                            if (!toMeUiState.value.loading) toMeUiState.value.workOrders.refresh()
                        },
                        text = {
                            Text(text = stringResource(R.string.work_order_tab_bana_atananlar))
                        }
                    )
                }
                // Tab content takes the remaining height below the tab row
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Any selectedTabIndex other than 0 or 1 leaves the content area empty.
                    when (uiState.value.selectedTabIndex) {
                        0 -> {
                            // The by-me list gets the shared search text and filter, and opening
                            // an item calls onNavigateToWorkOrderGozlemle rather than the detail
                            // callback used for navChannel events.
                            WorkOrdersResultsTab(
                                workOrders = byMeUiState.value.workOrders,
                                searchedText = uiState.value.searchedText,
                                filterType = uiState.value.filterType,
                                loading = byMeUiState.value.loading,
                                onNavigateToWorkOrder = { id, name ->
                                    onNavigateToWorkOrderGozlemle(id, name)
                                }
                            )
                        }

                        1 -> {
                            // The to-me tab gets the whole AssignedToMeViewModel state and calls
                            // that model directly; confirming the popup requests the work detail
                            // for rejection and then sets popupState to false, while dismissing
                            // only sets it to false.
                            WorkOrdersToBeAnsweredTab(
                                uiState = toMeUiState.value,
                                searchedText = uiState.value.searchedText,
                                filterType = uiState.value.filterType,
                                onClickStart = {
                                    assignedToMeViewModel.startWorkOrder(it)
                                },
                                onClickReject = {
                                    assignedToMeViewModel.rejectWorkOrder(it)
                                },
                                onConfirmPopup = {
                                    assignedToMeViewModel.getWorkDetailForReject(it)
                                    assignedToMeViewModel.popupState.value = false
                                },
                                onDismissPopup = {
                                    assignedToMeViewModel.popupState.value = false
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
