/*
 * Passes each chosen SorumluKisi to the view model's onSelectPerson as it is; this class keeps no
 * state of its own.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.usecase.user.SorumluKisi

internal class AddWorkOrderPersonSelectHandler(
    private val viewModel: AddWorkOrderViewModel,
) : (SorumluKisi) -> Unit {
    override fun invoke(person: SorumluKisi) {
        viewModel.onSelectPerson(person)
    }
}
