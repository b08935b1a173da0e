/*
 * Declares a composable extension on ColumnScope whose body is empty, so it emits no UI.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.AsdosPlanningInventoryListBottomSheetContent() {

}
