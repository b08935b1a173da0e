/*
 * Turns a no-argument callback into a call to the given function with the current selected people
 * and the all-selected flag, both read from the UI state.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import androidx.compose.runtime.State
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerUiState

internal class SelectSorumluKisilerConfirmAction(
    private val function: (Set<SorumluKisi>, Boolean) -> Unit,
    private val uiStateDelegate: State<SelectSorumluKisilerUiState>
) : () -> Unit {

    override fun invoke() {
        // The state is read when the action is invoked, not when it is constructed, so the latest
        // selection is passed.
        function(
            uiStateDelegate.value.selectedPeople,
            uiStateDelegate.value.isAllSelected
        )
    }
}
