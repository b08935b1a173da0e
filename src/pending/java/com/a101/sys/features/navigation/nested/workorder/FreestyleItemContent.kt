/*
 * Renders the freestyle work-order form as one lazy-list item: a title input, a responsible-title
 * picker, a send-type picker, a person-or-store selection list and a start/end date pair. Every
 * shown value is read from uiState.value during composition, so the fields redraw as that state
 * changes. Only the title is written back here, through FreestyleViewModel.setTitle. Every other
 * field only navigates to a route and changes no state itself.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.a101.sys.R
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel

/**
 * Holds the state, view model and nav controller that every field's callbacks share; the class
 * keeps no state of its own.
 */
class FreestyleItemContent(
    private val uiState: State<AddWorkOrderUiState>,
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController,
) {
    /**
     * As an extension on LazyItemScope, this can only be called inside a lazy list item block, and
     * its fields are emitted into the caller's layout.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(16.dp))
        // Input is capped at 300 characters by maxLength, and each change goes straight to the
        // view model.
        SosInputWithTitleField(
            title = "Başlık",
            titleState = uiState.value.title,
            onTitleChange = { freestyleViewModel.setTitle(it) },
            maxLength = 300,
        )
        // A null sorumluUnvan shows as an empty placeholder; a tap always navigates, using the
        // fixed type/serbest segment in the route.
        SosDropDown(
            title = stringResource(R.string.add_work_order_responsible_title_text),
            placeHolder = uiState.value.sorumluUnvan ?: "",
            hint = stringResource(R.string.add_work_order_hint_text),
            onClick = {
                navController.navigate("sorumlu-unvan/type/serbest")
            },
        )

        // A tap does nothing while gonderimTipiVisible is false, so the field stays on screen but
        // inert.
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(R.string.work_order_select_send_type_title),
            placeHolder = uiState.value.gonderimTipiTitle ?: "",
            hint = stringResource(R.string.add_work_order_hint_text),
            onClick = {
                if (uiState.value.gonderimTipiVisible) {
                    navController.navigate("gonderim-tipi")
                }
            },
        )

        // showSorumluKisiler is checked before showMagazalar, so when both are true the person
        // names win; with neither set, the list is empty.
        val selectedItems =
            if (uiState.value.showSorumluKisiler) {
                uiState.value.sorumluKisiIsimleri
            } else if (uiState.value.showMagazalar) {
                uiState.value.magazaIsimleri
            } else {
                emptyList()
            }

        SosMultipleSelectContainer(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(R.string.add_work_order_responsible_person_or_store_text),
            selectedItems =
            if (uiState.value.isAllSelected) {
                // When isAllSelected is true, this single label replaces whatever names
                // selectedItems holds.
                listOf("Tümü Seçildi")
            } else {
                selectedItems
            },
            hint = stringResource(R.string.add_work_order_hint_text),
            onButtonClick = {
                val state = uiState.value
                if (state.showSorumluKisiler) {
                    // The state is read at click time rather than at composition, with the same
                    // person-before-store order; with neither flag set the click does nothing.
                    navController.navigate("select-sorumlu-kisiler")
                } else if (state.showMagazalar) {
                    navController.navigate("select-sorumlu-unvan-magazalari")
                }
            },
            postFixTitle = stringResource(id = R.string.add_work_order_responsible_person_postfix),
        )

        // Both date fields take weight 1f, so they split the width left after the 16 dp spacer
        // equally: a 344 dp row gives 164 dp each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Date Inputs
            SosDropDown(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.add_work_order_start_date),
                placeHolder = uiState.value.startDate ?: "",
                hint = stringResource(R.string.add_case_report_input_hint),
                onClick = { navController.navigate("datePicker/free/start") },
            )
            Spacer(Modifier.width(16.dp))
            // Null dates show as empty placeholders; start and end share the datePicker/free route
            // and differ only in its last segment.
            SosDropDown(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.add_work_order_end_date),
                placeHolder = uiState.value.endDate ?: "",
                hint = stringResource(R.string.add_case_report_input_hint),
                onClick = { navController.navigate("datePicker/free/end") },
            )
        }
    }
}
