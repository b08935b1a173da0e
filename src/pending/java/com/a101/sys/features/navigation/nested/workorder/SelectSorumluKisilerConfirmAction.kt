package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import androidx.compose.runtime.State

internal class SelectSorumluKisilerConfirmAction(
    private val function: (List<SorumluKisi>, Boolean) -> Unit,
    private val uiStateDelegate: State
) : () -> Unit {

    /**
     * Both values are read from the current UI state at click time, not captured at construction.
     */
    override fun invoke() {
        function(
            `SelectSorumluKisiler$lambda$6`(uiStateDelegate).selectedPeople,
            `SelectSorumluKisiler$lambda$6`(uiStateDelegate).isAllSelected()
        )
    }
}
