/*
 * Shows the store transfer menu as a scrolling list of rows under a top bar with a back button.
 * The public screen collects the view model's state and passes it to a private overload that only
 * renders. Each row reports its enum ordinal when clicked; the list maps that number back to a
 * menu item and passes the item's route to navToNext.
 */
package com.a101.sys.features.screen.storetransfer

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosReportRowItem
import com.a101.sys.features.component.SosTopAppBar

/**
 * When no model is given, hiltViewModel supplies one from Hilt, so callers normally pass only the
 * two navigation callbacks.
 */
@Composable
fun StoreTransferMenuScreen(
    model: StoreTransferMenuViewModel = hiltViewModel(),
    navToNext: (String) -> Unit,
    navToBack: () -> Unit
) {
    // collectAsState recomposes the screen each time uiState emits a new view state.
    val state by model.uiState.collectAsState()
    StoreTransferMenuScreen(
        state = state,
        navToNext = navToNext,
        navToBack = navToBack
    )
}

@Composable
private fun StoreTransferMenuScreen(
    state: StoreTransferMenuViewState,
    navToNext: (String) -> Unit,
    navToBack: () -> Unit
) {
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.store_transfer),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(navToBack)
                },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                list = state.storeTransferMenuList,
                onMenuClicked = { navToNext.invoke(it.route) }
            )
        }
    )
}

/**
 * An empty list draws no rows.
 */
@Composable
private fun Content(
    list: List<StoreTransferMenuItems> = emptyList(),
    onMenuClicked: (StoreTransferMenuItems) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(list.size) {
            val item = list[it]
            StoreTransferMenuRowItem(
                data = item,
                onClicked = {
                    it?.let {
                        // The row's id is the item's ordinal, so values()[it] gives back the same
                        // entry. For example, id 2 yields the third declared entry. A null id is
                        // ignored.
                        onMenuClicked.invoke(StoreTransferMenuItems.values()[it])
                    }
                }
            )
        }
    }
}

@Composable
private fun StoreTransferMenuRowItem(
    data: StoreTransferMenuItems,
    onClicked: (Int?) -> Unit
) {
    // The ordinal serves as the row id for the lookup in Content. Both rely on declaration order,
    // so reordering the enum entries keeps them consistent.
    SosReportRowItem(
        title = data.title,
        icon = data.icon,
        id = data.ordinal,
        onClick = onClicked
    )
}
