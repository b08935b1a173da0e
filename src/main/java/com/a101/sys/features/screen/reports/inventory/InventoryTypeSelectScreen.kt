/*
 * Renders the inventory report type chooser: it collects the view model's state and shows a
 * scaffold with a back-arrow top bar above a column of up to two report rows. Each row appears
 * only when its permission flag in the state is true. Clicking a row passes a route string to the
 * caller's navigate lambda, so the actual navigation happens outside this screen. Both flags start
 * false, so the column stays empty until the view model's permission lookup updates the state.
 */
package com.a101.sys.features.screen.reports.inventory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosReportRowItem
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen

@Composable
fun InventoryTypeSelectScreen(
    viewModel: InventoryTypeSelectViewModel,
    navigateToBack: () -> Unit,
    navigate: (String) -> Unit,
) {
    // collectAsState recomposes the screen whenever the view model publishes a new state,
    // including updates made from its IO coroutine.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.report_inventory_title),
                navigationIcon = {
                    SosNavigateBack(onClick = navigateToBack)
                },
            )
        },
        content = {
            Content(viewState, navigate)
        }
    )
}

@Composable
private fun Content(state: InventoryTypeSelectViewState, navigate: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // This row is shown only when the user's profile holds the cumulative inventory
        // permission.
        if (state.cumulative) {
            SosReportRowItem(
                title = R.string.cumulative_button,
                icon = R.drawable.ic_inventory_graph,
                id = 0,
                onClick = {
                    navigate(NavScreen.CumulativeInventory.route)
                }
            )
        }
        // The spacer depends on the seasonal flag, not the cumulative one, so when only seasonal
        // is allowed it still sits above that row as a top gap.
        if (state.seasonal) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        if (state.seasonal) {
            // The route joins the store-selection route and the sales route with a slash, so this
            // row leads to store selection with the sales route appended as a path segment.
            SosReportRowItem(
                title = R.string.seasonal_button,
                icon = R.drawable.ic_continue_inventory,
                id = 1,
                onClick = {
                    navigate(NavScreen.ReportsSelectStore.route + "/" + NavScreen.InventorySales.route)
                }
            )
        }


    }
}
