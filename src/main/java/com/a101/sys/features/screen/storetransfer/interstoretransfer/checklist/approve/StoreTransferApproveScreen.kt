/*
 * Renders the approval step of an inter-store transfer checklist: a bottom-sheet layout around a
 * scaffold that shows count totals, an add-product area, the items with an excess or missing
 * quantity, and a save or confirm button. Screen data comes from the view model's uiState,
 * collected as Compose state. One-off events from uiEvent show or hide the sheet and navigate to
 * the list. The sheet's body is whatever viewState.modalState selects when it is drawn. The
 * isTransferConfirmation flag switches the screen between editing and confirmation mode, which
 * changes back navigation, the add area and the bottom button.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve

import android.graphics.DashPathEffect
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.productcheck.approve.components.ProductCheckListApproveConfirmButton
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.bottomsheet.StoreTransferConfirmationBottomSheet
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.components.StoreTransferApproveHeader
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve.components.StoreTransferCheckApprovedItem
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Wires view model state, events and callbacks into the sheet and scaffold. The three navigation
 * lambdas are only invoked, never stored.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StoreTransferApproveScreen(
    viewModel: StoreTransferApproveViewModel,
    onBackPressed: () -> Unit,
    navigateToProductSearch: () -> Unit,
    navToList: () -> Unit,
    ) {

    val scaffoldState = rememberScaffoldState()
    // Each new uiState value recomposes the screen, so the lambdas below that read viewState see
    // the latest mode.
    val viewState by viewModel.uiState.collectAsState()
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // Keyed on the event flow, so collection restarts only if a different flow instance is
    // supplied. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is StoreTransferApproveViewEvent.HideModal -> {
                        // hide() and show() suspend while the sheet animates. Running them in the
                        // remembered scope lets the collector move on to the next event instead of
                        // waiting for the animation to finish.
                        scope.launch { modalState.hide() }
                    }

                    StoreTransferApproveViewEvent.NavToList -> {
                        // Navigation runs directly inside the collector, so it happens once for
                        // each NavToList emission.
                        navToList()
                    }

                    is StoreTransferApproveViewEvent.ShowModal -> {
                        scope.launch { modalState.show() }
                    }

                    else -> Unit
                }
            }
        }
    }

    val roundedShape = shapesOnlyTopRightAndTopLeft


    // System back follows the same rule as the toolbar arrow. In confirmation mode it returns to
    // the list; otherwise it goes to the previous screen.
    BackHandler {
        if (viewState.isTransferConfirmation){
            navToList()
        }else{
            onBackPressed()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            when (viewState.modalState) {
                // Success sheet. Its OK handler calls the back callback twice in a row.
                StoreTransferApproveModalState.SAVED_SUCCESSFULLY -> {
                    SosModalBottomSheet(
                        title = stringResource(R.string.saved_successfully),
                        message = stringResource(R.string.product_check_list_approve_3),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_check,
                        onClick = {
                            onBackPressed()
                            onBackPressed()
                        }
                    )
                }

                // The server-provided title and message are used when present. Each falls back to
                // a generic string separately when errorMessage or that field is null. OK clears
                // the dialog through hideDialog.
                StoreTransferApproveModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        title = viewState.errorMessage?.title
                            ?: stringResource(R.string.error_message_text_title),
                        message = viewState.errorMessage?.message
                            ?: stringResource(R.string.error_message_text),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = viewModel::hideDialog
                    )
                }
                StoreTransferApproveModalState.TRANSFER_CONFIRMATION -> {
                    // The transfer shown comes from the shared view model. The four values the
                    // sheet reports are forwarded unchanged, in order, to confirmTransfer.
                    StoreTransferConfirmationBottomSheet(
                        transfer = viewModel.sharedViewModel.productTransferItemModel,
                        confirmTransfer = { a, b, c, d -> viewModel.confirmTransfer(a, b, c, d) }
                    )
                }
                // No sheet body. If the sheet is shown while the state is NONE, it opens empty.
                StoreTransferApproveModalState.NONE -> Unit
                else -> Unit
            }
        },
        sheetState = modalState,
        sheetShape = roundedShape
    ) {
        // The scaffold sits inside the sheet layout, so an open sheet covers this whole screen,
        // toolbar included.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.store_transfer_19),
                    navigationIcon = {
                        IconButton(onClick =
                        {
                            if (viewState.isTransferConfirmation){
                                navToList()
                            }else{
                                onBackPressed()
                            }

                        }) {
                            // No content description is given, so accessibility services announce
                            // no label for the back arrow.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            content = {
                Content(
                    viewState,
                    navigateToProductSearch, viewModel::removeManuelAddedData,
                    viewModel::onSaveClicked,
                    viewModel::onShowConfirmBottomSheet

                )
            }
        )
    }
}

/**
 * Stateless body. It reads only the passed view state and reports user actions through the
 * callbacks, so it holds no data of its own.
 */
@Composable
fun Content(
    viewState: StoreTransferApproveViewState,
    navigateToProductSearch: () -> Unit,
    onRemoveItem: (ProductTransferModel) -> Unit,
    onSave: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // Placed before the column in the same parent, so the loading bar and the content are laid out
    // by that parent together.
    SosLoadingBar(viewState.isLoading)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        StoreTransferApproveHeader(
            viewState.productCount.toString(),
            viewState.excessCount,
            viewState.missingCount
        )

        // Dashed outline around the "add product" area
        val stroke = Stroke(
            width = 2f,
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f).toComposePathEffect()
        )

        // Add-product area. In confirmation mode it greys out and stops reacting to taps, so no
        // items can be added after the transfer reaches that step.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(60.dp)
                .drawBehind {
                    // Draw-scope values are in pixels, not dp. The border is a 2px line with 10px
                    // dashes and 10px gaps and 12px corners, so it looks thinner on dense screens.
                    drawRoundRect(
                        color = if (!viewState.isTransferConfirmation) SosColors.primaryBlue else SosColors.lightGray,
                        cornerRadius = CornerRadius(12f, 12f),
                        style = stroke
                    )
                }
                .clickable(enabled = !viewState.isTransferConfirmation) {
                    // Taps are already disabled in confirmation mode. This check repeats the same
                    // rule inside the handler.
                    if (!viewState.isTransferConfirmation) {
                        navigateToProductSearch()
                    }
                }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.ic_plus_border),
                    null,
                    tint = if (!viewState.isTransferConfirmation) SosColors.primaryBlue else SosColors.lightGray
                )
                SosText(
                    stringResource(R.string.wastage_register_add_product_button),
                    Modifier.padding(start = 8.dp),
                    if (!viewState.isTransferConfirmation) SosColors.primaryBlue else SosColors.lightGray
                )
            }
        }

        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // The bottom padding leaves room for the button that is layered over the bottom of
            // this Box, so the last rows can scroll clear of it.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(bottom = 64.dp)) {
                // Only items with an excess or missing quantity are listed
                itemsIndexed(viewState.items.filter {
                    // Keeps an item if either quantity is nonzero. For example, excess 0.0 with
                    // missing 2.0 is listed, and excess 0.0 with missing 0.0 is hidden. The
                    // comparison is exact on doubles, and the filter runs again on every
                    // recomposition.
                    !(it.itemModel.excess == 0.0 && it.itemModel.missing == 0.0)
                }) { _, item ->
                    StoreTransferCheckApprovedItem(viewState, item, onRemoveItem)
                }
            }

            // In confirmation mode the confirm button is always shown and always enabled, and it
            // opens the confirmation sheet through onConfirmClicked.
            if (viewState.isTransferConfirmation) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(bottom = 16.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    SosButton(
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        text = "Transferi Onayla",
                        onClick = { onConfirmClicked() },
                        textColor = MaterialTheme.colors.primary,
                        shape = MaterialTheme.shapes.medium,
                        enabled = true
                    )
                }
            } else {
                // In editing mode the save button appears only until the checklist is completed.
                // After that, neither button is drawn.
                if (!viewState.isCompleted) {
                    ProductCheckListApproveConfirmButton(true, { onSave() })
                }
            }
        }
    }
}
