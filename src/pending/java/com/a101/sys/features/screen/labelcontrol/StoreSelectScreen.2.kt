/*
 * Shows a searchable list of stores from a paged flow held in the view model's state, with a help
 * page in a bottom sheet. StoreSelectScreen collects the view model's state and its stream of
 * one-shot events. The events drive the navigation callbacks and show or hide the sheet. The paged
 * flow becomes LazyPagingItems and goes to Content, which picks one of three views: an empty
 * placeholder, a loading animation, or StoreList. StoreList draws a StoreItem row for each loaded
 * store, with dividers between them. User actions go back to the view model: search text changes,
 * store clicks and the help action.
 */
package com.a101.sys.features.screen.labelcontrol

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosWebViewBottomDialog
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.loadStateInvalidTokenError
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle
import kotlinx.coroutines.launch

@Composable
private fun Content(
    state: StoreSelectViewState,
    storeList: LazyPagingItems<StoreData>?,
    onSearchQueryChanged: (String) -> Unit,
    onStoreClick: (StoreData) -> Unit
) {
    // orZero is applied to the nullable item count, so the check also works when storeList is
    // null.
    val isEmpty = storeList?.itemCount.orZero() == 0
    // The placeholder needs all three conditions: no items, a finished refresh, and no search
    // text. For example, 0 items with refresh NotLoading and searchText "ab" gives false, so the
    // search bar stays visible and the query can be changed. A null storeList makes the refresh
    // check false too.
    val isLoadingEmpty =
        isEmpty && storeList?.loadState?.refresh is LoadState.NotLoading && state.searchText.isEmpty()
    if (isLoadingEmpty) {
        SosEmptyScreenBody(
            image = R.drawable.ic_store,
            title = "Mağaza Yok",
            description = ""
        )
        // Returning early here means neither the search bar nor the list is composed under the
        // placeholder.
        return
    }
    // When storeList is null nothing is drawn at all, not even the search bar.
    storeList?.let {
        // This is keyed on the paging items instance. derivedStateOf means readers recompose only
        // when the boolean flips, not on every load state change.
        val isLoading by remember(it) { derivedStateOf { it.loadState.refresh is LoadState.Loading } }
        Column(
            modifier = Modifier
        ) {
            SosSearchBar(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = state.searchText,
                onValueChange = { onSearchQueryChanged(it) },
                placeholder = "Mağaza Ara",
                onClear = { onSearchQueryChanged("") }
            )

            // During each refresh the whole list is swapped for the loading animation, and the
            // swap is animated whenever isLoading changes.
            AnimatedContent(targetState = isLoading) { loading ->
                when (loading) {
                    true -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            SosLoadingAnimation()
                        }
                    }

                    false -> {
                        // it still means the paging items from the outer let, because this
                        // lambda's own parameter is named loading.
                        StoreList(storeList = it, onStoreClick = { item ->
                            onStoreClick(item)
                        })
                    }
                }
            }
        }
    }
}

@Composable
private fun StoreItem(store: StoreData, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the row 9 to 3. That gives 75% to the code and name and 25% to the
        // region column, and a long name is cut to one line with an ellipsis.
        SosText(
            text = "${store.storeCode} - ${store.name}",
            modifier = Modifier.weight(9f),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = store.regionCode,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.primary
            )

        }

    }
}

@Composable
private fun StoreList(storeList: LazyPagingItems<StoreData>, onStoreClick: (StoreData) -> Unit) {
    LazyColumn {
        // storeData can be null for a slot that is not loaded yet. Such slots render nothing: no
        // row and no divider.
        itemsIndexed(storeList) { index, storeData ->
            storeData?.let { store ->
                StoreItem(store = store) {
                    onStoreClick(store)

                }
                // A divider follows every row except the last loaded one. With 5 items, lastIndex
                // is 4, so dividers appear after indices 0 to 3.
                if (index < storeList.itemSnapshotList.lastIndex) {
                    SosDivider(Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

@Composable
fun StoreSelectScreen(
    viewModel: StoreSelectViewModel,
    navigateToBack: () -> Unit,
    navigateToSelected: (value: String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    // uiState.value is read in several places below, so any state change recomposes this whole
    // screen.
    val uiState = viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and every state change is accepted. skipHalfExpanded makes show() go
    // straight to fully expanded.
    val modalSheetValue = ModalBottomSheetValue.Hidden

    val modalSheetState = rememberModalBottomSheetState(
        initialValue = modalSheetValue,
        confirmStateChange = { true },
        skipHalfExpanded = true
    )

    // This is keyed on the event flow instance. Collection lasts for the whole composition and
    // restarts only if uiEvent returns a different flow.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is StoreSelectViewEvent.NavigateToSelected -> {
                    navigateToSelected(event.storeCode)
                }

                is StoreSelectViewEvent.Forbidden -> {
                    forbidden()
                }

                is StoreSelectViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is StoreSelectViewEvent.ShowModal -> {
                    // show and hide are suspending animations. Launching them in a separate scope
                    // keeps the collector free to take further events while the sheet moves.
                    coroutineScope.launch { modalSheetState.show() }
                }

                is StoreSelectViewEvent.HideModal -> {
                    coroutineScope.launch { modalSheetState.hide() }
                }
            }
        }
    }


    // When storeListFlow is null, stores is null and Content draws nothing. The flow is wrapped
    // with rememberFlowWithLifecycle before being collected into paging items.
    val stores = uiState.value.storeListFlow?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }
    // This runs on every recomposition. It passes the token error check result for the possibly
    // null items to the view model.
    viewModel.checkErrorState(stores.loadStateInvalidTokenError())
    val shape = shapesOnlyTopRightAndTopLeft

    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = shape,
        sheetContent = {

            when (uiState.value.modalState) {
                // Sheet content exists only for the HELP state. Any other modal state leaves the
                // sheet empty.
                StoreSelectModalState.HELP -> {
                    SosWebViewBottomDialog(
                        url = viewModel.bearerToken,
                        folderName = "EtiketKontrolu",
                    )
                }

                else -> {}
            }
        }) {

        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(title = stringResource(R.string.my_stores),
                    navigationIcon = {
                        IconButton(onClick = {
                            navigateToBack()
                        }) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }, actions = {
                        if (uiState.value.isVisibleHelpAction) {
                            // This box is a 40 by 40 dp tap target and is composed only while
                            // isVisibleHelpAction is true. Tapping it only calls the view model;
                            // the sheet itself opens only when a ShowModal event arrives through
                            // the collector above.
                            Box(
                                modifier = Modifier
                                    .width(40.dp)
                                    .height(40.dp)
                                    .clickable {
                                        viewModel.showHelpDialog()
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(
                                        id = R.drawable.ic_help
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                                    tint = colorResource(
                                        id = R.color.colorWorkOrderFilterTiltSelected
                                    )
                                )
                            }
                        }
                    })
            }
        ) {
            // Arguments are passed by position, and the trailing lambda fills onStoreClick,
            // forwarding each tapped store to the view model.
            Content(
                uiState.value,
                stores,
                viewModel::onSearchQueryChanged
            ) { viewModel.onStoreClick(it) }
        }
    }
}
