/*
 * Shows a menu of cumulative inventory report types, with one row for each type that the view
 * model's state turns on. CumulativeInventoryScreen reads uiState from the view model that Hilt
 * provides. It hands each state snapshot and the navigate callback to the private content
 * composable. Each row opens the store selection screen and appends its own report route to the
 * path. All navigation goes through the caller's callbacks, so this file only builds route
 * strings.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosReportRowItem
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.navigation.NavScreen

@Composable
fun CumulativeInventoryScreen(
    navigateToBack: () -> Unit,
    navigate: (route:String) -> Unit,
    viewModel: CumulativeInventoryViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on each new state emission, so a change to the flags
    // adds or removes rows without any other trigger.
    val viewState by viewModel.uiState.collectAsState()

    // The title is a fixed literal and not a string resource, and the back icon simply calls
    // navigateToBack.
    A101SosScaffold(Modifier.fillMaxSize(), rememberScaffoldState(), topBar = {
        SosTopAppBar(
            title = "Kümüle Envanter Raporları",
            centerTitle = false,
            navigationIcon = { SosNavigateBack(navigateToBack) }
        )
    }) {
        CumulativeInventoryContent(viewState, navigate)
    }
}

@Composable
private fun CumulativeInventoryContent(
    viewState: CumulativeInventoryViewState,
    navigate: (route:String) -> Unit) {
    // If all four flags are false the list is left empty, because there is no placeholder row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each report row is guarded by its own flag, and rows always appear in the same order:
        // regional, combined, partial, continuous.
        if (viewState.regional) {
            // remember keyed on navigate keeps the same click lambda across recompositions until
            // the callback itself changes.
            item {
                SosReportRowItem(
                    title = R.string.bs_region_button,
                    icon = R.drawable.ic_region_inventory,
                    0,
                    onClick = remember(navigate) {
                        {
                            // The store selection route comes first, and the regional cumulative
                            // report route follows it as the path segment after the slash.
                            navigate(
                                NavScreen.ReportsSelectStore.route +
                                        "/" +
                                        NavScreen.RegionInventoryCumulative.route

                            )
                        }
                    },
                )
            }
        }
        // The combined row follows the same pattern, with its own title, icon and report route.
        if (viewState.combined) {
            item {
                SosReportRowItem(
                    title = R.string.combined_button,
                    icon = R.drawable.ic_combine_inventory,
                    0,
                    onClick = remember(navigate) {
                        {
                            navigate(
                                NavScreen.ReportsSelectStore.route +
                                        "/" +
                                        NavScreen.CombinedInventoryCumulative.route

                            )
                        }
                    },
                )
            }

        }
        // The partial row also opens store selection, here with the partial cumulative report
        // route.
        if (viewState.partial) {
            item {
                SosReportRowItem(
                    title = R.string.piecemal_button,
                    icon = R.drawable.ic_partial_inventory_new,
                    0,
                    onClick = remember(navigate) {
                        {
                            navigate(
                                NavScreen.ReportsSelectStore.route +
                                        "/" +
                                        NavScreen.PartialInventoryCumulative.route

                            )
                        }
                    },
                )
            }
        }
        // The continuous row is the last one and appends the continuous cumulative report route.
        if (viewState.continuous) {
            item {
                SosReportRowItem(
                    title = R.string.report_continueally_inventory_title,
                    icon = R.drawable.ic_arrows_replace,
                    0,
                    onClick = remember(navigate) {
                        {
                            navigate(
                                NavScreen.ReportsSelectStore.route +
                                        "/" +
                                        NavScreen.ContinuousInventoryCumulative.route

                            )
                        }
                    },
                )
            }

        }
    }
}
