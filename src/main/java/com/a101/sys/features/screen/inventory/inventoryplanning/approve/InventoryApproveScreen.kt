/*
 * Builds the Compose screen where a store's inventory counts are reviewed, edited and then
 * approved or rejected. The public composable reads state from a Hilt view model's state flow. It
 * passes that state to a private layout and overlays edit dialogs or an info sheet chosen by
 * modalState, with a loading bar on top. The private layout owns a modal bottom sheet for success
 * and error results, which opens when the model's uiEvent flow emits OpenDialog. Content lists
 * approval rows, asks the model for more rows near the end of the list, and sends approve or
 * reject events.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.*
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.components.ApprovalItem
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.components.UpdateKgProductContent
import com.a101.sys.features.screen.inventory.inventoryplanning.approve.components.UpdateProductContent
import com.a101.sys.features.ui.theme.SosColors
import kotlinx.coroutines.launch

@Composable
fun InventoryApproveScreen(
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    val model = hiltViewModel<InventoryApproveViewModel>()
    val viewState by model.uiState.collectAsState()

    // While an UPDATE_PRODUCT or UPDATE_KG overlay is showing, back closes it through
    // DismissDialog instead of leaving. In every other modal state, back calls navigateBack. The
    // inner handler registered later takes priority over this one while the result sheet is
    // visible.
    BackHandler {
        if (viewState.modalState != InventoryApproveEditEnums.UPDATE_PRODUCT && viewState.modalState != InventoryApproveEditEnums.UPDATE_KG)
            navigateBack()
        else {
            model.onTriggerEvent(InventoryApproveViewEvent.DismissDialog)
        }
    }

    InventoryApproveScreen(
        state = viewState,
        model = model,
        navigateBack = navigateBack,
        onTriggerEvent = model::onTriggerEvent
    )

    // These overlays are composed after the main layout so they draw above it. Only one of the
    // three branches can show at a time.
    if (viewState.modalState == InventoryApproveEditEnums.UPDATE_PRODUCT)
        UpdateProductContent(
            viewState = viewState,
            onTriggerEvent = model::onTriggerEvent
        )
    else
        if (viewState.modalState == InventoryApproveEditEnums.UPDATE_KG) {
            UpdateKgProductContent(
                viewState = viewState,
                onTriggerEvent = model::onTriggerEvent
            )
        } else
            if (viewState.modalState == InventoryApproveEditEnums.UPDATE) {
                // In UPDATE state, a dimmed full-screen box holds the info sheet at the bottom. A
                // click on the box sends DismissDialog, the same event the sheet's own button
                // sends.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(SosColors.transparent20)
                        .clickable {
                            model.onTriggerEvent(
                                InventoryApproveViewEvent.DismissDialog,
                            )
                        },
                    contentAlignment = Alignment.BottomCenter,

                    ) {
                    SosModalBottomSheet(
                        title = viewState.modalTitle,
                        message = viewState.modalMessage,
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_return_ok,
                        onClick = {
                            model.onTriggerEvent(
                                InventoryApproveViewEvent.DismissDialog,
                            )
                        }
                    )
                }
            }

    // Composed last so the loading bar covers both the screen and any overlay.
    SosLoadingBar(isDisplayed = viewState.isLoading)
}

@Composable
private fun InventoryApproveScreen(
    state: InventoryApproveViewState,
    model: InventoryApproveViewModel,
    navigateBack: () -> Unit,
    onTriggerEvent: (InventoryApproveViewEvent) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // When false, this makes confirmValueChange reject moves to Hidden, so swipes or scrim taps
    // cannot close the sheet. The buttons below set it to true only around their own hide call.
    var allowHide by remember { mutableStateOf(false) }
    val modalState =
        rememberModalBottomSheetState(confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) allowHide else true
        }, initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // This handler swallows back while the sheet is visible. Without it, the outer handler would
    // navigate away with the result sheet still open.
    BackHandler(
        enabled = modalState.isVisible,
    ) { }

    // Keyed on the uiEvent flow, so collection restarts only if the model exposes a different flow
    // instance. OpenDialog only shows the sheet; which sheet content appears comes from
    // state.modalState. Events not matched here are ignored by this collector.
    LaunchedEffect(model.uiEvent) {
        model.uiEvent.collect { event ->
            when (event) {
                InventoryApproveViewEvent.NavigateBack -> {
                    navigateBack.invoke()
                }

                is InventoryApproveViewEvent.OpenDialog -> {
                    modalState.show()
                }

                else -> Unit
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (state.modalState) {
                // SUCCESS and ERROR both end by sending NavigateBack, so closing either result
                // sheet leaves the screen. The only differences are the title and the icon.
                InventoryApproveEditEnums.SUCCESS -> {
                    SosModalBottomSheet(
                        icon = R.drawable.ic_return_ok,
                        message = state.modalMessage,
                        buttonText = stringResource(id = R.string.button_ok),
                        onClick = {
                            allowHide = true
                            scope.launch {
                                // hide suspends until the sheet is fully hidden. Only then is
                                // allowHide reset, which keeps the gate from blocking this hide
                                // partway through.
                                modalState.hide()
                                allowHide = false
                                onTriggerEvent.invoke(InventoryApproveViewEvent.NavigateBack)
                            }
                        }
                    )
                }

                InventoryApproveEditEnums.ERROR -> {
                    SosModalBottomSheet(
                        title = state.modalTitle,
                        message = state.modalMessage,
                        icon = R.drawable.ic_rectangle_error,
                        buttonText = stringResource(id = R.string.button_ok),
                        onClick = {
                            allowHide = true
                            scope.launch {
                                // Same sequence as SUCCESS: open the gate, await hide, close the
                                // gate, then send NavigateBack.
                                modalState.hide()
                                allowHide = false
                                onTriggerEvent.invoke(InventoryApproveViewEvent.NavigateBack)
                            }
                        },
                    )
                }

                else -> Unit
            }
        },
        sheetState = modalState,
    ) {

        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    navigationIcon = {
                        SosNavigateBack {
                            // The toolbar back arrow sends NavigateBack to the model instead of
                            // calling navigateBack directly. The uiEvent collector above calls
                            // navigateBack when the model emits that event.
                            onTriggerEvent.invoke(InventoryApproveViewEvent.NavigateBack)
                        }
                    },
                    title = "${state.storeCode} - ${state.storeName}",
                )
            }
        ) {
            Content(state, model, onTriggerEvent)
        }
    }
}

@Composable
private fun Content(
    state: InventoryApproveViewState,
    model: InventoryApproveViewModel,
    onTriggerEvent: (InventoryApproveViewEvent) -> Unit
) {
    val listState = rememberLazyListState()

    // Re-runs when the first visible index or the list size changes, and requests the next page
    // once the user is within five rows of the end. Example: with 20 rows and row 15 first
    // visible, 15 >= 20 - 5 triggers a load. A null list gives -1 - 5 = -6, so index 0 triggers
    // the first load. The isLoading check stops a second request while one is in flight.
    LaunchedEffect(listState.firstVisibleItemIndex, state.approves?.size) {
        if (listState.firstVisibleItemIndex >= (state.approves?.size ?: -1) - 5 && state.hasMoreData && !state.isLoading) {
            model.getStoreData(state.hasMoreData)
        }
    }

    // Only an explicit false shows the empty state; null or true shows the list, which may be
    // empty.
    if (state.status == false) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_partial_inventory,
                title = stringResource(R.string.partial_inventory_empty_title),
                descText = stringResource(R.string.partial_inventory_empty_message),
            )
        }
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            // The 72dp bottom padding keeps the last rows from being hidden under the button row
            // drawn over the list's bottom edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 72.dp), state = listState
            ) {
                // Editing a row sends that row's countOrder, or 0 when it is null.
                itemsIndexed(state.approves ?: emptyList()) { _, products ->
                    ApprovalItem(onEdiClicked = {
                        onTriggerEvent.invoke(
                            InventoryApproveViewEvent.onEditClick(
                                products.countOrder ?: 0
                            )
                        )
                    }, data = products)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The reject button sends Approve(false) and uses the orange container colour. The
                // approve button next to it sends Approve(true) with default colours. Equal
                // weights split the row width evenly between the two buttons.
                SosButton(
                    modifier = Modifier.weight(1f),
                    text = "Reddet",
                    onClick = {
                        onTriggerEvent.invoke(InventoryApproveViewEvent.Approve(false))
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SosColors.tartOrange
                    ),
                    textColor = SosColors.white,
                    shape = MaterialTheme.shapes.medium,
                )

                SosButton(
                    modifier = Modifier.weight(1f), text = "Onayla", onClick = {
                        onTriggerEvent.invoke(InventoryApproveViewEvent.Approve(true))
                    },
                    textColor = SosColors.white,
                    shape = MaterialTheme.shapes.medium,
                )
            }

        }
    }
}
