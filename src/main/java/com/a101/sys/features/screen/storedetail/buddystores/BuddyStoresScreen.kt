/*
 * Shows two lists of buddy stores that come from a view model. The view model supplies a state
 * flow for drawing and an event flow for one-shot actions. BuddyStoresScreen turns events into
 * navigation callbacks or into showing and hiding the bottom sheet. It shows a loading animation
 * while the state is loading, and otherwise passes the state to Content. Content draws bsStores
 * and then buddyBsStores as StoreItem rows, and each row's click sends its storeCode to
 * navigateToStoreDetail.
 */
package com.a101.sys.features.screen.storedetail.buddystores

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.store.BuddyStore
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

@Composable
fun BuddyStoresScreen(
    viewModel: BuddyStoresViewModel,
    navigateToBack: () -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    navigateToStoreDetail: (String) -> Unit
) {
    // collectAsState recomposes the screen every time the view model emits a new state, so every
    // read of viewState below sees the latest value.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() goes straight to the expanded sheet. Because
    // confirmValueChange returns true, every state change is accepted, including a drag that
    // dismisses the sheet.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    viewModel.uiEvent.also {
        // The effect is keyed on the flow instance, so collection starts once and restarts only if
        // uiEvent returns a different flow. It is cancelled when the screen leaves composition.
        LaunchedEffect(key1 = it) {
            it.collect { event ->
                when (event) {
                    BuddyStoresViewEvent.Forbidden.INSTANCE -> {
                        forbidden()
                    }
                    BuddyStoresViewEvent.HideModal.INSTANCE -> {
                        // hide() and show() suspend until the sheet animation ends. Launching them
                        // in the remembered scope lets the collector take the next event without
                        // waiting for the animation.
                        coroutineScope.launch {
                            modalSheetState.hide()
                        }
                    }
                    BuddyStoresViewEvent.ShowModal.INSTANCE -> {
                        coroutineScope.launch {
                            modalSheetState.show()
                        }
                    }
                    BuddyStoresViewEvent.Unauthorized.INSTANCE -> {
                        unauthorized()
                    }
                }
            }
        }
    }

    // The sheet layout wraps the whole scaffold, so an expanded sheet covers the top bar as well
    // as the list.
    ModalBottomSheetLayout(
        sheetContent = {
            // The sheet only reads the modal state; nothing is drawn from it here
            viewState.modalState
        },
        sheetState = modalSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier
                .fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.buddy_stores_1),
                    centerTitle = false,
                    navigationIcon = {
                        IconButton(onClick = { navigateToBack() }) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
            },
            content = {
                if (viewState.isLoading) {
                    SosLoadingAnimation()
                } else {
                    Content(
                        viewState = viewState,
                        onStoreClick = {
                            navigateToStoreDetail(it.storeCode.orEmpty())
                        }
                    )
                }

            }
        )
    }
}

@Composable
fun Content(
    viewState: BuddyStoresViewState,
    onStoreClick: (BuddyStore) -> Unit
) {
    // The empty screen needs data to be non-null and both lists to be null or empty. When data is
    // null, nothing is drawn, because neither let block below runs. For example, bsStores = []
    // with buddyBsStores = [x] takes the else branch: the first list has no rows, and the second
    // shows a divider and then x.
    if (viewState.data != null && viewState.data?.bsStores.isNullOrEmpty() &&
        viewState.data?.buddyBsStores.isNullOrEmpty()
    ) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_store,
            title = "Mağaza Yok",
            descText = "",
            isVisibleButton = false
        )
    } else {
        viewState.data?.bsStores?.let {
            LazyColumn {
                items(it) { item ->
                    StoreItem(
                        store = item,
                        onStoreClick = { store -> onStoreClick(store) }
                    )
                }
            }
        }

        viewState.data?.buddyBsStores?.let {
            LazyColumn {
                // The divider is the first item of the buddy list, so it is drawn whenever
                // buddyBsStores is non-null, even if that list is empty.
                item {
                    Divider()
                }
                items(it) { item ->
                    StoreItem(
                        store = item,
                        onStoreClick = { store -> onStoreClick(store) }
                    )
                }
            }
        }
    }

}

@Composable
fun StoreItem(
    store: BuddyStore,
    onStoreClick: (BuddyStore) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onStoreClick(store)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weights 9 and 3 give the label 9/12 of the row width and the region-and-arrow group
        // 3/12. A null part becomes empty, so storeCode "1234" with a null name reads "1234 - ".
        // The label is cut with an ellipsis after one line.
        SosText(
            text = store.storeCode.orEmpty() + " - " + store.storeName.orEmpty(),
            modifier = Modifier.weight(9f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            modifier = Modifier
                .weight(3f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = store.regionCode.orEmpty(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = "",
                tint = MaterialTheme.colors.onSurface
            )
        }
    }

}
