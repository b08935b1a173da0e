/*
 * Renders a paged, searchable store list driven by StoreSelectViewModel, with a help sheet and a
 * reusable error dialog. ShowPriceScreen reads the view model's UI state and paging flow and
 * collects its one-off events to navigate or open and close the bottom sheet. Content chooses
 * between the search bar with a loading or list view and an empty-store body, based on item count,
 * refresh state and search text. StoreList and StoreItem draw each loaded store and send taps back
 * to the view model through onStoreClick, which may later emit NavigateToSelected.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.screen.labelcontrol.StoreSelectModalState
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewEvent
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewModel
import com.a101.sys.features.screen.labelcontrol.StoreSelectViewState
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowPriceScreen(
    viewModel: StoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (String) -> Unit
) {
    // State is read through a delegate, so any change to uiState recomposes this whole function,
    // including the side-effecting calls placed directly in the body below.
    val viewState by viewModel.uiState.collectAsState()

    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Half-expanded is skipped, so the sheet is either hidden or fully open, and
    // confirmValueChange accepting every value lets the user drag or tap it closed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden, confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // This call sits directly in the composable body rather than in an effect, so ProductData's
    // list is replaced with a new empty list on every recomposition, not just on first entry.
    ProductData.INSTANCE.setProduct(arrayListOf())
    // Keyed on the event flow itself, so collection survives recompositions and restarts only if
    // the view model exposes a different flow instance.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is StoreSelectViewEvent.NavigateToSelected -> {
                        navigateToSelected(it.storeCode)
                    }
                    is StoreSelectViewEvent.ShowModal -> {
                        // show() suspends until the sheet animation ends; launching it in a
                        // separate coroutine keeps the collector free to receive the next event
                        // meanwhile.
                        scope.launch {
                            sheetState.show()
                        }
                    }
                    is StoreSelectViewEvent.HideModal -> {
                        scope.launch {
                            sheetState.hide()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // Stays null while the state has no store flow, in which case Content receives null and the
    // paging calls below act on a null receiver.
    val storesLazyPagingItems = viewState.storeListFlow?.let { rememberFlowWithLifecycle(it) }?.collectAsLazyPagingItems()

    // Runs on every recomposition, passing whatever the nullable extension reports for the current
    // load states to the view model.
    viewModel.checkErrorState(storesLazyPagingItems.loadStateInvalidTokenError())

    // The sheet body is filled only when the modal state is HELP; for any other state it opens
    // empty.
    ModalBottomSheetLayout(
        sheetContent = {
            if (viewState.modalState == StoreSelectModalState.HELP) {
                // The bearer token is fetched from the view model at composition time and handed
                // to the web view with a fixed screen name.
                SosWebViewBottomDialog(
                    token = viewModel.getBearerToken(),
                    screenName = "FiyatGor"
                )
            }
        },
        sheetState = sheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    navigationIcon = {
                        IconButton(onClick = { navigateToBack() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back_arrow),
                                contentDescription = ""
                            )
                        }
                    },
                    title = stringResource(id = R.string.my_stores),
                    actions = {
                        if (viewState.isVisibleHelpAction) {
                            // The 40dp clickable box gives a larger tap area than the bare icon,
                            // which is inset 8dp on each side.
                            Box(
                                modifier = Modifier
                                    .size(40.dp)
                                    .clickable { viewModel.showHelpDialog() }) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_help),
                                    contentDescription = null,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                                    tint = colorResource(id = R.color.colorWorkOrderFilterTiltSelected)
                                )
                            }
                        }
                    }
                )
            },
            content = {
                Content(
                    state = viewState,
                    storeList = storesLazyPagingItems,
                    onSearchQueryChanged = viewModel::onSearchQueryChanged,
                    onStoreClick = viewModel::onStoreClick
                )
            }
        )
    }

}

@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun Content(
    state: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {
    // The search-and-list branch is taken when items exist, when refresh is anything but
    // NotLoading, or when a query is typed. With a null storeList the refresh check is null, which
    // is not NotLoading, so this branch is entered yet draws nothing. Example: 0 items, refresh
    // NotLoading and empty query gives the empty screen; the same with query "abc" keeps the
    // search bar so the user can clear it.
    if (((storeList?.itemCount).orZero() > 0) || (storeList?.loadState?.refresh !is LoadState.NotLoading) || state.searchText.isNotEmpty()) {
        if(storeList != null) {
            // derivedStateOf turns the load state into a single Boolean, so AnimatedContent only
            // changes when loading actually flips; remember is keyed on storeList so a new paging
            // instance gets a fresh derivation.
            val loading = remember(storeList){
                derivedStateOf {
                    storeList.loadState.refresh is LoadState.Loading
                }
            }
            Column {
                SosSearchBar(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    value = state.searchText,
                    placeholder = "Mağaza Ara",
                    onClear = { onSearchQueryChanged("") },
                    onValueChange = onSearchQueryChanged
                )
                // Animates between the loading animation and the list each time the
                // refresh-loading flag changes, for instance when a new search query restarts
                // paging.
                AnimatedContent(
                    targetState = loading.value,
                    label = "",
                    content = {
                        when(it) {
                            true -> {
                                // fillMaxSize gives the loading animation the full area below the
                                // search bar during a refresh.
                                Column(modifier = Modifier.fillMaxSize()) {
                                    SosLoadingAnimation()
                                }
                            }
                            else -> {
                                StoreList(storeList = storeList, onStoreClick = onStoreClick)
                            }
                        }
                    })
            }
        }
    }
    else {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_store,
            title = "Mağaza Yok",
            descText = "",
        )
    }
}

@Composable
private fun StoreList(
    storeList: LazyPagingItems<StoreData>,
    onStoreClick: (StoreData) -> Unit
) {
    LazyColumn {
        // Null entries are placeholders for positions not yet loaded; they render nothing until
        // their data arrives.
        itemsIndexed(storeList){index, data ->
            if (data != null) {
                StoreItem(data, { onStoreClick(data) })
                // no divider after the last loaded item
                if(index < storeList.itemSnapshotList.lastIndex)
                    SosDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
private fun StoreItem(
    data: StoreData,
    onClick: () -> Unit
){
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 9 and 3 split the row 3:1, so the code and name get three quarters of the width
        // and are cut to one line with an ellipsis.
        SosText(
            text ="${data.storeCode} - ${data.name}",
            modifier = Modifier.weight(9f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // Right-aligns the region code and arrow in the remaining quarter of the row.
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.regionCode,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onSurface,
            )
        }
    }
}

/**
 * The dialog cannot be dismissed from outside: onDismiss does nothing and the close button is
 * disabled, so only the OK button's callback can end it, and the caller must hide the dialog
 * there.
 */
@Composable
fun PrintErrorDialog(
    onDialogPositiveClick: () -> Unit
) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.label_dialog_error_1),
        message = stringResource(id = R.string.label_dialog_error_2),
        enableCloseButton = false,
        iconRes = R.drawable.ic_rectangle_question,
        onDismiss = {},
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosButton(
                modifier = Modifier.weight(0.5f),
                text = stringResource(id = R.string.button_ok),
                onClick = onDialogPositiveClick,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color.White),
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(12.dp)
            )
        }
    }
}
