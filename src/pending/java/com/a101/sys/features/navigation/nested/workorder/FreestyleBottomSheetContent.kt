/*
 * Shows the responsible-person step of a bottom sheet, driven by state flows from
 * FreestyleViewModel. The selected title decides where navigation goes: an effect opens the person
 * picker when a title is set and the title list when none is. While a title is set,
 * SelectSorumluKisiler is rendered with the current selections. When the picker navigates back,
 * its result goes to the view model before the sheet navigates up.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel

class FreestyleBottomSheetContent(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController,
) {
    @Composable
    fun ColumnScope.Content(it: NavBackStackEntry) {

        val sorumluUnvan = freestyleViewModel.sorumluUnvans.collectAsState()
        val alreadySelected = freestyleViewModel.alreadySelectedSorumluKisiler.collectAsState()
        val allSelected = freestyleViewModel.isAllSelected.collectAsState()
        // Holds the hash of the last title that caused navigation, saved across recreation, so the
        // same title does not navigate twice.
        val lastHandledUnvan = rememberSaveable { mutableStateOf<Int?>(null) }

        // Reruns only when the selected title changes: a title leads to person selection, and no
        // title (including cleared) leads back to the title list.
        LaunchedEffect(sorumluUnvan.value) {
            // A null title hashes to 0, so the first run with no title differs from the stored
            // null and opens the title list.
            val unvanKey = sorumluUnvan.value.hashCode()
            // Skips when this title was already handled, for example when the effect restarts
            // after recreation.
            if (lastHandledUnvan.value == unvanKey) return@LaunchedEffect
            lastHandledUnvan.value = unvanKey
            if (sorumluUnvan.value != null) {
                navController.navigate("select-sorumlu-kisiler")
            } else {
                navController.navigate("sorumlu-unvan-list")
            }
        }

        if (sorumluUnvan.value != null) {
            SelectSorumluKisiler(
                role = sorumluUnvan.value!!,
                alreadySelectedSorumluKisiler = alreadySelected.value.toSet(),
                onNavBack = { responsibles, selectedAll ->
                    if (selectedAll) {
                        // When everything is selected, the view model's selectAll is used and the
                        // passed responsibles are ignored.
                        freestyleViewModel.selectAll()
                    } else {
                        freestyleViewModel.updateSelectedSorumluKisiler(
                            responsibles,
                        )
                    }
                    navController.navigateUp()
                },
                isAllSelected = allSelected.value,
            )
        }
    }
}
