/*
 * Builds the store-transfer suggestion screen. A stateful entry point collects the view model's UI
 * state and one-shot events, and a stateless layout renders the store selector, the product list
 * and the add-transfer button. User actions go to the view model as callbacks. The view model
 * answers by changing modalState or by emitting events, which the entry point turns into opening
 * the bottom sheet or navigating back. The sheet's content is chosen from viewState.modalState at
 * composition time, so the state must be set before the event that opens the sheet. A successful
 * save is drawn as a separate overlay on top of everything else.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components.SelectStoreStickyView
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components.AstrasSuggestionProductView
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheet
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore.AstrasSuggestionStoreSelectBottomSheetViewModel
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components.AstrasSuggestionDialog
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel
import com.a101.sys.features.ui.theme.SosColors
import kotlinx.coroutines.launch

/**
 * Stateful entry point that connects the view model to the stateless overload below. It owns the
 * sheet state, which starts hidden and skips the half-expanded stop, so the sheet is either fully
 * open or closed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AstrasSuggestionScreen(
    viewModel: AstrasSuggestionViewModel,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit,
) {
    // Every new state emitted by the view model recomposes the dialog, the sheet content and the
    // body.
    val viewState by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Back closes an open sheet first, otherwise leaves the screen
    BackHandler {
        // The sheet's own value decides whether anything is open, and viewState.modalState only
        // decides what back does about it.
        if (modalState.currentValue != ModalBottomSheetValue.Hidden) {
            // For the four listed modal states an open sheet is hidden and the screen stays. For
            // any other state, back leaves the screen even while the sheet is showing.
            when(viewState.modalState) {
                AstrasSuggestionModalState.SAVE_FAILED,
                AstrasSuggestionModalState.FIRST_SELECT_STORE,
                AstrasSuggestionModalState.SECOND_SELECT_STORE,
                AstrasSuggestionModalState.SAVED_SUCCESSFULLY -> {
                    // hide() suspends until its animation ends, so it runs in the remembered scope
                    // rather than inside the handler.
                    scope.launch { modalState.hide() }
                }
                else -> navToBack()
            }
        } else {
            navToBack()
        }
    }

    val uiEvent = viewModel.uiEvent

    // Keyed on the event flow object, so collection starts once and restarts only if the view
    // model exposes a different flow. It stops when this composable leaves composition.
    LaunchedEffect(uiEvent) {
        launch {
            // Every event except NavigateToBack opens the sheet, and what it shows comes from
            // viewState.modalState at that moment.
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is AstrasSuggestionViewEvent.NavigateToBack -> navToBack()
                    else -> scope.launch { modalState.show() }
                }
            }
        }
    }

    // The dialog is driven only by viewState. Its positive click does nothing here, and dismissal
    // is reported back to the view model.
    AstrasSuggestionDialog(
        viewState = viewState,
        onDialogPositiveClick = {},
        onDismiss = {
            viewModel.onDismissDialog()
        }
    )

    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetContent = {
            when (viewState.modalState) {
                // The failure sheet falls back to a generic error title and message when the state
                // carries none.
                AstrasSuggestionModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        icon = R.drawable.ic_rectangle_error,
                        title = viewState.dialogTitle ?: stringResource(R.string.an_error_occured),
                        message = viewState.dialogMessage
                            ?: stringResource(R.string.create_store_transfer_17_1),
                        buttonText = stringResource(R.string.button_ok),
                        onClick = {
                            scope.launch {
                                // hide() is awaited before navToBack, so the sheet finishes
                                // closing before the screen is left.
                                modalState.hide()
                                navToBack()
                            }
                        }
                    )
                }

                AstrasSuggestionModalState.FIRST_SELECT_STORE -> {
                    // With no key given, hiltViewModel returns the same instance from the nearest
                    // ViewModelStoreOwner in both selection branches. The setters below sit in the
                    // composable body, so they run again on every recomposition of the sheet
                    // content.
                    val astrasSuggestionStoreSelectBottomSheetViewModel =
                        hiltViewModel<AstrasSuggestionStoreSelectBottomSheetViewModel>()

                    astrasSuggestionStoreSelectBottomSheetViewModel.setSenderStoreData(viewState.senderStore)
                    astrasSuggestionStoreSelectBottomSheetViewModel.setAstrasSuggestionViewModel(
                        viewModel
                    )

                    // The first selection is called without an argument, while the second branch
                    // passes the chosen sender's code.
                    astrasSuggestionStoreSelectBottomSheetViewModel.setSenderStoreCode()

                    // The store picked here goes back to the screen's view model as the first
                    // store.
                    AstrasSuggestionStoreSelectBottomSheet(
                        viewModel = astrasSuggestionStoreSelectBottomSheetViewModel,
                        onSaveClick = { viewModel.onSetFirstStoreSelected(it) }
                    )
                }

                AstrasSuggestionModalState.SECOND_SELECT_STORE -> {
                    val astrasSuggestionStoreSelectBottomSheetViewModel =
                        hiltViewModel<AstrasSuggestionStoreSelectBottomSheetViewModel>()

                    // The second branch preloads the receiver store instead of the sender store.
                    astrasSuggestionStoreSelectBottomSheetViewModel.setReceiverStoreData(
                        viewState.sendToStore
                    )
                    astrasSuggestionStoreSelectBottomSheetViewModel.setAstrasSuggestionViewModel(
                        viewModel
                    )

                    // The sender's code is null when no first store has been selected yet.
                    astrasSuggestionStoreSelectBottomSheetViewModel.setSenderStoreCode(viewState.senderStore?.storeCode)

                    AstrasSuggestionStoreSelectBottomSheet(
                        viewModel = astrasSuggestionStoreSelectBottomSheetViewModel,
                        onSaveClick = { viewModel.onSetSecondStoreSelected(it) }
                    )
                }

                else -> {

                }
            }
        }
    ) {
        // The sheet's body is the stateless screen, and each of its callbacks forwards straight to
        // the view model.
        AstrasSuggestionScreen(
            viewState = viewState,
            navToBack = navToBack,
            onFirstStoreSelect = { viewModel.onFirstStoreSelect() },
            onSecondStoreSelect = { viewModel.onSecondStoreSelect() },
            onCleanClicked = { viewModel.onCleanClicked() },
            onStartAstraQuery = { viewModel.onStartAstraQuery() },
            onValueChange = { product, value -> viewModel.onValueChange(product, value) },
            onCheckedChange = { product, checked -> viewModel.onCheckedChange(product, checked) },
            onProductTransferAddClicked = { viewModel.onProductTransferAddClicked() },
        )
    }

    // The success view is not placed in the sheet. It is composed after ModalBottomSheetLayout, so
    // it is drawn above both the sheet and the screen while this state holds.
    if (viewState.modalState == AstrasSuggestionModalState.SAVED_SUCCESSFULLY) {
        // Dimmed overlay that holds the success sheet at the bottom
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x33000000))
                .clickable(enabled = false) {}
        ) {
            // The weighted spacer takes all the height left over, which pushes the success sheet
            // to the bottom of the dimmed area.
            Spacer(modifier = Modifier.weight(1f))

            SosModalBottomSheet(
                icon = R.drawable.ic_rectangle_check,
                title = stringResource(R.string.saved_successfully),
                message = stringResource(R.string.create_store_transfer_17),
                buttonText = stringResource(R.string.button_ok),
                onClick = {
                    scope.launch {
                        // Hides any open sheet, then leaves the screen once hiding completes.
                        modalState.hide()
                        navToBack()
                    }
                }
            )
        }
    }
}

/**
 * Stateless layout with a top bar holding a back arrow and the scrolling content. Default values
 * mean only viewState and onStartAstraQuery must be passed.
 */
@Composable
private fun AstrasSuggestionScreen(
    viewState: AstrasSuggestionViewState,
    navToBack: () -> Unit = {},
    onFirstStoreSelect: () -> Unit = {},
    onSecondStoreSelect: () -> Unit = {},
    onCleanClicked: () -> Unit = {},
    onStartAstraQuery: () -> Unit,
    onValueChange: (AstrasSuggestionProductModel, String) -> Unit = { _, _ -> },
    onCheckedChange: (AstrasSuggestionProductModel, Boolean) -> Unit = { _, _ -> },
    onProductTransferAddClicked: () -> Unit = {},
) {
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = "Astras \u00d6nerisi",
                navigationIcon = {
                    IconButton(onClick = navToBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = {
            Content(
                viewState = viewState,
                onFirstStoreSelect = onFirstStoreSelect,
                onSecondStoreSelect = onSecondStoreSelect,
                onStartAstraQuery = onStartAstraQuery,
                onCleanClicked = onCleanClicked,
                onValueChange = onValueChange,
                onCheckedChange = onCheckedChange,
                onProductTransferAddClicked = onProductTransferAddClicked,
            )
        }
    )
}

/**
 * Splits the screen into a scrolling list and a fixed-height button area beneath it.
 */
@Composable
private fun Content(
    viewState: AstrasSuggestionViewState,
    onFirstStoreSelect: () -> Unit,
    onSecondStoreSelect: () -> Unit,
    onStartAstraQuery: () -> Unit,
    onCleanClicked: () -> Unit,
    onValueChange: (AstrasSuggestionProductModel, String) -> Unit,
    onCheckedChange: (AstrasSuggestionProductModel, Boolean) -> Unit,
    onProductTransferAddClicked: () -> Unit,
) {
    Column {
        // weight(1f) gives the list all the height left after the 70dp button column, so the
        // button stays on screen however long the list gets.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
        ) {
            // The store selector is added as an ordinary first item, so it scrolls away with the
            // list.
            item {
                SelectStoreStickyView(
                    viewState = viewState,
                    onSecondStoreSelect = onSecondStoreSelect,
                    onFirstStoreSelect = onFirstStoreSelect,
                    onCleanClicked = onCleanClicked,
                    onStartAstraQuery = onStartAstraQuery,
                )
            }

            item { Spacer(modifier = Modifier.height(16.dp)) }

            item {
                SosText(
                    text = "Astras \u00d6neri Listesi",
                )
            }

            // Read on each composition, so replacing productList in the state rebuilds the rows.
            val list = viewState.productList

            // Rows have no key, so they are tracked by position. Each row's callbacks capture its
            // own product, so the view model receives the model together with the new value or
            // checked flag.
            items(list) { product ->
                AstrasSuggestionProductView(
                    product = product,
                    onValueChange = { onValueChange(product, it) },
                    onCheckedChange = { onCheckedChange(product, it) },
                )
            }
        }

        Column(
            modifier = Modifier
                .height(70.dp)
                .padding(horizontal = 16.dp)
        ) {
            // The button is clickable only while the view state's flag is true. The flag is
            // computed in the view model, not here.
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Transfer Ekle",
                onClick = onProductTransferAddClicked,
                enabled = viewState.isTransferAddButtonEnabled,
                textColor = SosColors.white,
            )

            // Spacing under the button inside the 70dp column.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
