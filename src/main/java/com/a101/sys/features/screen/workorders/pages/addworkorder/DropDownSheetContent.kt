/*
 * Composable sheet body that renders a dropdown modal from the view model's current selectable
 * data. Picking a value reports it to the view model and pops the sheet.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosDropDownModal

internal class DropDownSheetContent(
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        // When selectableData is null nothing is drawn, so the sheet stays empty.
        viewModel.selectableData?.let {
            SosDropDownModal(
                modalListItem = it.modalListItem,
                onClicked = OnValuePicked(viewModel, it, navController)
            )
        }
    }
}
