/*
 * Wraps a view model's onSelected as a one-argument callback, so each chosen SorumluKisi is passed
 * unchanged to that view model.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

internal class SelectSorumluKisilerOnSelected(
    private val vm: SelectSorumluKisilerViewModel
) : (SorumluKisi) -> Unit {

    override fun invoke(kisi: SorumluKisi) {
        vm.onSelected(kisi)
    }
}
