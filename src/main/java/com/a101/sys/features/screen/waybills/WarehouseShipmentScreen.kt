/*
 * Builds a Compose screen made of a scaffold whose top bar shows the warehouse shipment title and
 * a back arrow that calls the caller's navigateToBack. The screen subscribes to the view model's
 * uiState and shows a short toast once when it enters composition. The private Content composable
 * renders ReportsPageData rows in a list and passes each row's data to a click callback.
 */
package com.a101.sys.features.screen.waybills

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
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
private fun Content(
    pageData: List<ReportsPageData>?,
    onRowItemClick: (ReportsPageData) -> Unit,
) {
    Box(modifier = Modifier) {
        Column {
            // This empty box has only top padding, so it acts as a 20dp spacer above the list.
            Box(modifier = Modifier.fillMaxWidth().padding(top = 20.dp))
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(8.dp, 16.dp, 8.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null pageData is drawn as an empty list instead of failing. Each row's click
                // passes that row's own item to onRowItemClick.
                items(pageData ?: emptyList()) { data ->
                    ReportsRowItem(data) { onRowItemClick(data) }
                }
            }
        }
    }
}

@Composable
fun WarehouseShipmentScreen(
    viewModel: WayBillsViewModel,
    navigateToBack: () -> Unit,
) {
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // collectAsState makes the screen recompose whenever the view model's uiState emits a new
    // value.
    val uiState: State<AdditionalActionsViewState> = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Because the key is Unit, the effect runs once per entry into composition and not on
    // recomposition. Leaving the screen and coming back shows the toast again.
    LaunchedEffect(Unit) {
        Toast.makeText(context, "WarehouseShipmentScreen", Toast.LENGTH_SHORT).show()
    }
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.warehouse_shipment),
                navigationIcon = {
                    SosNavigateBack { navigateToBack.invoke() }
                },
                elevation = 0.dp
            )
        },
        content = {

        }
    )
}
