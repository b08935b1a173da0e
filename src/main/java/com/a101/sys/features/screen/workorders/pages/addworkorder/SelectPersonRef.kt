/*
 * Callback that passes a chosen SorumluKisi to the view model's onSelectPerson with no other
 * handling.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.usecase.user.SorumluKisi

internal class SelectPersonRef(
    private val viewModel: AddWorkOrderViewModel,
) : (SorumluKisi) -> Unit {

    override fun invoke(sorumluKisi: SorumluKisi) {
        viewModel.onSelectPerson(sorumluKisi)
    }
}
