/*
 * Adapts the view model's onSelected handler into a one-argument function object that forwards
 * each chosen person unchanged.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel

internal class SelectSorumluKisilerOnSelected(private val vm: SelectSorumluKisilerViewModel) :
    (SorumluKisi) -> Unit {
    override fun invoke(kisi: SorumluKisi) {
        vm.onSelected(kisi)
    }
}
