/*
 * Turns a two-argument confirm callback into a no-argument action bound to the person-selection UI
 * state.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.runtime.State
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerUiState

internal class SelectSorumluKisilerConfirm(
    private val function: (Set<SorumluKisi>, Boolean) -> Unit,
    private val uiStateDelegate: State<SelectSorumluKisilerUiState>,
) : () -> Unit {
    override fun invoke() {
        // Reads the state when invoked, so the callback receives the selection current at confirm
        // time, not at construction.
        function(
            uiStateDelegate.value.selectedPeople,
            uiStateDelegate.value.isAllSelected,
        )
    }
}
