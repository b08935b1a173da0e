/*
 * Shows a dropdown sheet offering the Free and Standard filter types. Picking one stores it in the
 * landing view model's filterType and then closes this destination with navigateUp.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.a101.sys.R
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.navigation.nested.workorder.FilterType
import com.a101.sys.features.navigation.nested.workorder.WorkOrdersLandingPageViewModel

class WorkOrdersFilterBottomSheet(
    private val landingViewModel: WorkOrdersLandingPageViewModel,
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
    ) {
        // remember keeps the same two-item list across recompositions, so the dropdown gets a
        // stable items argument; list order is display order.
        val values = remember { listOf(FilterType.Free, FilterType.Standard) }

        SosDropDownModalWithAdapter(
            items = values,
            dropdownTitle = stringResource(R.string.selectable_modal_title),
            adapter = { type -> stringResource(type.title) },
            onItemSelected = {
                landingViewModel.filterType.value = it
                navController.navigateUp()
            },
        )
    }
}
