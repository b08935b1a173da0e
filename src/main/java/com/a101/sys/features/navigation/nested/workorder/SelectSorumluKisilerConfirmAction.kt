package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import r1.k3_2

internal class SelectSorumluKisilerConfirmAction(
    private val function: (List<SorumluKisi>, Boolean) -> Unit,
    private val uiStateDelegate: k3_2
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
