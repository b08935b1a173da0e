/*
 * Supplies a bottom-sheet body that shows the view model's current selectable modal as a drop-down
 * list; a picked item goes through AddWorkOrderDropDownPickHandler, which sends the value event
 * and then pops the sheet.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.features.component.SosDropDownModal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

internal class AddWorkOrderDropDownContent(
    private val viewModel: AddWorkOrderViewModel,
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        receiver: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // When getSelectableData() returns null the sheet draws nothing; otherwise the modal
        // captured here fixes which question a later pick is sent to.
        viewModel.getSelectableData()?.let { data ->
            SosDropDownModal(
                modalListItem = data.modalListItem,
                onClicked =
                    AddWorkOrderDropDownPickHandler(
                        viewModel = viewModel,
                        modal = data,
                        navController = navController,
                    ),
            )
        }
    }
}
