/*
 * Renders the waybills screen: a scaffold with a back-button top bar and a scrollable list of
 * report rows taken from the view model's state. Row clicks go to the view model, which answers
 * through its event flow. A long-lived effect collects that flow and turns NavigateToReportDetail
 * into a navigation call, pairing the event's page name with the store code held in the current
 * state.
 */
package com.a101.sys.features.screen.waybills

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.reports.ReportsRowItem

@Composable
fun WayBillsScreen(
    viewModel: WayBillsViewModel, navigateToBack: () -> Unit, navigateToReportDetail: (String, String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    val uiState = viewModel.uiState.collectAsState()

    val context = LocalContext.current

    // Keyed on the event flow, so collection starts once and restarts only if a different flow
    // instance is supplied.
    LaunchedEffect(viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is WayBillsViewEvent.NavigateToReportDetail -> uiState.value.storeCode?.let {
                    navigateToReportDetail(it, event.pageName)
                }
            }
        }
    }

    A101SosScaffold(modifier = Modifier.fillMaxSize(1F),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.waybills_title),
                navigationIcon = { SosNavigateBack(navigateToBack) },
                elevation = 0.dp
            )
        },
        content = {
            Content(uiState.value.reportsPageData, onRowItemClick = {
                viewModel.onNavigateReportDetail(it)
            })
        })
}

@Composable
private fun Content(pageData: List<ReportsPageData>?, onRowItemClick: (Int?) -> Unit) {
    Box {
        Column {
            // The 20dp top padding on an empty spacer leaves a gap above the list.
            Spacer(modifier = Modifier.fillMaxWidth().padding(top = 20.dp))
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Null page data shows an empty list rather than failing.
                items(pageData ?: emptyList()) { data ->
                    ReportsRowItem(data, onRowItemClick)
                }
            }
        }
    }
}
