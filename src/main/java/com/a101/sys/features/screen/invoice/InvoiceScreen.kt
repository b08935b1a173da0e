/*
 * Shows the invoice landing screen: a scaffold whose top bar goes back on tap, above a list of
 * rows built from the view model's invoiceDetailScreen entries. Row clicks report an Int?, which
 * InvoiceScreen maps to navigation. A value of 0 opens cancelled documents and 1 opens
 * expenditure. Any other value, or null, does nothing. The state is collected from
 * viewModel.uiState, so a new list there recomposes the rows.
 */
package com.a101.sys.features.screen.invoice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

@Composable
fun InvoiceScreen(
    viewModel: InvoiceScreenViewModel,
    navigateToBack: () -> Unit,
    navigateToCancelledDocuments:()->Unit,
    navigateToExpenditure:()->Unit
) {
    // The scaffold state is kept across recompositions and given to A101SosScaffold.
    val scaffoldState = rememberScaffoldState()
    // collectAsState subscribes to uiState, and each new emission triggers recomposition with the
    // latest value.
    val viewState by viewModel.uiState.collectAsState()


    // The content lambda checks the clicked value with two separate ifs. The values 0 and 1 each
    // trigger exactly one callback.
    A101SosScaffold(Modifier.fillMaxSize(), scaffoldState = scaffoldState, topBar = {
        SosTopAppBar(
            title = stringResource(id = R.string.invoice_landing_title),
            centerTitle = false,
            navigationIcon = {
                SosNavigateBack(onClick = navigateToBack)
            },
            elevation = 0.dp
        )
    }, content = {
        Content(viewState.invoiceDetailScreen, onRowItemClick = {
            if (it == 0)
                navigateToCancelledDocuments()
            if (it == 1)
                navigateToExpenditure()

        })
    })


}

/**
 * Emits one SosReportRowItem per list entry, in list order, with that entry's title, icon and id.
 * Every row gets the same click handler. An empty list produces an empty scrolling column.
 */
@Composable
private fun Content(list: List<InvoiceDetailScreens>, onRowItemClick: (Int?) -> Unit) {
    Box(Modifier) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.fillMaxWidth())
            // Rows are spaced 8 dp apart, with 8 dp padding at the sides and 16 dp padding at the
            // top and bottom.
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // items(list.size) yields indices 0 until size. For example, three entries give
                // indices 0, 1 and 2, each read with list[it].
                items(list.size) {
                    SosReportRowItem(
                        title = list[it].screenTitle,
                        icon = list[it].iconId,
                        id = list[it].id,
                        onClick = onRowItemClick
                    )
                }
            }
        }
    }
}
