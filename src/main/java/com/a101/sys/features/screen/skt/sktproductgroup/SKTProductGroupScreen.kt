/*
 * Shows a store's SKT product groups as a row of months above a paged list of groups, with a
 * camera shortcut. The public composable gets a Hilt view model and collects its state. It turns
 * the optional paging flow into lazy paging items and maps one-shot view events to the navigation
 * callbacks. The private overload and Content only draw from state and send user actions back up
 * as SKTProductGroupViewEvent through onTriggerEvent. getUserMe is sent once on entry, and an
 * empty store code or name is filled from the first loaded group.
 */
package com.a101.sys.features.screen.skt.sktproductgroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktGroupListData
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.skt.sktproductgroup.components.SKTMonthItem
import com.a101.sys.features.screen.skt.sktproductgroup.components.SKTProductGroupItem
import com.a101.sys.features.screen.skt.sktproductgroup.components.SktProductGroupEmptyScreen
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.dropShadow
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

@Composable
fun SKTProductGroupScreen(
    storeCode: String,
    storeName: String,
    navigate: (String) -> Unit,
    navigateBack: () -> Unit
) {
    // The view model comes from the current ViewModelStoreOwner, so the same instance survives
    // recomposition.
    val model = hiltViewModel<SKTProductGroupViewModel>()

    // Each new uiState emission recomposes this function and everything below it.
    val viewState = model.uiState.collectAsState()

    // Stays null until the state holds a group flow; Content then treats a null list like an empty
    // one and shows the empty screen.
    val groupList =
        viewState.value.groupList?.let { rememberFlowWithLifecycle(it).collectAsLazyPagingItems() }

    // Keyed on the event flow itself, so collection starts once and restarts only if a different
    // flow instance is exposed; events not matched here are ignored.
    LaunchedEffect(key1 = model.uiEvent) {
        model.uiEvent.collect {
            when (it) {
                is SKTProductGroupViewEvent.Navigate -> navigate(it.route)
                is SKTProductGroupViewEvent.NavigateBack -> navigateBack()
                is SKTProductGroupViewEvent.SelectStore -> navigate(NavScreen.SKTStoreSelect.route)
                else -> {}
            }
        }
    }

    // A Unit key runs this once per entry into composition, passing on the store given as
    // navigation arguments.
    LaunchedEffect(key1 = Unit) {
        model.getUserMe(storeCode, storeName)
    }

    // Reruns whenever the refresh load state changes, for example Loading to NotLoading after the
    // first page arrives. If the screen opened with storeCode "", the first group of the first
    // loaded item supplies the store and the title updates. An empty list or missing groups leave
    // the store unset, and null fields become "".
    LaunchedEffect(key1 = groupList?.loadState?.refresh) {
        if (viewState.value.storeCode.isEmpty() || viewState.value.storeName.isEmpty()) {
            // no store selected: take it from the first loaded group
            (groupList?.itemSnapshotList?.items?.firstOrNull() as SktGroupListData?)
                ?.sktGroups?.firstOrNull()
                ?.let { model.setStore(it.storeCode ?: "", it.storeName ?: "") }
        }
    }

    // Hands the collected state, the event handler and the paging items to the overload that only
    // draws.
    SKTProductGroupScreen(
        state = viewState.value,
        onTriggerEvent = model::onTriggerEvent,
        listLazyPagingItems = groupList
    )

}


/**
 * Draws purely from its parameters; all side effects stay in the public overload above.
 */
@Composable
private fun SKTProductGroupScreen(
    state: SKTProductGroupViewState,
    onTriggerEvent: (SKTProductGroupViewEvent) -> Unit,
    listLazyPagingItems: LazyPagingItems<SktGroupListData>?
) {
    // The scaffold state is passed positionally as the second argument.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                // add store name
                title = "${state.storeCode} - ${state.storeName}",
                centerTitle = false,

                // navigate back
                navigationIcon = {
                    SosNavigateBack(
                        onClick = {
                            onTriggerEvent(
                                SKTProductGroupViewEvent.NavigateBack
                            )
                        }
                    )
                },
                actions = {
                    AnimatedVisibility(visible = state.isCreateVisible) {
                        // The top-bar button and the floating button send the same route, built
                        // from the current storeCode; while the code is still empty the route ends
                        // right after the slash.
                        IconButton(onClick = {
                            onTriggerEvent(
                                SKTProductGroupViewEvent.Navigate("skt_camera_screen/${state.storeCode}")
                            )
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_qr_code_scanner_blue),
                                contentDescription = null
                            )
                        }
                    }
                },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                state = state,
                onTriggerEvent = onTriggerEvent,
                listLazyPagingItems = listLazyPagingItems
            )
        }
    )
}

@Composable
private fun Content(
    state: SKTProductGroupViewState,
    onTriggerEvent: (SKTProductGroupViewEvent) -> Unit,
    listLazyPagingItems: LazyPagingItems<SktGroupListData>?
) {
    // A full-size Box lets the floating button sit over the column at the bottom centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Loading Bar
            SosLoadingBar(state.isLoading, false)
            // While isLoading is true only the loading bar is shown; the month row and the list
            // are left out of composition.
            if (!state.isLoading) {

                Spacer(modifier = Modifier.height(8.dp))

                val list = state.sktMonthList
                // The leading spacer item gives the row an 8dp start inset that scrolls with the
                // items.
                LazyRow {
                    item {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    items(list) {
                        // Each month item gets the whole state and the callback, so taps go back
                        // as view events.
                        SKTMonthItem(state, it, onTriggerEvent)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))

                // listing
                when (val loadState = listLazyPagingItems?.loadState?.refresh) {
                    is LoadState.Loading -> {
                        // Shown only for the refresh state; loading of later pages does not reach
                        // this branch.
                        SosLoadingAnimation()
                    }

                    // An error is handled like a finished load: the last loaded items stay
                    // visible, or the empty screen shows if there are none. Null covers a missing
                    // paging list.
                    null, is LoadState.Error, is LoadState.NotLoading -> {
                        // itemSnapshotList holds only items already loaded, and isNullOrEmpty also
                        // covers a null paging list.
                        if (listLazyPagingItems?.itemSnapshotList?.items.isNullOrEmpty()) {
                            //empty screen
                            SktProductGroupEmptyScreen()
                        } else {
                            LazyColumn {
                                item {
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                if (listLazyPagingItems != null) {
                                    // Reading items here lets Paging load further pages as the
                                    // user scrolls; null placeholders are skipped and draw
                                    // nothing.
                                    items(listLazyPagingItems) {
                                        if (it != null) {
                                            SKTProductGroupItem(state, it, onTriggerEvent)
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
        // floating button that opens the camera screen
        if (state.isCreateVisible) {
            // An 80dp box pinned to the bottom centre of the outer Box holds the round button.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                // Because clickable and background come before clip, the touch area is the whole
                // 60dp square while the fill is drawn round by its own shape. The 15dp padding
                // leaves 30dp for the icon.
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .clickable(onClick = {
                            onTriggerEvent(
                                SKTProductGroupViewEvent.Navigate(
                                    "skt_camera_screen/${state.storeCode}"
                                )
                            )
                        })
                        .dropShadow()
                        .background(SosColors.primaryBlue, CircleShape)
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .padding(15.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Tinted white so the icon stands out on the blue circle.
                    Icon(
                        painter = painterResource(R.drawable.ic_qr_code_scanner_blue),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
